/*
 * Maps the SOAP Body of the driver-removal reply, keeping only its getPDRemoveDriverResponse
 * child; toString prints the nested data, or null when that child was absent.
 */
package com.solvanor.pdapp.data.unassign;

import androidx.annotation.NonNull;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "Body", strict = false)
public class UnassignResponseBody {

    @Element(name = "getPDRemoveDriverResponse", required = false)
    public UnassignResponseData unassignResponseData;

    @NonNull
    @Override
    public String toString() {
        return "UnassignResponseBody{" +
                "unassignResponseData=" + unassignResponseData +
                '}';
    }
}
