/*
 * Holds one pickup/delivery order as both a Room row in pd_orders and a Simple XML mapping of a
 * pickupOrder element, ignoring unknown XML elements because strict is false. Fields marked
 * @Element are filled by the XML parser. seq, orderNo, packageSummary, cargoValue, the close
 * fields and the trailing unannotated fields are set only by local code or the DAO. The row key is
 * seq plus orderNo, while equals and hashCode use pickupPrefix plus pickupSeq. compareTo sorts by
 * parsed posDate, and two helpers summarise the lots and charges lists.
 */
package com.solvanor.pdapp.data.db;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Index;

import com.solvanor.pdapp.data.pdorders.soaporder.PDOrderResponseChargeItem;
import com.solvanor.pdapp.data.pdorders.soaporder.PDOrderResponseLotItem;
import com.solvanor.pdapp.utils.Util;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "pickupOrder", strict = false)
@Entity(primaryKeys = {"seq", "orderNo"},
        tableName = "pd_orders",
        indices = {
                @Index("pickupPrefix"),
                @Index("pickupSeq"),
        }
)
public class PDOrder implements Comparable<PDOrder> {

    public static String ACTION_CLOSE = "closeout";
    public static String ACTION_PHOTO = "photo";



    // Half of the composite primary key. Room needs it non-null, and the XML parser never sets it,
    // so it must be assigned before insert.
    @NonNull
    @ColumnInfo(name = "seq")
    public String seq;

    @NonNull
    @ColumnInfo(name = "orderNo")
    public String orderNo;

    @ColumnInfo(name = "packageSummary")
    public String packageSummary;

    @ColumnInfo(name = "closeNotes")
    public String closeNotes;

    @ColumnInfo(name = "closeWRNo")
    public String closeWRNo;

    @ColumnInfo(name = "closeRectNo")
    public String closeRectNo;

    @ColumnInfo(name = "closeAmtCollected")
    public String closeAmtCollected;

    // Primitive, so an order that was never closed stores 0 here; the DAO's closeOrder writes it.
    @ColumnInfo(name = "closeDate")
    public long closeDate;

    @ColumnInfo(name = "closeTime")
    public String closeTime;

    @ColumnInfo(name = "closeSeq")
    public String closeSeq;

    @ColumnInfo(name = "cargoValue")
    public String cargoValue;

    // Leaves every field unset: closeDate and lastUpdated are 0, driverEdited is false and the
    // rest are null. Code then fills the fields one by one.
    public PDOrder(){

    }

    // Derives pickupPrefix and pickupSeq from orderNo through Util, so equals works on orders
    // built here. Shipper name and first address line get fixed text, and every other field stays
    // null.
    public PDOrder(String seq, String orderNo, String status, String packageSummary) {
        this.seq = seq;
        this.orderNo = orderNo;
        this.pickupPrefix = Util.getPrefixForOrderNo(orderNo);
        this.pickupSeq = Util.getSeqForOrderNo(orderNo);
        this.orderStatus = status;
        this.fwdrName = "Shipper Name";
        this.fwdrAddr1 = "Shipper Address";
        this.packageSummary = packageSummary;
    }


    // Unlike the four-argument constructor, this leaves pickupPrefix, pickupSeq and orderStatus
    // null. For seq "42" the order number becomes "PGOF000042" and the summary "Package 42
    // Summary".
    public PDOrder(String seq) {
        this.seq = seq;
        //prefix PGOF, suffix 6 zero padded seq
        this.orderNo = "PGOF" + leftPad(seq, 6);
        this.fwdrName = "Shipper Name";
        this.fwdrAddr1 = "Shipper Address";
        this.packageSummary = "Package " + seq + " Summary";
    }

    // Pads with zeros on the left up to length and never truncates. ("42", 6) loops four times to
    // give "000042", while ("1234567", 6) returns the input unchanged. A null input throws
    // NullPointerException.
    public String leftPad(String inputString, int length) {
        if (inputString.length() >= length) {
           return inputString;
        }
        StringBuilder sb = new StringBuilder();
        while (sb.length() < length - inputString.length()) {
            sb.append('0');
        }
        sb.append(inputString);

        return sb.toString();
    }

    // With pickupSeq, forms the key that equals, hashCode and the DAO's keyed queries use; both
    // columns are indexed.
    @Element(name = "pickupPrefix", required = false)
    @ColumnInfo(name = "pickupPrefix")
    public String pickupPrefix;

