/*
 * Innermost layer of the removal reply, holding the removeDriverStatus text and errorCode as raw
 * strings, both null when their elements are missing.
 */
package com.solvanor.pdapp.data.unassign;

import androidx.annotation.NonNull;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.Root;

@Namespace(reference = "http://solvanor.com")
@Root(name = "RemoveDriverStatus", strict = false)
public class UnassignResponseSubData {

    /**
     * The lower-case element name is distinct from the enclosing RemoveDriverStatus element, since
     * XML names are case-sensitive.
     */
    @Element(name = "removeDriverStatus", required = false)
    String removeDriverStatus;

    @Element(name = "errorCode", required = false)
    String errorCode;

    @NonNull
    @Override
    public String toString() {
        return "UnassignResponseSubData{" +
                "removeDriverStatus='" + removeDriverStatus + '\'' +
                ", errorCode='" + errorCode + '\'' +
                '}';
    }
}
