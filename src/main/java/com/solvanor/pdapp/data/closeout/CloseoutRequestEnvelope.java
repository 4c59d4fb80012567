/*
 * Builds the outgoing SOAP request that closes out an order. One constructor call takes fifteen
 * strings and passes them unchanged down through the body wrapper into the getPDCloseoutRequest
 * payload, so Simple XML writes Envelope, Body and request elements in that nesting. Every element
 * is optional, so a null argument leaves its element out instead of failing serialization. The
 * payload also carries a user element that no caller supplies.
 */
package com.solvanor.pdapp.data.closeout;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.NamespaceList;
import org.simpleframework.xml.Root;

/**
 * Declares the xsi, xsd and soap12 prefixes on the root, so the literal soap12: in the element
 * names below refers to a declared namespace in the written XML.
 */
@NamespaceList({
        @Namespace(prefix = "xsi", reference="http://www.w3.org/2001/XMLSchema-instance"),
        @Namespace(prefix = "xsd", reference="http://www.w3.org/2001/XMLSchema"),
        @Namespace(prefix = "soap12", reference="http://schemas.xmlsoap.org/soap/envelope/")
})
@Root(name="soap12:Envelope", strict=false)
public class CloseoutRequestEnvelope {
    @Element(name="soap12:Body", required = false)
    private CloseoutRequestBody body;
    
    // All fifteen parameters are Strings, so passing two of them in swapped order still compiles
    // and silently sends values under the wrong element names; keep the order identical in all
    // three constructors.
    public CloseoutRequestEnvelope(String sessionID, String serialNo, String bookingPrefix, String bookingSeq, String notes, String inputDspDate, String inputDspTime, String inputPickupSeq, String cashReceiptNo, String warehouseReceiptNo, String amountReceived, String latitude, String longitude, String noChargeReason, String sealNo) {
        this.body = new CloseoutRequestBody(sessionID, serialNo, bookingPrefix, bookingSeq, notes, inputDspDate, inputDspTime, inputPickupSeq, cashReceiptNo, warehouseReceiptNo, amountReceived, latitude, longitude, noChargeReason, sealNo);
    }
    

    // Sets a default namespace on the body, so the request element and its children are written in
    // the service namespace.
    @Root(name="soap12:Body", strict=false)
    @Namespace(reference="http://pdservice.example")
    static class CloseoutRequestBody {
        @Element(name = "getPDCloseoutRequest", required = false)
        public CloseoutRequestData closeoutRequestData;

        public CloseoutRequestBody(String sessionID, String serialNo, String bookingPrefix, String bookingSeq, String notes, String inputDspDate, String inputDspTime, String inputPickupSeq, String cashReceiptNo, String warehouseReceiptNo, String amountReceived, String latitude, String longitude, String noChargeReason, String sealNo) {
            this.closeoutRequestData = new CloseoutRequestData(sessionID, serialNo, bookingPrefix, bookingSeq, notes, inputDspDate, inputDspTime, inputPickupSeq, cashReceiptNo, warehouseReceiptNo, amountReceived, latitude, longitude, noChargeReason, sealNo);
        }
    }

    // The element names below are the exact tags the service receives, including the capitalized
    // SessionID and SerialNo, so renaming a Java field is harmless but changing a name string
    // changes the wire format.
    @Root(name="soap12:getPDCloseoutRequest", strict=false)
    @Namespace(reference="http://pdservice.example")
    static class CloseoutRequestData {
        @Element(name = "SessionID", required = false)
        public String sessionID;
        @Element(name = "SerialNo", required = false)
        public String serialNo;
        @Element(name = "bookingPrefix", required = false)
        public String bookingPrefix;
        @Element(name = "bookingSeq", required = false)
        public String bookingSeq;
        @Element(name = "notes", required = false)
        public String notes;
        @Element(name = "inputDspDate", required = false)
        public String inputDspDate;
        @Element(name = "inputDspTime", required = false)
        public String inputDspTime;
        @Element(name = "inputPickupSeq", required = false)
        public String inputPickupSeq;
        /**
         * Not a constructor parameter; the constructor always fills it with the same fixed value.
         */
        @Element(name = "user", required = false)
        public String user;
        @Element(name = "cashReceiptNo", required = false)
        public String cashReceiptNo;
        @Element(name = "warehouseReceiptNo", required = false)
        public String warehouseReceiptNo;
        /**
         * Sent as text, so any number formatting is done by the caller before construction.
         */
        @Element(name = "amountReceived", required = false)
        public String amountReceived;

        @Element(name = "latitude", required = false)
        public String latitude;

        @Element(name = "longitude", required = false)
        public String longitude;
        @Element(name = "noChargeReason", required = false)
        public String noChargeReason;
        @Element(name = "sealNo", required = false)
        public String sealNo;

        /**
         * Copies each argument straight into its field with no trimming or validation, so empty
         * strings are sent as empty elements and nulls are omitted.
         */
        public CloseoutRequestData(String sessionID, String serialNo, String bookingPrefix, String bookingSeq, String notes, String inputDspDate, String inputDspTime, String inputPickupSeq, String cashReceiptNo, String warehouseReceiptNo, String amountReceived, String latitude, String longitude, String noChargeReason, String sealNo) {
            this.sessionID = sessionID;
            this.serialNo = serialNo;
            this.bookingPrefix = bookingPrefix;
            this.bookingSeq = bookingSeq;
            this.notes = notes;
            this.inputDspDate = inputDspDate;
            this.inputDspTime = inputDspTime;
            this.inputPickupSeq = inputPickupSeq;
            this.user = "APPUSER";
            this.cashReceiptNo = cashReceiptNo;
            this.warehouseReceiptNo = warehouseReceiptNo;
            this.amountReceived = amountReceived;
            this.latitude = latitude;
            this.longitude = longitude;
            this.noChargeReason = noChargeReason;
            this.sealNo = sealNo;
        }
    }

}
