/*
 * Maps the response Body to its getLatLongResponse child, which is left null when absent. toString
 * embeds the child's own toString, so it prints null if there is no child.
 */
package com.solvanor.pdapp.data.location;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "Body", strict = false)
public class LocationResponseBody {

    @Element(name = "getLatLongResponse", required = false)
    public LocationResponseData getLatLongResponse;

    @Override
    public String toString() {
        return "LocationResponseBody{" +
                "getLatLongResponse=" + getLatLongResponse +
                '}';
    }
}
