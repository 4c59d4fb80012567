/*
 * Holds the two result elements of a position update, insertStatus and errorCode, each null when
 * missing from the response. toString prints both without quotes, so a missing value reads as
 * null.
 */
package com.solvanor.pdapp.data.location;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.Root;

@Namespace(reference ="http://shipping.example")
@Root(name = "getLatLongResponse", strict = false)
public class LocationResponseData {

    @Element(name = "insertStatus", required = false)
    public String insertStatus;

    @Element(name = "errorCode", required = false)
    public String errorCode;

    @Override
    public String toString() {
        return "LocationResponseData{" +
                "insertStatus=" + insertStatus +
                ", errorCode=" + errorCode +
                '}';
    }

}