    @Element(name = "pickupSeq", required = false)
    @ColumnInfo(name = "pickupSeq")
    public String pickupSeq;

    @Element(name = "service", required = false)
    @ColumnInfo(name = "service")
    public String service;

    // The DAO's per-driver query matches this exactly, and unassignOrder blanks it to an empty
    // string.
    @Element(name = "takenBy", required = false)
    @ColumnInfo(name = "takenBy")
    public String takenBy;

    @Element(name = "updatedBy", required = false)
    @ColumnInfo(name = "updatedBy")
    public String updatedBy;

    @Element(name = "updatedAt", required = false)
    @ColumnInfo(name = "updatedAt")
    public String updatedAt;

    @Element(name = "bookStation", required = false)
    @ColumnInfo(name = "bookStation")
    public String bookStation;

    @Element(name = "bookDate", required = false)
    @ColumnInfo(name = "bookDate")
    public String bookDate;

    @Element(name = "fwdrCode", required = false)
    @ColumnInfo(name = "fwdrCode")
    public String fwdrCode;

    @Element(name = "fwdrName", required = false)
    @ColumnInfo(name = "fwdrName")
    public String fwdrName;

    @Element(name = "fwdrAddr1", required = false)
    @ColumnInfo(name = "fwdrAddr1")
    public String fwdrAddr1;

    @Element(name = "fwdrAddr2", required = false)
    @ColumnInfo(name = "fwdrAddr2")
    public String fwdrAddr2;

    @Element(name = "fwdrAddr3", required = false)
    @ColumnInfo(name = "fwdrAddr3")
    public String fwdrAddr3;

    @Element(name = "fwdrState", required = false)
    @ColumnInfo(name = "fwdrState")
    public String fwdrState;

    @Element(name = "fwdrZip", required = false)
    @ColumnInfo(name = "fwdrZip")
    public String fwdrZip;

    @Element(name = "fwdrCountry", required = false)
    @ColumnInfo(name = "fwdrCountry")
    public String fwdrCountry;

    @Element(name = "fwdrPhone", required = false)
    @ColumnInfo(name = "fwdrPhone")
    public String fwdrPhone;

    @Element(name = "fwdrCellphone", required = false)
    @ColumnInfo(name = "fwdrCellphone")
    public String fwdrCellphone;

    @Element(name = "fwdrEmail", required = false)
    @ColumnInfo(name = "fwdrEmail")
    public String fwdrEmail;

    @Element(name = "fwdrENotifyYN", required = false)
    @ColumnInfo(name = "fwdrENotifyYN")
    public String fwdrENotifyYN;

    @Element(name = "floorNo", required = false)
    @ColumnInfo(name = "floorNo")
    public String floorNo;

    @Element(name = "apptNo", required = false)
    @ColumnInfo(name = "apptNo")
    public String apptNo;

    @Element(name = "elevatorYn", required = false)
    @ColumnInfo(name = "elevatorYn")
    public String elevatorYn;

    @Element(name = "bellYn", required = false)
    @ColumnInfo(name = "bellYn")
    public String bellYn;

    @Element(name = "consENotifyYN", required = false)
    @ColumnInfo(name = "consENotifyYN")
    public String consENotifyYN;

    @Element(name = "originCode", required = false)
    @ColumnInfo(name = "originCode")
    public String originCode;

    // Stored as text, so the DAO's ORDER BY posDate sorts it alphabetically, while compareTo
    // parses it as a date; the two orders can differ.
    @Element(name = "posDate", required = false)
    @ColumnInfo(name = "posDate")
    public String posDate;

    @Element(name = "truckerCode", required = false)
    @ColumnInfo(name = "truckerCode")
    public String truckerCode;

    @Element(name = "truckerName", required = false)
    @ColumnInfo(name = "truckerName")
    public String truckerName;

    @Element(name = "dspDate", required = false)
    @ColumnInfo(name = "dspDate")
    public String dspDate;

    @Element(name = "dspTime", required = false)
    @ColumnInfo(name = "dspTime")
    public String dspTime;

    // The DAO's getPDOrders filters on an exact match of this value.
    @Element(name = "orderStatus", required = false)
    @ColumnInfo(name = "orderStatus")
    public String orderStatus;

    @Element(name = "houseOrApt", required = false)
    @ColumnInfo(name = "houseOrApt")
    public String houseOrApt;

    @Element(name = "userCo", required = false)
    @ColumnInfo(name = "userCo")
    public String userCo;

