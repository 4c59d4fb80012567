/*
 * Maps the SOAP Body of the order-list reply; strict=false lets unknown siblings pass, and the one
 * wanted child is parsed into OrderListResponseData.
 */
package com.solvanor.pdapp.data.pdorders.soaporderlist;

import androidx.annotation.NonNull;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "Body", strict = false)
public class OrderListResponseBody {

    @Element(name = "getPDByDriverResponse", required = false)
    public OrderListResponseData getPDByDriverResponse;

    @NonNull
    @Override
    public String toString() {
        return getPDByDriverResponse.toString();
    }
}
