/*
 * Holds the parsed getPDByDriverResponse: an error code and a list of orders.
 */
package com.solvanor.pdapp.data.pdorders.soaporderlist;

import androidx.annotation.NonNull;

import com.solvanor.pdapp.data.db.PDOrder;

import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "getPDByDriverResponse", strict = false)
public class OrderListResponseData {

    @Element(name = "errorCode", required = false)
    public String errorCode;

    /**
     * With inline set, each OrderByDriver element directly under the response becomes one PDOrder,
     * with no wrapper element.
     */
    @ElementList(inline = true, required = false, entry = "OrderByDriver")
    public List<PDOrder> orders;

    @NonNull
    @Override
    public String toString() {
        // Prints "null" when no orders were parsed.
        return String.valueOf(orders);
    }
}
