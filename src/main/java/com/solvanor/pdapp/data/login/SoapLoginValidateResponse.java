/*
 * Wraps the validateStatus element of a login response; the field is null if that element is
 * missing.
 */
package com.solvanor.pdapp.data.login;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "getValidateResponse", strict = false)
public class SoapLoginValidateResponse {

    @Element(name = "validateStatus", required = false)
    public SoapLoginValidateStatus validateStatus;
}
