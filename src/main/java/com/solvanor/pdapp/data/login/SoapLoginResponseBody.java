/*
 * Maps the login response Body to its getValidateResponse child. The getter returns that same
 * public field, which is null when the child element is absent.
 */
package com.solvanor.pdapp.data.login;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "Body", strict = false)
public class SoapLoginResponseBody {

    @Element(name = "getValidateResponse", required = false)
    public SoapLoginValidateResponse getValidateResponse;

    public SoapLoginValidateResponse getGetValidateResponse() {
        return getValidateResponse;
    }
}
