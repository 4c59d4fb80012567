/*
 * Holds every field of a pickup order element as parsed from a SOAP response. Each scalar is kept
 * as a nullable string, and lots and charges are lists of item objects. Every element is optional
 * and the root is non-strict, so a missing tag leaves its field null instead of failing the parse,
 * and unknown tags are ignored. The parser creates instances through the no-argument constructor
 * and fills the public fields directly, while the long constructor lets code build an order by
 * hand. toString renders all fields and nests the lot and charge items' own toString output.
 */
package com.solvanor.pdapp.data.pdorders.soaporder;

import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "pickupOrder", strict = false)
public class PDOrderResponseDataDetails {

    @Element(name = "service", required = false)
    public String service;

    @Element(name = "takenBy", required = false)
    public String takenBy;

    @Element(name = "updatedBy", required = false)
    public String updatedBy;

    /**
     * Kept as the server's text with no date parsing, as are bookDate, posDate, dspDate and
     * dspTime.
     */
    @Element(name = "updatedAt", required = false)
    public String updatedAt;

    @Element(name = "bookStation", required = false)
    public String bookStation;

    @Element(name = "bookDate", required = false)
    public String bookDate;

    /**
     * The fwdr-prefixed fields together form one party's code, name, address, phone and notify
     * data.
     */
    @Element(name = "fwdrCode", required = false)
    public String fwdrCode;

    @Element(name = "fwdrName", required = false)
    public String fwdrName;

    @Element(name = "fwdrAddr1", required = false)
    public String fwdrAddr1;

    @Element(name = "fwdrAddr3", required = false)
    public String fwdrAddr3;

    @Element(name = "fwdrState", required = false)
    public String fwdrState;

    @Element(name = "fwdrZip", required = false)
    public String fwdrZip;

    @Element(name = "fwdrCountry", required = false)
    public String fwdrCountry;

    @Element(name = "fwdrPhone", required = false)
    public String fwdrPhone;

    /**
     * Absent from the long constructor, so it stays null when an order is built that way.
     */
    @Element(name = "fwdrCellphone", required = false)
    public String fwdrCellphone;

    /**
     * Fields ending in YN or Yn are kept as strings, not booleans, and nothing here converts or
     * validates them.
     */
    @Element(name = "fwdrENotifyYN", required = false)
    public String fwdrENotifyYN;

    @Element(name = "floorNo", required = false)
    public String floorNo;

    @Element(name = "apptNo", required = false)
    public String apptNo;

    @Element(name = "elevatorYn", required = false)
    public String elevatorYn;

    @Element(name = "bellYn", required = false)
    public String bellYn;

    @Element(name = "consENotifyYN", required = false)
    public String consENotifyYN;

    /**
     * Kept as a code only; unlike destCode with destName, no name element is read alongside it.
     */
    @Element(name = "originCode", required = false)
    public String originCode;

    @Element(name = "posDate", required = false)
    public String posDate;

    @Element(name = "truckerCode", required = false)
    public String truckerCode;

    /**
     * truckerCode and truckerName arrive as separate elements, and nothing here checks that they
     * agree.
     */
    @Element(name = "truckerName", required = false)
    public String truckerName;

    @Element(name = "pickupSeq", required = false)
    public String pickupSeq;

    @Element(name = "dspDate", required = false)
    public String dspDate;

    @Element(name = "dspTime", required = false)
    public String dspTime;

    @Element(name = "orderStatus", required = false)
    public String orderStatus;

    @Element(name = "houseOrApt", required = false)
    public String houseOrApt;

    @Element(name = "userCo", required = false)
    public String userCo;

    /**
     * The order-level currency as text. Each charge item also carries its own currency string, and
     * nothing here reconciles the two.
     */
    @Element(name = "userCurrency", required = false)
    public String userCurrency;

    @Element(name = "commodity", required = false)
    public String commodity;

    /**
     * Free text printed unescaped inside single quotes by toString, so a quote character in it
     * blurs that output.
     */
    @Element(name = "instructions", required = false)
    public String instructions;

    /**
     * The cons-prefixed fields through consAltPhone, and the dest and service flag fields after
     * them, are set only by parsing or direct assignment. The long constructor has no parameters
     * for them.
     */
    @Element(name = "consName", required = false)
    public String consName;

    @Element(name = "consAddr1", required = false)
    public String consAddr1;

    @Element(name = "consAddr2", required = false)
    public String consAddr2;

    @Element(name = "consAddr3", required = false)
    public String consAddr3;

    @Element(name = "consCountry", required = false)
    public String consCountry;

    @Element(name = "consPhone", required = false)
    public String consPhone;

    @Element(name = "consAltPhone", required = false)
    public String consAltPhone;

    @Element(name = "destCode", required = false)
    public String destCode;

    @Element(name = "destName", required = false)
    public String destName;

    @Element(name = "doorToDoorYn", required = false)
    public String doorToDoorYn;

    @Element(name = "insuranceYn", required = false)
    public String insuranceYn;

    @Element(name = "cratingYn", required = false)
    public String cratingYn;

    @Element(name = "wrappingYn", required = false)
    public String wrappingYn;

    @Element(name = "strappingYn", required = false)
    public String strappingYn;

    /**
     * Each entry is matched by the element name lots inside a wrapper element, not by the item
     * class's lotsItems root name. A missing list leaves this null, not empty.
     */
    @ElementList(entry = "lots", required = false)
    public List<PDOrderResponseLotItem> lots;

    /**
     * Uses the same list layout as lots, with entries named charges. Null here means the element
     * was absent.
     */
    @ElementList(entry = "charges", required = false)
    public List<PDOrderResponseChargeItem> charges;

