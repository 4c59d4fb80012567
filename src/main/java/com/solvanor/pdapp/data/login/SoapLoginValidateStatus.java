/*
 * Carries the login result fields serialId, errorCode and timeslot, each null when its element is
 * absent. toString reports only serialId and errorCode, each in single quotes, and leaves timeslot
 * out.
 */
package com.solvanor.pdapp.data.login;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "validateStatus", strict = false)
public class SoapLoginValidateStatus {

    @Element(name = "serialId", required = false)
    public String serialId;

    @Element(name = "errorCode", required = false)
    public String errorCode;

    @Element(name = "timeslot", required = false)
    public String timeslot;

    @Override
    public String toString() {
        return "SoapLoginValidateStatus{" +
                "serialId='" + serialId + '\'' +
                ", errorCode='" + errorCode + '\'' +
                '}';
    }
}
