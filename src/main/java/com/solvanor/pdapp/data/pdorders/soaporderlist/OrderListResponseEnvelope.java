package com.solvanor.pdapp.data.pdorders.soaporderlist;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * SOAP reply envelope; only its Body is read.
 */
@Root(name = "Envelope", strict = false)
public class OrderListResponseEnvelope {

    @Element(name = "Body", required = false)
    public OrderListResponseBody body;
}
