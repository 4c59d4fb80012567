/*
 * Reads one charge entry of a pickup order, keeping every value, including rate and currency, as
 * raw text with no numeric parsing.
 */
package com.solvanor.pdapp.data.pdorders.soaporder;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "chargesItems", strict = false)
public class PDOrderResponseChargeItem {

    @Element(name = "sequenceNum", required = false)
    public String sequenceNum;

    @Element(name = "code", required = false)
    public String code;

    @Element(name = "name", required = false)
    public String name;

    @Element(name = "rate", required = false)
    public String rate;

    @Element(name = "currency", required = false)
    public String currency;

    /**
     * Called for each entry when PDOrderResponseDataDetails prints its charges list. It quotes
     * each value and prints absent elements as 'null', so a missing rate shows as rate='null'.
     */
    @Override
    public String toString() {
        return "PDOrderResponseChargeItem{" +
                "sequenceNum='" + sequenceNum + '\'' +
                ", code='" + code + '\'' +
                ", name='" + name + '\'' +
                ", rate='" + rate + '\'' +
                ", currency='" + currency + '\'' +
                '}';
    }
}
