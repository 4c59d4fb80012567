/*
 * Deserialization target for the Body of the closeout reply; its one child stays null when the
 * reply lacks getPDCloseoutResponse, and toString prints it for logging.
 */
package com.solvanor.pdapp.data.closeout;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "Body", strict = false)
public class CloseoutResponseBody {
    
    @Element(name = "getPDCloseoutResponse", required = false)
    public CloseoutResponseData getPDCloseoutResponse;

    @Override
    public String toString() {
        return "CloseoutResponseBody{" +
                "getPDCloseoutResponse=" + getPDCloseoutResponse +
                '}';
    }
}
