/*
 * Builds the SOAP request for the cloud image upload. It has the same three-level shape and the
 * same six fields as the plain image upload request, but the body's child element is named
 * getImageInsertCloudRequest. One envelope constructor call creates the body, which creates the
 * data object, so the full tree is ready for Simple XML to write. Every field is optional, so a
 * null argument omits its element rather than failing. The image is sent as the string given as
 * bytesAsString.
 */
package com.solvanor.pdapp.data.imageuploadcloud;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.NamespaceList;
import org.simpleframework.xml.Root;

/**
 * These prefix declarations on the root let the soap12-prefixed element names used below resolve
 * in the output.
 */
@NamespaceList({
        @Namespace(prefix = "xsi", reference = "http://www.w3.org/2001/XMLSchema-instance"),
        @Namespace(prefix = "xsd", reference = "http://www.w3.org/2001/XMLSchema"),
        @Namespace(prefix = "soap12", reference = "http://schemas.xmlsoap.org/soap/envelope/")
})
@Root(name = "soap12:Envelope", strict = false)
public class ImageUploadCloudRequestEnvelope {

    // Set only by the constructor, so each envelope holds exactly one body.
    @Element(name = "soap12:Body", required = false)
    private ImageUploadCloudRequestBody body;

    public ImageUploadCloudRequestEnvelope(String sessionID, String serialNo,
                                           String bookingPrefix, String bookingSeq, String imageName,
                                           String bytesAsString) {
        body = new ImageUploadCloudRequestBody(sessionID, serialNo, bookingPrefix,
                bookingSeq, imageName, bytesAsString);
    }

    // The prefix-less namespace is written as the default namespace on Body, placing the
    // unprefixed request element and its fields in that namespace.
    @Namespace(reference = "http://shipping.example")
    @Root(name = "soap12:Body", strict = false)
    static class ImageUploadCloudRequestBody {

        @Element(name = "getImageInsertCloudRequest", required = false)
        public ImageUploadCloudRequestData imageUploadRequestData;

        public ImageUploadCloudRequestBody(String sessionID, String serialNo,
                                           String bookingPrefix, String bookingSeq, String imageName,
                                           String bytesAsString) {
            imageUploadRequestData = new ImageUploadCloudRequestData(sessionID, serialNo,
                    bookingPrefix, bookingSeq, imageName, bytesAsString);
        }
    }

    @Namespace(reference = "http://shipping.example")
    @Root(name = "soap12:getImageInsertCloudRequest", strict = false)
    static class ImageUploadCloudRequestData {

        @Element(name = "SessionID", required = false)
        public String sessionID;

        @Element(name = "SerialNo", required = false)
        public String serialNo;

        @Element(name = "bookingPrefix", required = false)
        public String bookingPrefix;

        @Element(name = "bookingSeq", required = false)
        public String bookingSeq;

        @Element(name = "imageName", required = false)
        public String imageName;

        @Element(name = "imageString", required = false)
        public String imageString;

        /**
         * Values are copied in as given with no validation; bytesAsString is stored as
         * imageString.
         */
        public ImageUploadCloudRequestData(String sessionID, String serialNo,
                                           String bookingPrefix, String bookingSeq, String imageName,
                                           String bytesAsString) {
            this.sessionID = sessionID;
            this.serialNo = serialNo;
            this.bookingPrefix = bookingPrefix;
            this.bookingSeq = bookingSeq;
            this.imageName = imageName;
            this.imageString = bytesAsString;
        }
    }

}
