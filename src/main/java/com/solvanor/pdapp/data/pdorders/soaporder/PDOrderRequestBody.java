/*
 * Wraps a PDOrderRequestData as the SOAP 1.2 body element, soap12:Body, of an outgoing pickup
 * order request.
 */
package com.solvanor.pdapp.data.pdorders.soaporder;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "soap12:Body", strict = false)
public class PDOrderRequestBody {

    /**
     * The payload is written under getPickupOrderRequest, the name set here, rather than under its
     * class's own root name.
     */
    @Element(name = "getPickupOrderRequest", required = false)
    private PDOrderRequestData pdOrdersRequestData;

    public PDOrderRequestBody(PDOrderRequestData pdOrdersRequestData) {
        this.pdOrdersRequestData = pdOrdersRequestData;
    }

    public PDOrderRequestData getPdOrdersRequestData() {
        return pdOrdersRequestData;
    }

    public void setPdOrdersRequestData(PDOrderRequestData pdOrdersRequestData) {
        this.pdOrdersRequestData = pdOrdersRequestData;
    }
}