    @Element(name = "userCurrency", required = false)
    @ColumnInfo(name = "userCurrency")
    public String userCurrency;

    @Element(name = "commodity", required = false)
    @ColumnInfo(name = "commodity")
    public String commodity;

    @Element(name = "instructions", required = false)
    @ColumnInfo(name = "instructions")
    public String instructions;

    @Element(name = "consName", required = false)
    @ColumnInfo(name = "consName")
    public String consName;

    @Element(name = "consAddr1", required = false)
    @ColumnInfo(name = "consAddr1")
    public String consAddr1;

    @Element(name = "consAddr2", required = false)
    @ColumnInfo(name = "consAddr2")
    public String consAddr2;

    @Element(name = "consAddr3", required = false)
    @ColumnInfo(name = "consAddr3")
    public String consAddr3;

    @Element(name = "consCountry", required = false)
    @ColumnInfo(name = "consCountry")
    public String consCountry;

    @Element(name = "consPhone", required = false)
    @ColumnInfo(name = "consPhone")
    public String consPhone;

    @Element(name = "consAltPhone", required = false)
    @ColumnInfo(name = "consAltPhone")
    public String consAltPhone;

    @Element(name = "destCode", required = false)
    @ColumnInfo(name = "destCode")
    public String destCode;

    @Element(name = "destName", required = false)
    @ColumnInfo(name = "destName")
    public String destName;

    @Element(name = "doorToDoorYn", required = false)
    @ColumnInfo(name = "doorToDoorYn")
    public String doorToDoorYn;

    @Element(name = "insuranceYn", required = false)
    @ColumnInfo(name = "insuranceYn")
    public String insuranceYn;

    @Element(name = "cratingYn", required = false)
    @ColumnInfo(name = "cratingYn")
    public String cratingYn;

    @Element(name = "wrappingYn", required = false)
    @ColumnInfo(name = "wrappingYn")
    public String wrappingYn;

    @Element(name = "strappingYn", required = false)
    @ColumnInfo(name = "strappingYn")
    public String strappingYn;

    // Each entry is read from an element named lots. When the XML has none, the list stays null,
    // and isDeliveryOnly requires it non-null.
    @ElementList(entry = "lots", required = false)
    public List<PDOrderResponseLotItem> lots;

    // Stays null when the XML has no charges; getTotalCharges requires it non-null.
    @ElementList(entry = "charges", required = false)
    public List<PDOrderResponseChargeItem> charges;

    // Fields from here on carry no XML annotation, so parsing never fills them. Room still stores
    // them as columns named after the fields.
    public String  serialNo;

    public String noChargeReason;

    public String sealNo;


    // closeOrder writes its updatedTime argument here and sets driverEdited to 1 (true).
    public long lastUpdated;
    public boolean driverEdited;

    public String actioned;

    // Lists every instance field except noChargeReason and sealNo, with the lots and charges lists
    // rendered through List.toString.
    @Override
    public String toString() {
        return "PDOrder{" +
                "seq='" + seq + '\'' +
                ", orderNo='" + orderNo + '\'' +
                ", packageSummary='" + packageSummary + '\'' +
                ", closeNotes='" + closeNotes + '\'' +
                ", closeWRNo='" + closeWRNo + '\'' +
                ", closeRectNo='" + closeRectNo + '\'' +
                ", closeAmtCollected='" + closeAmtCollected + '\'' +
                ", closeDate=" + closeDate +
                ", closeTime='" + closeTime + '\'' +
                ", closeSeq='" + closeSeq + '\'' +
                ", cargoValue='" + cargoValue + '\'' +
                ", pickupPrefix='" + pickupPrefix + '\'' +
                ", pickupSeq='" + pickupSeq + '\'' +
                ", service='" + service + '\'' +
                ", takenBy='" + takenBy + '\'' +
                ", updatedBy='" + updatedBy + '\'' +
                ", updatedAt='" + updatedAt + '\'' +
                ", bookStation='" + bookStation + '\'' +
                ", bookDate='" + bookDate + '\'' +
                ", fwdrCode='" + fwdrCode + '\'' +
                ", fwdrName='" + fwdrName + '\'' +
                ", fwdrAddr1='" + fwdrAddr1 + '\'' +
                ", fwdrAddr2='" + fwdrAddr2 + '\'' +
                ", fwdrAddr3='" + fwdrAddr3 + '\'' +
                ", fwdrState='" + fwdrState + '\'' +
                ", fwdrZip='" + fwdrZip + '\'' +
                ", fwdrCountry='" + fwdrCountry + '\'' +
                ", fwdrPhone='" + fwdrPhone + '\'' +
                ", fwdrCellphone='" + fwdrCellphone + '\'' +
                ", fwdrEmail='" + fwdrEmail + '\'' +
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
                ", serialNo='" + serialNo + '\'' +
                ", lastUpdated=" + lastUpdated +
                ", driverEdited=" + driverEdited +
                ", actioned='" + actioned + '\'' +
                '}';
    }

