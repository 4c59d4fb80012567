/*
 * Reads one lot entry of a pickup order: type, quantity, size, three dimensions and cubic feet,
 * all as raw strings.
 */
package com.solvanor.pdapp.data.pdorders.soaporder;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "lotsItems", strict = false)
public class PDOrderResponseLotItem {

    @Element(name = "sequenceNum", required = false)
    public String sequenceNum;

    @Element(name = "pdType", required = false)
    public String pdType;

    @Element(name = "quantity", required = false)
    public String quantity;

    @Element(name = "size", required = false)
    public String size;

    @Element(name = "length", required = false)
    public String length;

    @Element(name = "width", required = false)
    public String width;

    @Element(name = "height", required = false)
    public String height;

    /**
     * Taken as sent, not computed from length, width and height here, so it can disagree with
     * them.
     */
    @Element(name = "cuft", required = false)
    public String cuft;

    /**
     * Printed for each lot when PDOrderResponseDataDetails prints its lots list; null fields show
     * as 'null'.
     */
    @Override
    public String toString() {
        return "PDOrderResponseLotItem{" +
                "sequenceNum='" + sequenceNum + '\'' +
                ", pdType='" + pdType + '\'' +
                ", quantity='" + quantity + '\'' +
                ", size='" + size + '\'' +
                ", length='" + length + '\'' +
                ", width='" + width + '\'' +
                ", height='" + height + '\'' +
                ", cuft='" + cuft + '\'' +
                '}';
    }
}
