/*
 * Builds the outgoing SOAP request for orders by driver as a three-level object tree that Simple
 * XML serializes: Envelope, then Body, then getPDByDriverRequest. Each level's constructor creates
 * the next, so one call to the envelope constructor with a session ID and driver code fills the
 * whole tree and nothing is set later.
 */
package com.solvanor.pdapp.data.pdorders.soaporderlist;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.NamespaceList;
import org.simpleframework.xml.Root;

/**
 * Binds the xsi, xsd and soap12 prefixes on the root element so the prefixed names used in this
 * tree resolve to these URIs.
 */
@NamespaceList({
        @Namespace(reference = "http://www.w3.org/2001/XMLSchema-instance", prefix = "xsi"),
        @Namespace(reference = "http://www.w3.org/2001/XMLSchema", prefix = "xsd"),
        @Namespace(reference = "http://schemas.xmlsoap.org/soap/envelope/", prefix = "soap12")
})

@Root(name = "soap12:Envelope", strict = false)
public class OrderListRequestEnvelope {

    @Element(name = "soap12:Body", required = false)
    private OrderListRequestBody body;

    public OrderListRequestEnvelope(String sessionID, String driverCode) {
        this.body = new OrderListRequestBody(sessionID, driverCode);
    }

    @Namespace(reference = "http://solvanor.com")
    @Root(name = "soap12:Body", strict = false)
    static class OrderListRequestBody {
        @Element(name = "getPDByDriverRequest", required = false)
        private OrderListRequestData pdOrdersRequestData;

        public OrderListRequestBody(String sessionID, String driverCode) {
            this.pdOrdersRequestData = new OrderListRequestData(sessionID, driverCode);
        }
    }

    @Namespace(reference = "http://solvanor.com")
    @Root(name = "getPDByDriverRequest", strict = false)
    static class OrderListRequestData {
        @Element(name = "SessionID", required = false)
        private String sessionID;

        /**
         * The driver code goes out under the SerialNo element name.
         */
        @Element(name = "SerialNo", required = false)
        private String driverCode;

        public OrderListRequestData(String sessionID, String driverCode) {
            this.sessionID = sessionID;
            this.driverCode = driverCode;
        }
    }
}