    // newest posDate first; a missing or malformed posDate counts as 01-JAN-1970
    @Override
    public int compareTo(PDOrder thatPDOrder) {
        // posDate is expected as day, English month abbreviation and four-digit year, like the
        // fallback value. A posDate that does not parse counts as the fallback too.
        SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH);
        Calendar thisCal, otherCal;
        thisCal = Calendar.getInstance();
        otherCal = Calendar.getInstance();
        try{
            // Parsing with a ParsePosition returns null instead of throwing, so it serves as a
            // probe before the throwing parse below.
            if( posDate == null || df.parse(posDate, new ParsePosition(0)) == null){
                thisCal.setTime(df.parse("01-JAN-1970"));
            }
            else{
                // SimpleDateFormat is lenient by default, so an out-of-range day rolls into the
                // next month rather than failing.
                thisCal.setTime(df.parse(posDate));
            }
            if( thatPDOrder.posDate == null || df.parse(thatPDOrder.posDate, new ParsePosition(0)) == null){
                otherCal.setTime(df.parse("01-JAN-1970"));
            }
            else{
                otherCal.setTime(df.parse(thatPDOrder.posDate));
            }
           // Negating puts later dates first. If this posDate is later, Calendar.compareTo gives 1
           // and the method returns -1. Ties return 0 whatever the pickup keys are.
           return( thisCal.compareTo(otherCal) * -1);
        }
        catch( Exception e) {
            // Any exception lands here, including the NullPointerException when thatPDOrder is
            // null. The stack trace is printed and -1 is returned, which places this order first.
            e.printStackTrace();
            return( -1);
        }
    }

    // Counts lots whose pdType is exactly "P" or "D" and ignores any other type. Returns true only
    // for at least one D and no P: types D, D, X give true, D, P gives false, and an empty list
    // gives false. Every lot needs a non-null pdType, and each match is printed to standard
    // output.
    public boolean isDeliveryOnly(){
        int pkupCount = 0;
        int delvCount = 0;
        for( PDOrderResponseLotItem lotItem : lots ){
            if (lotItem.pdType.equals("P")){
                System.out.println("pickup " + lotItem.pdType);
                pkupCount++;
            }
            if (lotItem.pdType.equals("D")){
                System.out.println("delivery " + lotItem.pdType);
                delvCount++;
            }
        }
        if (delvCount > 0 && pkupCount == 0) {
            return( true);
        }
        return( false);
    }

    // Sums each charge's rate parsed as a double. A rate that is null or not numeric throws inside
    // the try and is skipped, so rates "10.5", "abc" and "4" give 14.5, and an empty list gives 0.
    // The list itself must be non-null.
    public double getTotalCharges(){
        String temp;
        double total = 0;
        for( PDOrderResponseChargeItem charge : this.charges ) {
            temp = charge.rate;
            try{
                double rate = Double.parseDouble(temp);
                total += rate;
            }
            catch( Exception e ) {
                // rates that don't parse are skipped
            }
        }
        return( total);
    }



    // Two orders are equal when pickupPrefix and pickupSeq both match, whatever their seq, orderNo
    // or other fields. The other order's pickupPrefix must be non-null, and so must its pickupSeq
    // when the prefixes match. Anything that is not a PDOrder, null included, falls back to
    // identity comparison and so is never equal.
    @Override
    public boolean equals(Object thatPDOrder) {
        if (thatPDOrder instanceof PDOrder) {
            PDOrder otherPDOrder = (PDOrder) thatPDOrder;
            return otherPDOrder.pickupPrefix.equals(this.pickupPrefix) && otherPDOrder.pickupSeq.equals(this.pickupSeq);
        } else
            return super.equals(thatPDOrder);
    }

    // Equal orders share pickupPrefix and pickupSeq, so the hash is made from those two alone.
    @Override
    public int hashCode() {
        return Objects.hash(pickupPrefix, pickupSeq);
    }
}
