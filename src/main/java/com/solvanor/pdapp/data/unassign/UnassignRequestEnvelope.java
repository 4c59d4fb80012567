/*
 * Builds the getPDRemoveDriverRequest SOAP call that Simple XML serializes as Envelope, Body and
 * request element, carrying a session ID, a serial number and a booking prefix and sequence. The
 * envelope constructor hands its four strings down through each nested constructor, so one call
 * fills the whole tree.
 */
package com.solvanor.pdapp.data.unassign;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.NamespaceList;
import org.simpleframework.xml.Root;

@Root(name = "soap12:Envelope", strict = false)
@NamespaceList({
        // Declares xsi, xsd and soap12 on the root for nested elements to use.
        @Namespace(reference = "http://www.w3.org/2001/XMLSchema-instance", prefix = "xsi"),
        @Namespace(reference = "http://www.w3.org/2001/XMLSchema", prefix = "xsd"),
        @Namespace(reference = "http://schemas.xmlsoap.org/soap/envelope/", prefix = "soap12")
})
public class UnassignRequestEnvelope {

    @Element(name = "soap12:Body", required = false)
    private UnassignRequestBody body;

    public UnassignRequestEnvelope(String sessionID, String serialNo, String bookingPrefix, String bookingSeq) {
        this.body = new UnassignRequestBody(sessionID, serialNo, bookingPrefix, bookingSeq);
    }

    @Root(name = "soap12:Body", strict = false)
    @Namespace(reference = "http://solvanor.com")
    static class UnassignRequestBody {
        @Element(name = "getPDRemoveDriverRequest", required = false)
        public UnassignRequestData unassignRequestData;

        public UnassignRequestBody(String sessionID, String serialNo, String bookingPrefix, String bookingSeq) {
            this.unassignRequestData = new UnassignRequestData(sessionID, serialNo, bookingPrefix, bookingSeq);
        }
    }

    @Root(name = "soap12:getPDRemoveDriverRequest", strict = false)
    @Namespace(reference = "http://solvanor.com")
    static class UnassignRequestData {
        @Element(name = "SessionID", required = false)
        public String sessionID;

        @Element(name = "SerialNo", required = false)
        public String serialNo;

        @Element(name = "bookingPrefix", required = false)
        public String bookingPrefix;

        @Element(name = "bookingSeq", required = false)
        public String bookingSeq;

        /**
         * Arguments are stored as given; swapping two of the four same-typed strings would still
         * compile but send the values under the wrong elements.
         */
        public UnassignRequestData(String sessionID, String serialNo, String bookingPrefix, String bookingSeq) {
            this.sessionID = sessionID;
            this.serialNo = serialNo;
            this.bookingPrefix = bookingPrefix;
            this.bookingSeq = bookingSeq;
        }
    }
}
