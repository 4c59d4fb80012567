package com.solvanor.pdapp.data.login;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * SOAP reply envelope; only its Body is read.
 */
@Root(name = "Envelope", strict = false)
public class SoapLoginResponse {

    @Element(name = "Body", required = false)
    public SoapLoginResponseBody body;
}
