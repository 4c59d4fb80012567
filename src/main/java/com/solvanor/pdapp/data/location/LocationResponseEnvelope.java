package com.solvanor.pdapp.data.location;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * SOAP reply envelope; only its Body is read.
 */
@Root(name = "Envelope", strict = false)
public class LocationResponseEnvelope {

    @Element(name = "Body", required = false)
    public LocationResponseBody body;
}
