/*
 * Middle layer of the closeout reply: Simple XML fills it from the getPDCloseoutResponse element
 * in the service namespace, and it holds only the CloseoutStatus child.
 */
package com.solvanor.pdapp.data.closeout;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.Root;

@Root(name = "getPDCloseoutResponse", strict = false)
@Namespace(reference = "http://pdservice.example")
public class CloseoutResponseData {
    
    /**
     * This is null when the response has no CloseoutStatus element.
     */
    @Element(name = "CloseoutStatus", required = false)
    public CloseoutResponseSubData CloseoutStatus;

    @Override
    public String toString() {
        return "CloseoutResponseData{" +
                "CloseoutStatus=" + CloseoutStatus +
                '}';
    }
}
