/*
 * Reads the Body of a SOAP response into one PDOrderResponseData. Elements with no matching field
 * are skipped because strict is false.
 */
package com.solvanor.pdapp.data.pdorders.soaporder;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "Body", strict = false)
public class PDOrderResponseBody {

    @Element(name = "getPickupOrderResponse", required = false)
    public PDOrderResponseData pdOrderResponseData;

    /**
     * Gives "null" when the response element is absent.
     */
    @Override
    public String toString() {
        return String.valueOf(pdOrderResponseData);
    }
}