    /**
     * Needed by the parser, which instantiates the class without arguments and then assigns the
     * annotated fields.
     */
    public PDOrderResponseDataDetails() {

    }

    /**
     * Assigns both lists by reference without copying. It leaves fwdrCellphone and every field
     * from consName to strappingYn at null.
     */
    public PDOrderResponseDataDetails(String service, String takenBy, String updatedBy, String updatedAt, String bookStation, String bookDate, String fwdrCode, String fwdrName, String fwdrAddr1, String fwdrAddr3, String fwdrState, String fwdrZip, String fwdrCountry, String fwdrPhone, String fwdrENotifyYN, String floorNo, String apptNo, String elevatorYn, String bellYn, String consENotifyYN, String originCode, String posDate, String truckerCode, String truckerName, String pickupSeq, String dspDate, String dspTime, String orderStatus, String houseOrApt, String userCo, String userCurrency, String commodity, String instructions, List<PDOrderResponseLotItem> lots, List<PDOrderResponseChargeItem> charges) {
        this.service = service;
        this.takenBy = takenBy;
        this.updatedBy = updatedBy;
        this.updatedAt = updatedAt;
        this.bookStation = bookStation;
        this.bookDate = bookDate;
        this.fwdrCode = fwdrCode;
        this.fwdrName = fwdrName;
        this.fwdrAddr1 = fwdrAddr1;
        this.fwdrAddr3 = fwdrAddr3;
        this.fwdrState = fwdrState;
        this.fwdrZip = fwdrZip;
        this.fwdrCountry = fwdrCountry;
        this.fwdrPhone = fwdrPhone;
        this.fwdrENotifyYN = fwdrENotifyYN;
        this.floorNo = floorNo;
        this.apptNo = apptNo;
        this.elevatorYn = elevatorYn;
        this.bellYn = bellYn;
        this.consENotifyYN = consENotifyYN;
        this.originCode = originCode;
        this.posDate = posDate;
        this.truckerCode = truckerCode;
        this.truckerName = truckerName;
        this.pickupSeq = pickupSeq;
        this.dspDate = dspDate;
        this.dspTime = dspTime;
        this.orderStatus = orderStatus;
        this.houseOrApt = houseOrApt;
        this.userCo = userCo;
        this.userCurrency = userCurrency;
        this.commodity = commodity;
        this.instructions = instructions;
        this.lots = lots;
        this.charges = charges;
    }

    /**
     * Lists every field in declaration order, including those the long constructor skips. It
     * prints lots and charges through List.toString, which shows 'null' for an absent list and
     * each item's own toString otherwise.
     */
    @Override
    public String toString() {
        return "PDOrderResponseDataDetails{" +
                "service='" + service + '\'' +
                ", takenBy='" + takenBy + '\'' +
                ", updatedBy='" + updatedBy + '\'' +
                ", updatedAt='" + updatedAt + '\'' +
                ", bookStation='" + bookStation + '\'' +
                ", bookDate='" + bookDate + '\'' +
                ", fwdrCode='" + fwdrCode + '\'' +
                ", fwdrName='" + fwdrName + '\'' +
                ", fwdrAddr1='" + fwdrAddr1 + '\'' +
                ", fwdrAddr3='" + fwdrAddr3 + '\'' +
                ", fwdrState='" + fwdrState + '\'' +
                ", fwdrZip='" + fwdrZip + '\'' +
                ", fwdrCountry='" + fwdrCountry + '\'' +
                ", fwdrPhone='" + fwdrPhone + '\'' +
                ", fwdrCellphone='" + fwdrCellphone + '\'' +
                ", fwdrENotifyYN='" + fwdrENotifyYN + '\'' +
                ", floorNo='" + floorNo + '\'' +
                ", apptNo='" + apptNo + '\'' +
                ", elevatorYn='" + elevatorYn + '\'' +
                ", bellYn='" + bellYn + '\'' +
                ", consENotifyYN='" + consENotifyYN + '\'' +
                ", originCode='" + originCode + '\'' +
                ", posDate='" + posDate + '\'' +
                ", truckerCode='" + truckerCode + '\'' +
                ", truckerName='" + truckerName + '\'' +
                ", pickupSeq='" + pickupSeq + '\'' +
                ", dspDate='" + dspDate + '\'' +
                ", dspTime='" + dspTime + '\'' +
                ", orderStatus='" + orderStatus + '\'' +
                ", houseOrApt='" + houseOrApt + '\'' +
                ", userCo='" + userCo + '\'' +
                ", userCurrency='" + userCurrency + '\'' +
                ", commodity='" + commodity + '\'' +
                ", instructions='" + instructions + '\'' +
                ", consName='" + consName + '\'' +
                ", consAddr1='" + consAddr1 + '\'' +
                ", consAddr2='" + consAddr2 + '\'' +
                ", consAddr3='" + consAddr3 + '\'' +
                ", consCountry='" + consCountry + '\'' +
                ", consPhone='" + consPhone + '\'' +
                ", consAltPhone='" + consAltPhone + '\'' +
                ", destCode='" + destCode + '\'' +
                ", destName='" + destName + '\'' +
                ", doorToDoorYn='" + doorToDoorYn + '\'' +
                ", insuranceYn='" + insuranceYn + '\'' +
                ", cratingYn='" + cratingYn + '\'' +
                ", wrappingYn='" + wrappingYn + '\'' +
                ", strappingYn='" + strappingYn + '\'' +
                ", lots=" + lots +
                ", charges=" + charges +
                '}';
    }
}
