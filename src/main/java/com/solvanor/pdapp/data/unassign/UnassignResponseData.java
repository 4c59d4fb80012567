/*
 * Middle layer of the removal reply: wraps the RemoveDriverStatus element, which itself holds the
 * status and error code.
 */
package com.solvanor.pdapp.data.unassign;

import androidx.annotation.NonNull;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.Root;

@Namespace(reference = "http://solvanor.com")
@Root(name = "getPDRemoveDriverResponse", strict = false)
public class UnassignResponseData {

    /**
     * Package-private, so only code in this package reads it directly; toString exposes it
     * elsewhere.
     */
    @Element(name = "RemoveDriverStatus", required = false)
    UnassignResponseSubData RemoveDriverStatus;

    @NonNull
    @Override
    public String toString() {
        return "UnassignResponseData{" +
                "RemoveDriverStatus=" + RemoveDriverStatus +
                '}';
    }
}
