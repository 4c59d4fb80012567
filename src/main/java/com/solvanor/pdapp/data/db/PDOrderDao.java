/*
 * Declares the Room queries on pd_orders. Keyed queries locate rows by pickupPrefix and pickupSeq,
 * while insert, update and delete go by the seq and orderNo primary key. closeOrder fills
 * closeWRNo, getOrdersPendingClose returns rows where it is non-empty, and the remove methods
 * blank it again. Int results count affected rows.
 */
package com.solvanor.pdapp.data.db;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

@Dao
public interface PDOrderDao {

    @Query("SELECT * FROM pd_orders WHERE takenBy = :takenBy ORDER BY posDate ASC")
    List<PDOrder> getPDOrdersForDriver( String takenBy);

    @Query("SELECT * FROM pd_orders WHERE orderStatus = :orderStatus ORDER BY posDate ASC")
    List<PDOrder> getPDOrders( String orderStatus);

    @Query("SELECT * FROM pd_orders WHERE closeWRNo NOT LIKE \"\" AND closeWRNo IS NOT NULL ORDER BY posDate ASC")
    List<PDOrder> getOrdersPendingClose();

    /**
     * Under Room's default abort strategy, inserting an existing seq and orderNo pair throws.
     */
    @Insert
    public void insert(PDOrder pdOrder);

    @Delete
    void delete(PDOrder pdOrder);

    @Query("DELETE FROM pd_orders")
    void deleteAll();

    @Query("DELETE FROM pd_orders WHERE pickupPrefix = :pickupPrefix AND pickupSeq = :pickupSeq")
    int deleteById(String pickupPrefix, String pickupSeq);

    @Query("SELECT * FROM pd_orders WHERE pickupPrefix = :pickupPrefix AND pickupSeq = :pickupSeq")
    PDOrder getPDOrder(String pickupPrefix, String pickupSeq);

    @Update
    public void update(PDOrder pdOrder);


    @Query("UPDATE pd_orders SET takenBy = '' WHERE pickupPrefix = :pickupPrefix AND pickupSeq = :pickupSeq")
    int unassignOrder( String pickupPrefix, String pickupSeq);

    /**
     * Parameters bind by name, so updatedTime fills lastUpdated. driverEdited is always set to 1,
     * and a non-empty closeWRNo makes the row appear in getOrdersPendingClose.
     */
    @Query("UPDATE pd_orders SET closeWRNo = :closeWRNo, " +
            "closeRectNo = :closeRectNo," +
            "closeDate = :closeDate," +
            "closeTime = :closeTime," +
            "closeSeq = :closeSeq," +
            "closeNotes = :closeNotes," +
            "closeAmtCollected = :closeAmtCollected," +
            "lastUpdated = :updatedTime," +
            "updatedBy = :updatedBy," +
            "driverEdited = 1 " +
            " WHERE pickupPrefix = :pickupPrefix " +
            "AND pickupSeq = :pickupSeq")
    int closeOrder(String pickupPrefix, String pickupSeq, String closeWRNo, String closeRectNo,
                   long closeDate, String closeTime, String closeSeq, String updatedTime,
                   String closeNotes, String closeAmtCollected, String updatedBy );

    /**
     * Blanks only closeWRNo and closeNotes; the other close fields and driverEdited keep their
     * values, but the row drops out of getOrdersPendingClose.
     */
    @Query("UPDATE pd_orders SET closeWRNo = '', " +
            "closeNotes = '' " +
            "WHERE pickupPrefix = :pickupPrefix " +
            "AND pickupSeq = :pickupSeq")
    int removeClosedOrder(String pickupPrefix, String pickupSeq);

    @Query("UPDATE pd_orders SET closeWRNo = '', " +
            "closeNotes = '' " +
            "WHERE closeWRNo NOT LIKE \"\" AND closeWRNo IS NOT NULL")
    int removeClosedOrders();

}
