/*
 * Carries the four values of a pickup order request as strings in the service's namespace: a
 * session ID, the device serial number, and the booking prefix and sequence.
 */
package com.solvanor.pdapp.data.pdorders.soaporder;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.Root;

@Root(name = "getPDByDriverRequest", strict = false)
@Namespace(reference="http://solvanor.com")
public class PDOrderRequestData {

    @Element(name = "SessionID", required = false)
    public String sessionID;

    @Element(name = "SerialNo", required = false)
    public String serialNo;

    @Element(name = "bookingPrefix", required = false)
    public String bookingPrefix;

    @Element(name = "bookingSeq", required = false)
    public String bookingSeq;

    /**
     * Arguments follow field order. Because the fields are not required, any left null are left
     * out of the written XML.
     */
    public PDOrderRequestData(String sessionID, String serialNo, String bookingPrefix, String bookingSeq) {
        this.sessionID = sessionID;
        this.serialNo = serialNo;
        this.bookingPrefix = bookingPrefix;
        this.bookingSeq = bookingSeq;
    }
}
