/*
 * Reads the getPickupOrderResponse element, mapping its pickupOrder child straight into the
 * PDOrder database type.
 */
package com.solvanor.pdapp.data.pdorders.soaporder;

import com.solvanor.pdapp.data.db.PDOrder;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "getPickupOrderResponse", strict = false)
public class PDOrderResponseData {

    @Element(name = "pickupOrder", required = false)
    public PDOrder pdDetails;

    /**
     * Delegates entirely to the parsed PDOrder's toString.
     */
    @Override
    public String toString() {
        return pdDetails.toString();
    }


}
