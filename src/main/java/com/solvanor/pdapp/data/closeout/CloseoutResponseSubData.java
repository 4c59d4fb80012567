/*
 * Innermost closeout reply element read by Simple XML. closeoutStatus is public for callers, while
 * errorCode is package-private, so outside this package it shows only through toString.
 */
package com.solvanor.pdapp.data.closeout;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.Root;

@Root(name = "CloseoutStatus", strict = false)
@Namespace(reference = "http://pdservice.example")
public class CloseoutResponseSubData {

    @Element(name = "closeoutStatus", required = false)
    public String closeoutStatus;

    @Element(name = "errorCode", required = false)
    String errorCode;

    @Override
    public String toString() {
        return "CloseoutResponseSubData{" +
                "closeoutStatus='" + closeoutStatus + '\'' +
                ", errorCode='" + errorCode + '\'' +
                '}';
    }
}
