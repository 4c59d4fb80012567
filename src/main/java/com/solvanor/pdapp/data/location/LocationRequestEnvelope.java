/*
 * Builds the SOAP request that sends a device position. The envelope constructor creates the body,
 * which creates the data object holding the session ID, serial number, latitude and longitude, all
 * as strings. Simple XML can then write the whole tree in one step. Because every field is
 * optional, any null argument simply drops its element.
 */
package com.solvanor.pdapp.data.location;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.NamespaceList;
import org.simpleframework.xml.Root;

@NamespaceList({
        @Namespace(prefix = "xsi", reference = "http://www.w3.org/2001/XMLSchema-instance"),
        @Namespace(prefix = "xsd", reference = "http://www.w3.org/2001/XMLSchema"),
        @Namespace(prefix = "soap12", reference = "http://schemas.xmlsoap.org/soap/envelope/")
})
@Root(name = "soap12:Envelope", strict = false)
public class LocationRequestEnvelope {

    // Set only in the constructor, so each envelope holds one body.
    @Element(name = "soap12:Body", required = false)
    private LocationRequestBody body;

    // Callers must pass longitude before latitude. Each level forwards the arguments in that same
    // order, and the innermost constructor assigns them by name, so swapping the arguments here
    // would swap the values sent.
    public LocationRequestEnvelope(String sessionID, String serialNo,
                                   String longitude, String latitude) {
        body = new LocationRequestBody(sessionID, serialNo, longitude, latitude);
    }

    // The prefix-less namespace becomes the default namespace on Body, so the unprefixed
    // getLatLongRequest element and its fields inherit it.
    @Namespace(reference = "http://shipping.example")
    @Root(name = "soap12:Body", strict = false)
    static class LocationRequestBody {

        @Element(name = "getLatLongRequest", required = false)
        public LocationRequestData locationRequestData;

        public LocationRequestBody(String sessionID, String serialNo,
                                   String longitude, String latitude) {
            locationRequestData = new LocationRequestData(sessionID, serialNo, longitude, latitude);
        }
    }

    @Namespace(reference = "http://shipping.example")
    @Root(name = "soap12:getLatLongRequest", strict = false)
    static class LocationRequestData {

        @Element(name = "SessionID", required = false)
        public String sessionID;

        @Element(name = "SerialNo", required = false)
        public String serialNo;

        /**
         * Coordinates are kept as strings, so their formatting is whatever the caller supplies;
         * nothing here parses or range-checks them.
         */
        @Element(name = "latitude", required = false)
        public String latitude;

        @Element(name = "longitude", required = false)
        public String longitude;

        public LocationRequestData(String sessionID, String serialNo,
                                   String longitude, String latitude){
            this.sessionID = sessionID;
            this.serialNo = serialNo;
            this.latitude = latitude;
            this.longitude = longitude;
        }
    }

}
