package com.solvanor.pdapp.data.closeout;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * SOAP reply envelope; only its Body is read.
 */
@Root(name = "Envelope", strict = false)
public class CloseoutResponseEnvelope {

    @Element(name = "Body", required = false)
    public CloseoutResponseBody body;
}
