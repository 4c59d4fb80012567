/*
 * Persists delivery-order records (PDOrder) in the SQLite table pdorders through Room and reads
 * them back as fully populated objects. The constructor builds three entity adapters (insert,
 * delete, update) and six shared single-purpose statements against one RoomDatabase; every write
 * method later takes one of these, binds values, and runs it inside its own transaction. The read
 * methods bind their arguments, copy each cursor row column by column into a new PDOrder, and use
 * the shared DataConverter to turn the lots and charges text columns back into lists. Rows are
 * addressed throughout by the pair pickupPrefix and pickupSeq.
 */
package com.solvanor.pdapp.data.db;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the PDOrderDao contract with hand-written SQL and explicit bind and read steps. Every
 * method blocks the calling thread, so callers must keep it off the main thread unless the
 * database was built to allow main-thread queries.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PDOrderDao_Impl implements PDOrderDao {
  // The database every statement, cursor and transaction in this class runs against. It is fixed
  // in the constructor, and the adapters and shared statements below are created against this same
  // instance.
  private final RoomDatabase __db;

  // Writes a whole PDOrder as one new row. Its bind step maps all 70 entity fields to the 70
  // placeholders, so the column list and the bind indices have to change together.
  private final EntityInsertionAdapter<PDOrder> __insertionAdapterOfPDOrder;

  // Deletes the row whose pickupPrefix and pickupSeq match the given entity. The entity's other
  // fields play no part.
  private final EntityDeletionOrUpdateAdapter<PDOrder> __deletionAdapterOfPDOrder;

  // Overwrites all 70 columns of the row found by the entity's pickupPrefix and pickupSeq. The
  // WHERE values come from the same object that supplies the new values.
  private final EntityDeletionOrUpdateAdapter<PDOrder> __updateAdapterOfPDOrder;

  // Shared, reusable statement for deleteAll. A SharedSQLiteStatement compiles its SQL on first
  // acquire and hands the compiled statement back out while it is free. Each acquire must be
  // matched by a release, which the methods below do in their finally blocks.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Shared statement behind closeOrder. It writes only the close-related columns plus
  // noChargeReason and sealNo, and leaves the other columns of the row as they were.
  private final SharedSQLiteStatement __preparedStmtOfCloseOrder;

  // Shared statement behind unassignOrder. It sets truckerCode to NULL on the row matched by
  // prefix and sequence.
  private final SharedSQLiteStatement __preparedStmtOfUnassignOrder;

  // Shared statement behind deleteById. It removes a row by prefix and sequence whether or not the
  // order has been closed.
  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  // Shared statement behind removeClosedOrder. It deletes the matched row only when its closeTime
  // is set.
  private final SharedSQLiteStatement __preparedStmtOfRemoveClosedOrder;

  // Shared statement behind removeClosedOrders. It deletes every row whose closeTime is set and
  // takes no arguments.
  private final SharedSQLiteStatement __preparedStmtOfRemoveClosedOrders;

  // One converter instance shared by both adapters and all readers. It turns the lots and charges
  // lists into single text values on the way in and back into lists on the way out. A null text
  // result is stored as SQL NULL.
  private final DataConverter __dataConverter = new DataConverter();

  // Creates the adapters and shared statements but compiles no SQL yet. Each createQuery body runs
  // only when its adapter or statement is first used, so building this object does not touch the
  // database file.
  public PDOrderDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The insert adapter builds its INSERT from createQuery and fills it through bind for each
    // entity passed to insert.
    this.__insertionAdapterOfPDOrder = new EntityInsertionAdapter<PDOrder>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes SQLite stop the statement and raise a constraint error when the new row
        // breaks a constraint, such as an existing row with the same key. Nothing is replaced. The
        // error surfaces from insert as an exception, and the enclosing transaction is rolled
        // back.
        return "INSERT OR ABORT INTO `pdorders` (`seq`,`orderNo`,`packageSummary`,`closeNotes`,`closeWRNo`,`closeRectNo`,`closeAmtCollected`,`closeDate`,`closeTime`,`closeSeq`,`cargoValue`,`pickupPrefix`,`pickupSeq`,`service`,`takenBy`,`updatedBy`,`updatedAt`,`bookStation`,`bookDate`,`fwdrCode`,`fwdrName`,`fwdrAddr1`,`fwdrAddr2`,`fwdrAddr3`,`fwdrState`,`fwdrZip`,`fwdrCountry`,`fwdrPhone`,`fwdrCellphone`,`fwdrEmail`,`fwdrENotifyYN`,`floorNo`,`apptNo`,`elevatorYn`,`bellYn`,`consENotifyYN`,`originCode`,`posDate`,`truckerCode`,`truckerName`,`dspDate`,`dspTime`,`orderStatus`,`houseOrApt`,`userCo`,`userCurrency`,`commodity`,`instructions`,`consName`,`consAddr1`,`consAddr2`,`consAddr3`,`consCountry`,`consPhone`,`consAltPhone`,`destCode`,`destName`,`doorToDoorYn`,`insuranceYn`,`cratingYn`,`wrappingYn`,`strappingYn`,`lots`,`charges`,`serialNo`,`lastUpdated`,`driverEdited`,`actioned`,`noChargeReason`,`sealNo`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Maps fields to placeholders by fixed position: field n in the column list goes to index n,
      // from seq at 1 to sealNo at 70. Each reference-typed field is bound as NULL when null and
      // as text otherwise. The two long fields and the boolean are bound directly, since they can
      // never be null.
      @Override
      public void bind(SupportSQLiteStatement stmt, PDOrder value) {
        // Position 1 pairs with seq, the first name in the column list. Reordering either the list
        // or these calls without the other would silently store values in the wrong columns rather
        // than fail.
        if (value.seq == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.seq);
        }
        if (value.orderNo == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.orderNo);
        }
        if (value.packageSummary == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.packageSummary);
        }
        if (value.closeNotes == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.closeNotes);
        }
        if (value.closeWRNo == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.closeWRNo);
        }
        if (value.closeRectNo == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.closeRectNo);
        }
        if (value.closeAmtCollected == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.closeAmtCollected);
        }
        // closeDate is a primitive long, so it has no null branch. An order that was never closed
        // still stores a number, typically 0 for a field left at its default. Readers cannot tell
        // "not closed" from closeDate alone.
        stmt.bindLong(8, value.closeDate);
        if (value.closeTime == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.closeTime);
        }
        if (value.closeSeq == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.closeSeq);
        }
        if (value.cargoValue == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.cargoValue);
        }
        if (value.pickupPrefix == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.pickupPrefix);
        }
        if (value.pickupSeq == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.pickupSeq);
        }
        if (value.service == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.service);
        }
        if (value.takenBy == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.takenBy);
        }
        if (value.updatedBy == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.updatedBy);
        }
        // updatedAt is stored as text, unlike closeDate and lastUpdated. Its ordering in SQL is
        // therefore string ordering, not numeric.
        if (value.updatedAt == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.updatedAt);
        }
        if (value.bookStation == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.bookStation);
        }
        if (value.bookDate == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.bookDate);
        }
        if (value.fwdrCode == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.fwdrCode);
        }
        if (value.fwdrName == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.fwdrName);
        }
        if (value.fwdrAddr1 == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.fwdrAddr1);
        }
        if (value.fwdrAddr2 == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.fwdrAddr2);
        }
        if (value.fwdrAddr3 == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.fwdrAddr3);
        }
        if (value.fwdrState == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.fwdrState);
        }
        if (value.fwdrZip == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.fwdrZip);
        }
        if (value.fwdrCountry == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.fwdrCountry);
        }
        if (value.fwdrPhone == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.fwdrPhone);
        }
        if (value.fwdrCellphone == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.fwdrCellphone);
        }
        if (value.fwdrEmail == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.fwdrEmail);
        }
        // The many YN-suffixed fields are plain strings here. Whatever text the object holds is
        // stored unchanged, with no check for particular values.
        if (value.fwdrENotifyYN == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.fwdrENotifyYN);
        }
        if (value.floorNo == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.floorNo);
        }
        if (value.apptNo == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.apptNo);
        }
        if (value.elevatorYn == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.elevatorYn);
        }
        if (value.bellYn == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.bellYn);
        }
        if (value.consENotifyYN == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.consENotifyYN);
        }
        if (value.originCode == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.originCode);
        }
        if (value.posDate == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.posDate);
        }
        if (value.truckerCode == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.truckerCode);
        }
        if (value.truckerName == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.truckerName);
        }
        if (value.dspDate == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, value.dspDate);
        }
        if (value.dspTime == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, value.dspTime);
        }
        if (value.orderStatus == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, value.orderStatus);
        }
        // houseOrApt, userCo and userCurrency follow the same text-or-NULL rule as the fields
        // above. Empty strings are stored as empty text, not as NULL.
        if (value.houseOrApt == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindString(44, value.houseOrApt);
        }
        if (value.userCo == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindString(45, value.userCo);
        }
        if (value.userCurrency == null) {
          stmt.bindNull(46);
        } else {
          stmt.bindString(46, value.userCurrency);
        }
        if (value.commodity == null) {
          stmt.bindNull(47);
        } else {
          stmt.bindString(47, value.commodity);
        }
        if (value.instructions == null) {
          stmt.bindNull(48);
        } else {
          stmt.bindString(48, value.instructions);
        }
        if (value.consName == null) {
          stmt.bindNull(49);
        } else {
          stmt.bindString(49, value.consName);
        }
        if (value.consAddr1 == null) {
          stmt.bindNull(50);
        } else {
          stmt.bindString(50, value.consAddr1);
        }
        if (value.consAddr2 == null) {
          stmt.bindNull(51);
        } else {
          stmt.bindString(51, value.consAddr2);
        }
        if (value.consAddr3 == null) {
          stmt.bindNull(52);
        } else {
          stmt.bindString(52, value.consAddr3);
        }
        if (value.consCountry == null) {
          stmt.bindNull(53);
        } else {
          stmt.bindString(53, value.consCountry);
        }
        if (value.consPhone == null) {
          stmt.bindNull(54);
        } else {
          stmt.bindString(54, value.consPhone);
        }
        if (value.consAltPhone == null) {
          stmt.bindNull(55);
        } else {
          stmt.bindString(55, value.consAltPhone);
        }
        if (value.destCode == null) {
          stmt.bindNull(56);
        } else {
          stmt.bindString(56, value.destCode);
        }
        if (value.destName == null) {
          stmt.bindNull(57);
        } else {
          stmt.bindString(57, value.destName);
        }
        if (value.doorToDoorYn == null) {
          stmt.bindNull(58);
        } else {
          stmt.bindString(58, value.doorToDoorYn);
        }
        if (value.insuranceYn == null) {
          stmt.bindNull(59);
        } else {
          stmt.bindString(59, value.insuranceYn);
        }
        if (value.cratingYn == null) {
          stmt.bindNull(60);
        } else {
          stmt.bindString(60, value.cratingYn);
        }
        if (value.wrappingYn == null) {
          stmt.bindNull(61);
        } else {
          stmt.bindString(61, value.wrappingYn);
        }
        if (value.strappingYn == null) {
          stmt.bindNull(62);
        } else {
          stmt.bindString(62, value.strappingYn);
        }
        // The lots list is flattened into one text value by the shared converter before binding.
        // Its format is whatever fromLotsList produces, and reading relies on toLotsList accepting
        // that same format.
        final String _tmp = __dataConverter.fromLotsList(value.lots);
        if (_tmp == null) {
          stmt.bindNull(63);
        } else {
          stmt.bindString(63, _tmp);
        }
        // Charges are flattened the same way as lots into column 64. A null text result from the
        // converter becomes SQL NULL, so the read side receives null and passes it to
        // toChargeList.
        final String _tmp_1 = __dataConverter.fromChargeList(value.charges);
        if (_tmp_1 == null) {
          stmt.bindNull(64);
        } else {
          stmt.bindString(64, _tmp_1);
        }
        if (value.serialNo == null) {
          stmt.bindNull(65);
        } else {
          stmt.bindString(65, value.serialNo);
        }
        // lastUpdated is a primitive long bound as an integer. Like closeDate it never produces
        // NULL in the column.
        stmt.bindLong(66, value.lastUpdated);
        // SQLite has no boolean type, so the flag is stored as the integer 1 for true and 0 for
        // false. The readers turn any nonzero value back into true.
        final int _tmp_2 = value.driverEdited ? 1 : 0;
        stmt.bindLong(67, _tmp_2);
        if (value.actioned == null) {
          stmt.bindNull(68);
        } else {
          stmt.bindString(68, value.actioned);
        }
        if (value.noChargeReason == null) {
          stmt.bindNull(69);
        } else {
          stmt.bindString(69, value.noChargeReason);
        }
        // sealNo is the last of the 70 positions. A new column would need a matching column name,
        // placeholder and bind index here, in the update adapter, and in every reader.
        if (value.sealNo == null) {
          stmt.bindNull(70);
        } else {
          stmt.bindString(70, value.sealNo);
        }
      }
    };
    // The delete adapter binds only the two key fields, so a PDOrder holding just pickupPrefix and
    // pickupSeq is enough to delete a row.
    this.__deletionAdapterOfPDOrder = new EntityDeletionOrUpdateAdapter<PDOrder>(__db) {
      @Override
      public String createQuery() {
        // Matches on both columns together. For example, prefix "A" with sequence "7" deletes only
        // that row, not other rows with prefix "A".
        return "DELETE FROM `pdorders` WHERE `pickupPrefix` = ? AND `pickupSeq` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PDOrder value) {
        // When a key field is null, NULL is bound. Because "= NULL" is never true in SQL, the
        // statement then deletes nothing rather than deleting rows whose key is NULL.
        if (value.pickupPrefix == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.pickupPrefix);
        }
        if (value.pickupSeq == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.pickupSeq);
        }
      }
    };
    // The update adapter rewrites a row in place. It uses the same 70-column layout as the insert
    // adapter, followed by two more placeholders for the WHERE clause.
    this.__updateAdapterOfPDOrder = new EntityDeletionOrUpdateAdapter<PDOrder>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT stops the statement and raises an error if the new values break a constraint,
        // for example by changing the key to one another row already holds. If no row matches the
        // key, zero rows change and no error is raised.
        return "UPDATE OR ABORT `pdorders` SET `seq` = ?,`orderNo` = ?,`packageSummary` = ?,`closeNotes` = ?,`closeWRNo` = ?,`closeRectNo` = ?,`closeAmtCollected` = ?,`closeDate` = ?,`closeTime` = ?,`closeSeq` = ?,`cargoValue` = ?,`pickupPrefix` = ?,`pickupSeq` = ?,`service` = ?,`takenBy` = ?,`updatedBy` = ?,`updatedAt` = ?,`bookStation` = ?,`bookDate` = ?,`fwdrCode` = ?,`fwdrName` = ?,`fwdrAddr1` = ?,`fwdrAddr2` = ?,`fwdrAddr3` = ?,`fwdrState` = ?,`fwdrZip` = ?,`fwdrCountry` = ?,`fwdrPhone` = ?,`fwdrCellphone` = ?,`fwdrEmail` = ?,`fwdrENotifyYN` = ?,`floorNo` = ?,`apptNo` = ?,`elevatorYn` = ?,`bellYn` = ?,`consENotifyYN` = ?,`originCode` = ?,`posDate` = ?,`truckerCode` = ?,`truckerName` = ?,`dspDate` = ?,`dspTime` = ?,`orderStatus` = ?,`houseOrApt` = ?,`userCo` = ?,`userCurrency` = ?,`commodity` = ?,`instructions` = ?,`consName` = ?,`consAddr1` = ?,`consAddr2` = ?,`consAddr3` = ?,`consCountry` = ?,`consPhone` = ?,`consAltPhone` = ?,`destCode` = ?,`destName` = ?,`doorToDoorYn` = ?,`insuranceYn` = ?,`cratingYn` = ?,`wrappingYn` = ?,`strappingYn` = ?,`lots` = ?,`charges` = ?,`serialNo` = ?,`lastUpdated` = ?,`driverEdited` = ?,`actioned` = ?,`noChargeReason` = ?,`sealNo` = ? WHERE `pickupPrefix` = ? AND `pickupSeq` = ?";
      }

      // Positions 1 to 70 repeat the insert mapping exactly. Positions 71 and 72 then repeat
      // pickupPrefix and pickupSeq for the WHERE clause.
      @Override
      public void bind(SupportSQLiteStatement stmt, PDOrder value) {
        if (value.seq == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.seq);
        }
        if (value.orderNo == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.orderNo);
        }
        if (value.packageSummary == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.packageSummary);
        }
        if (value.closeNotes == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.closeNotes);
        }
        if (value.closeWRNo == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.closeWRNo);
        }
        if (value.closeRectNo == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.closeRectNo);
        }
        if (value.closeAmtCollected == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.closeAmtCollected);
        }
        // As in the insert mapping, the primitive closeDate goes in as an integer with no null
        // case.
        stmt.bindLong(8, value.closeDate);
        if (value.closeTime == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.closeTime);
        }
        if (value.closeSeq == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.closeSeq);
        }
        if (value.cargoValue == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.cargoValue);
        }
        // pickupPrefix is written to the SET list here and matched again at position 71. Both
        // bindings read the same field, so the SET value always equals the matched value.
        if (value.pickupPrefix == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.pickupPrefix);
        }
        if (value.pickupSeq == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.pickupSeq);
        }
        if (value.service == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.service);
        }
        if (value.takenBy == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.takenBy);
        }
        if (value.updatedBy == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.updatedBy);
        }
        if (value.updatedAt == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.updatedAt);
        }
        if (value.bookStation == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.bookStation);
        }
        if (value.bookDate == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.bookDate);
        }
        if (value.fwdrCode == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.fwdrCode);
        }
        if (value.fwdrName == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.fwdrName);
        }
        if (value.fwdrAddr1 == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.fwdrAddr1);
        }
        if (value.fwdrAddr2 == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.fwdrAddr2);
        }
        if (value.fwdrAddr3 == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.fwdrAddr3);
        }
        if (value.fwdrState == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.fwdrState);
        }
        if (value.fwdrZip == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.fwdrZip);
        }
        if (value.fwdrCountry == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.fwdrCountry);
        }
        if (value.fwdrPhone == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.fwdrPhone);
        }
        if (value.fwdrCellphone == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.fwdrCellphone);
        }
        if (value.fwdrEmail == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.fwdrEmail);
        }
        if (value.fwdrENotifyYN == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.fwdrENotifyYN);
        }
        if (value.floorNo == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.floorNo);
        }
        if (value.apptNo == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.apptNo);
        }
        if (value.elevatorYn == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.elevatorYn);
        }
        if (value.bellYn == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.bellYn);
        }
        if (value.consENotifyYN == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.consENotifyYN);
        }
        if (value.originCode == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.originCode);
        }
        if (value.posDate == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.posDate);
        }
        if (value.truckerCode == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.truckerCode);
        }
        if (value.truckerName == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.truckerName);
        }
        if (value.dspDate == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, value.dspDate);
        }
        if (value.dspTime == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, value.dspTime);
        }
        if (value.orderStatus == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, value.orderStatus);
        }
        if (value.houseOrApt == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindString(44, value.houseOrApt);
        }
        if (value.userCo == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindString(45, value.userCo);
        }
        if (value.userCurrency == null) {
          stmt.bindNull(46);
        } else {
          stmt.bindString(46, value.userCurrency);
        }
        if (value.commodity == null) {
          stmt.bindNull(47);
        } else {
          stmt.bindString(47, value.commodity);
        }
        if (value.instructions == null) {
          stmt.bindNull(48);
        } else {
          stmt.bindString(48, value.instructions);
        }
        if (value.consName == null) {
          stmt.bindNull(49);
        } else {
          stmt.bindString(49, value.consName);
        }
        if (value.consAddr1 == null) {
          stmt.bindNull(50);
        } else {
          stmt.bindString(50, value.consAddr1);
        }
        if (value.consAddr2 == null) {
          stmt.bindNull(51);
        } else {
          stmt.bindString(51, value.consAddr2);
        }
        if (value.consAddr3 == null) {
          stmt.bindNull(52);
        } else {
          stmt.bindString(52, value.consAddr3);
        }
        if (value.consCountry == null) {
          stmt.bindNull(53);
        } else {
          stmt.bindString(53, value.consCountry);
        }
        if (value.consPhone == null) {
          stmt.bindNull(54);
        } else {
          stmt.bindString(54, value.consPhone);
        }
        if (value.consAltPhone == null) {
          stmt.bindNull(55);
        } else {
          stmt.bindString(55, value.consAltPhone);
        }
        if (value.destCode == null) {
          stmt.bindNull(56);
        } else {
          stmt.bindString(56, value.destCode);
        }
        if (value.destName == null) {
          stmt.bindNull(57);
        } else {
          stmt.bindString(57, value.destName);
        }
        if (value.doorToDoorYn == null) {
          stmt.bindNull(58);
        } else {
          stmt.bindString(58, value.doorToDoorYn);
        }
        if (value.insuranceYn == null) {
          stmt.bindNull(59);
        } else {
          stmt.bindString(59, value.insuranceYn);
        }
        if (value.cratingYn == null) {
          stmt.bindNull(60);
        } else {
          stmt.bindString(60, value.cratingYn);
        }
        if (value.wrappingYn == null) {
          stmt.bindNull(61);
        } else {
          stmt.bindString(61, value.wrappingYn);
        }
        if (value.strappingYn == null) {
          stmt.bindNull(62);
        } else {
          stmt.bindString(62, value.strappingYn);
        }
        // The list columns pass through the shared converter exactly as on insert. An update
        // therefore replaces the stored lots and charges text wholesale rather than merging with
        // it.
        final String _tmp = __dataConverter.fromLotsList(value.lots);
        if (_tmp == null) {
          stmt.bindNull(63);
        } else {
          stmt.bindString(63, _tmp);
        }
        final String _tmp_1 = __dataConverter.fromChargeList(value.charges);
        if (_tmp_1 == null) {
          stmt.bindNull(64);
        } else {
          stmt.bindString(64, _tmp_1);
        }
        if (value.serialNo == null) {
          stmt.bindNull(65);
        } else {
          stmt.bindString(65, value.serialNo);
        }
        stmt.bindLong(66, value.lastUpdated);
        // The boolean is again stored as 1 or 0.
        final int _tmp_2 = value.driverEdited ? 1 : 0;
        stmt.bindLong(67, _tmp_2);
        if (value.actioned == null) {
          stmt.bindNull(68);
        } else {
          stmt.bindString(68, value.actioned);
        }
        if (value.noChargeReason == null) {
          stmt.bindNull(69);
        } else {
          stmt.bindString(69, value.noChargeReason);
        }
        if (value.sealNo == null) {
          stmt.bindNull(70);
        } else {
          stmt.bindString(70, value.sealNo);
        }
        // The WHERE values come from the object's current key fields. If code changes pickupPrefix
        // in memory from "A" to "B" and calls update, the statement looks for a row keyed "B", not
        // the original "A". It cannot move a row to a new key.
        if (value.pickupPrefix == null) {
          stmt.bindNull(71);
        } else {
          stmt.bindString(71, value.pickupPrefix);
        }
        if (value.pickupSeq == null) {
          stmt.bindNull(72);
        } else {
          stmt.bindString(72, value.pickupSeq);
        }
      }
    };
    // Backs deleteAll. Despite the method name, the statement's condition limits which rows are
    // removed.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes only rows with both closeTime and actioned NULL. A row closed by closeOrder with
        // a non-null time, or marked actioned, stays. For example, among three rows where one has
        // closeTime set, one has actioned set and one has neither, only the last is deleted.
        final String _query = "DELETE FROM pdorders WHERE closeTime IS null and actioned IS null";
        return _query;
      }
    };
    // Backs closeOrder. Its nine SET placeholders come first and the two key placeholders last,
    // which fixes the bind positions used by the method.
    this.__preparedStmtOfCloseOrder = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Writes nine columns and leaves lots, charges, truckerCode and the rest untouched.
        // Setting closeTime to non-null here is what makes a row count as closed for
        // removeClosedOrder, removeClosedOrders and getOrdersPendingClose.
        final String _query = "UPDATE pdorders SET closeNotes =?, closeWRNo=?,closeRectNo=?, closeAmtCollected=?, closeDate=?, closeTime=?, closeSeq=?, noChargeReason=?, sealNo=? WHERE pickupPrefix=? AND pickupSeq=?";
        return _query;
      }
    };
    // Backs unassignOrder, a single-column update.
    this.__preparedStmtOfUnassignOrder = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only truckerCode is cleared. truckerName and the other columns keep their values.
        final String _query = "UPDATE pdorders SET truckerCode=null WHERE pickupPrefix=? AND pickupSeq=?";
        return _query;
      }
    };
    // Backs deleteById, which needs only the two key strings rather than a whole entity.
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes the matched row whatever its close state. It has the same condition as the
        // entity delete adapter, but returns the number of rows removed.
        final String _query = "DELETE FROM pdorders WHERE pickupPrefix=? AND pickupSeq=?";
        return _query;
      }
    };
    // Backs removeClosedOrder, a key-based delete with an extra guard.
    this.__preparedStmtOfRemoveClosedOrder = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // A matching row that is not yet closed (closeTime NULL) survives, and the method returns
        // 0 in that case.
        final String _query = "DELETE FROM pdorders WHERE closeTime IS NOT NULL AND pickupPrefix=? AND pickupSeq=?";
        return _query;
      }
    };
    // Backs removeClosedOrders, the bulk form of the statement above.
    this.__preparedStmtOfRemoveClosedOrders = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every closed row in one statement. These are the same rows getOrdersPendingClose
        // returns, so calling getOrdersPendingClose first and this afterwards handles exactly that
        // set, provided no write lands in between.
        final String _query = "DELETE FROM pdorders WHERE closeTime IS NOT NULL";
        return _query;
      }
    };
  }

  // Stores one new order. Any constraint failure propagates to the caller as an exception, and
  // nothing is written.
  @Override
  public void insert(final PDOrder pdOrder) {
    // Room's guard that rejects this blocking call when it is made from inside a coroutine-based
    // transaction, where it would not join that transaction.
    __db.assertNotSuspendingTransaction();
    // Wrapping the single insert in a transaction means an exception leaves no partial write.
    // endTransaction in the finally block rolls back unless setTransactionSuccessful was reached.
    __db.beginTransaction();
    try {
      __insertionAdapterOfPDOrder.insert(pdOrder);
      // Reached only if the insert returned normally. Skipping it, for example on an exception,
      // makes endTransaction discard the work.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes the row keyed by the entity's prefix and sequence. How many rows were removed is not
  // reported to the caller.
  @Override
  public void delete(final PDOrder pdOrder) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the two key fields and runs the DELETE. A null key field binds NULL, and then
      // nothing matches.
      __deletionAdapterOfPDOrder.handle(pdOrder);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Rewrites every column of the keyed row from the given object. Fields left null in the object
  // overwrite stored values with NULL.
  @Override
  public void update(final PDOrder pdOrder) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the UPDATE. If no row matches the key, nothing changes and no exception is
      // raised.
      __updateAdapterOfPDOrder.handle(pdOrder);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Clears unclosed, unactioned orders and keeps the rest, as the statement's condition dictates.
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction starts and released after it ends,
    // so another call can reuse the compiled statement once this one is done.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the count of rows removed. This method discards it.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release comes after endTransaction in the same finally block, so the statement is returned
      // even when the delete throws.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Writes the close details onto one order and returns the number of rows changed: 1 when the key
  // matches, 0 when it does not. Callers can use 0 to detect a missing order.
  @Override
  public int closeOrder(final String notes, final String wrNo, final String rectNo,
      final String amtCol, final long date, final String time, final String closeSeq,
      final String prefix, final String seq, final String noChargeReason, final String sealNo) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfCloseOrder.acquire();
    // Bind positions follow the SQL placeholder order, not the Java parameter order. Each position
    // is set explicitly before its bind.
    int _argIndex = 1;
    if (notes == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, notes);
    }
    _argIndex = 2;
    if (wrNo == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, wrNo);
    }
    _argIndex = 3;
    if (rectNo == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, rectNo);
    }
    _argIndex = 4;
    if (amtCol == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, amtCol);
    }
    _argIndex = 5;
    // date is a primitive long, so it is always bound as a number and never as NULL, unlike the
    // text fields around it.
    _stmt.bindLong(_argIndex, date);
    _argIndex = 6;
    if (time == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, time);
    }
    _argIndex = 7;
    if (closeSeq == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, closeSeq);
    }
    // Although noChargeReason and sealNo are the last two Java parameters, they fill SQL positions
    // 8 and 9. Swapping these blocks with the key bindings would write the key strings into the
    // wrong columns.
    _argIndex = 8;
    if (noChargeReason == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, noChargeReason);
    }
    _argIndex = 9;
    if (sealNo == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, sealNo);
    }
    // prefix and seq, Java parameters 8 and 9, go to the WHERE placeholders 10 and 11. A null in
    // either matches no row, and the method then returns 0.
    _argIndex = 10;
    if (prefix == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, prefix);
    }
    _argIndex = 11;
    if (seq == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, seq);
    }
    // All eleven values are bound before the transaction opens. Only the execution runs inside it.
    __db.beginTransaction();
    try {
      // The count is captured before commit and returned from inside the try block. The finally
      // block still runs afterwards to end the transaction and release the statement.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // Returns the shared statement for reuse. Its bound values are left in place, but the next
      // caller rebinds every position before executing.
      __preparedStmtOfCloseOrder.release(_stmt);
    }
  }

  // Clears the trucker assignment on one order and returns 1 if the key matched or 0 if not.
  @Override
  public int unassignOrder(final String prefix, final String seq) {
    __db.assertNotSuspendingTransaction();
    // Acquires the shared UPDATE statement, which has exactly two placeholders: prefix and then
    // sequence.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUnassignOrder.acquire();
    int _argIndex = 1;
    if (prefix == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, prefix);
    }
    _argIndex = 2;
    if (seq == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, seq);
    }
    // Runs in its own transaction, like the other writes, so a failure rolls back the single-row
    // change.
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUnassignOrder.release(_stmt);
    }
  }

  // Deletes one order by key whatever its close state, and returns how many rows went: 0 or 1 for
  // a key held by only one row.
  @Override
  public int deleteById(final String prefix, final String seq) {
    __db.assertNotSuspendingTransaction();
    // Uses the shared DELETE statement with the two key placeholders in the order prefix, then
    // sequence.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    int _argIndex = 1;
    if (prefix == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, prefix);
    }
    _argIndex = 2;
    if (seq == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, seq);
    }
    __db.beginTransaction();
    try {
      // The count lets callers tell whether the order existed before the call.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  // Deletes one order only if it is closed. The return value is 0 both when the key is absent and
  // when the order is still open.
  @Override
  public int removeClosedOrder(final String prefix, final String seq) {
    __db.assertNotSuspendingTransaction();
    // Binding follows the same prefix-then-sequence order as the other key-based statements.
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveClosedOrder.acquire();
    int _argIndex = 1;
    if (prefix == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, prefix);
    }
    _argIndex = 2;
    if (seq == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, seq);
    }
    __db.beginTransaction();
    try {
      // Zero rows affected is a normal result here, not an error.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfRemoveClosedOrder.release(_stmt);
    }
  }

  // Bulk-deletes all closed orders and returns how many were removed. For example, with 5 rows of
  // which 2 have closeTime set, it returns 2 and leaves 3 rows.
  @Override
  public int removeClosedOrders() {
    __db.assertNotSuspendingTransaction();
    // No arguments are bound, since the statement's condition is fixed.
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveClosedOrders.acquire();
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfRemoveClosedOrders.release(_stmt);
    }
  }

  // Returns every order whose closeWRNo is NULL and whose serialNo equals the argument. The
  // parameter named driver is compared with serialNo. An empty list comes back when nothing
  // matches.
  @Override
  public List<PDOrder> getPDOrders(final String driver) {
    // SQLite column names are case-insensitive, so closeWrNo here refers to the closeWRNo column.
    // An order stops appearing in this list once closeOrder has written a non-null wrNo.
    final String _sql = "SELECT * FROM pdorders WHERE closeWrNo is null and serialNo = ?";
    // Takes a pooled query object sized for one argument. It must be released in the finally block
    // so the pool can reuse it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument binds NULL, and "serialNo = NULL" is never true. A null driver therefore
    // yields an empty list, not the orders with no serialNo.
    if (driver == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, driver);
    }
    // The guard runs after binding but before touching the database. It rejects calls made from
    // inside a coroutine transaction.
    __db.assertNotSuspendingTransaction();
    // Runs the query and returns the cursor as is, with no in-memory copy and no cancellation
    // signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name before the loop. Each lookup throws if the
      // column is missing from the result, so a schema that lacks any of the 70 columns fails here
      // rather than giving partly filled objects.
      final int _cursorIndexOfSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "seq");
      final int _cursorIndexOfOrderNo = CursorUtil.getColumnIndexOrThrow(_cursor, "orderNo");
      final int _cursorIndexOfPackageSummary = CursorUtil.getColumnIndexOrThrow(_cursor, "packageSummary");
      final int _cursorIndexOfCloseNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "closeNotes");
      final int _cursorIndexOfCloseWRNo = CursorUtil.getColumnIndexOrThrow(_cursor, "closeWRNo");
      final int _cursorIndexOfCloseRectNo = CursorUtil.getColumnIndexOrThrow(_cursor, "closeRectNo");
      final int _cursorIndexOfCloseAmtCollected = CursorUtil.getColumnIndexOrThrow(_cursor, "closeAmtCollected");
      final int _cursorIndexOfCloseDate = CursorUtil.getColumnIndexOrThrow(_cursor, "closeDate");
      final int _cursorIndexOfCloseTime = CursorUtil.getColumnIndexOrThrow(_cursor, "closeTime");
      final int _cursorIndexOfCloseSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "closeSeq");
      final int _cursorIndexOfCargoValue = CursorUtil.getColumnIndexOrThrow(_cursor, "cargoValue");
      final int _cursorIndexOfPickupPrefix = CursorUtil.getColumnIndexOrThrow(_cursor, "pickupPrefix");
      final int _cursorIndexOfPickupSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "pickupSeq");
      final int _cursorIndexOfService = CursorUtil.getColumnIndexOrThrow(_cursor, "service");
      final int _cursorIndexOfTakenBy = CursorUtil.getColumnIndexOrThrow(_cursor, "takenBy");
      final int _cursorIndexOfUpdatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedBy");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfBookStation = CursorUtil.getColumnIndexOrThrow(_cursor, "bookStation");
      final int _cursorIndexOfBookDate = CursorUtil.getColumnIndexOrThrow(_cursor, "bookDate");
      final int _cursorIndexOfFwdrCode = CursorUtil.getColumnIndexOrThrow(_cursor, "fwdrCode");
      final int _cursorIndexOfFwdrName = CursorUtil.getColumnIndexOrThrow(_cursor, "fwdrName");
      final int _cursorIndexOfFwdrAddr1 = CursorUtil.getColumnIndexOrThrow(_cursor, "fwdrAddr1");
      final int _cursorIndexOfFwdrAddr2 = CursorUtil.getColumnIndexOrThrow(_cursor, "fwdrAddr2");
      final int _cursorIndexOfFwdrAddr3 = CursorUtil.getColumnIndexOrThrow(_cursor, "fwdrAddr3");
      final int _cursorIndexOfFwdrState = CursorUtil.getColumnIndexOrThrow(_cursor, "fwdrState");
      final int _cursorIndexOfFwdrZip = CursorUtil.getColumnIndexOrThrow(_cursor, "fwdrZip");
      final int _cursorIndexOfFwdrCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "fwdrCountry");
      final int _cursorIndexOfFwdrPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "fwdrPhone");
      final int _cursorIndexOfFwdrCellphone = CursorUtil.getColumnIndexOrThrow(_cursor, "fwdrCellphone");
      final int _cursorIndexOfFwdrEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "fwdrEmail");
      final int _cursorIndexOfFwdrENotifyYN = CursorUtil.getColumnIndexOrThrow(_cursor, "fwdrENotifyYN");
      final int _cursorIndexOfFloorNo = CursorUtil.getColumnIndexOrThrow(_cursor, "floorNo");
      final int _cursorIndexOfApptNo = CursorUtil.getColumnIndexOrThrow(_cursor, "apptNo");
      final int _cursorIndexOfElevatorYn = CursorUtil.getColumnIndexOrThrow(_cursor, "elevatorYn");
      final int _cursorIndexOfBellYn = CursorUtil.getColumnIndexOrThrow(_cursor, "bellYn");
      final int _cursorIndexOfConsENotifyYN = CursorUtil.getColumnIndexOrThrow(_cursor, "consENotifyYN");
      final int _cursorIndexOfOriginCode = CursorUtil.getColumnIndexOrThrow(_cursor, "originCode");
      final int _cursorIndexOfPosDate = CursorUtil.getColumnIndexOrThrow(_cursor, "posDate");
      final int _cursorIndexOfTruckerCode = CursorUtil.getColumnIndexOrThrow(_cursor, "truckerCode");
      final int _cursorIndexOfTruckerName = CursorUtil.getColumnIndexOrThrow(_cursor, "truckerName");
      final int _cursorIndexOfDspDate = CursorUtil.getColumnIndexOrThrow(_cursor, "dspDate");
      final int _cursorIndexOfDspTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dspTime");
      final int _cursorIndexOfOrderStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "orderStatus");
      final int _cursorIndexOfHouseOrApt = CursorUtil.getColumnIndexOrThrow(_cursor, "houseOrApt");
      final int _cursorIndexOfUserCo = CursorUtil.getColumnIndexOrThrow(_cursor, "userCo");
      final int _cursorIndexOfUserCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "userCurrency");
      final int _cursorIndexOfCommodity = CursorUtil.getColumnIndexOrThrow(_cursor, "commodity");
      final int _cursorIndexOfInstructions = CursorUtil.getColumnIndexOrThrow(_cursor, "instructions");
      final int _cursorIndexOfConsName = CursorUtil.getColumnIndexOrThrow(_cursor, "consName");
      final int _cursorIndexOfConsAddr1 = CursorUtil.getColumnIndexOrThrow(_cursor, "consAddr1");
      final int _cursorIndexOfConsAddr2 = CursorUtil.getColumnIndexOrThrow(_cursor, "consAddr2");
      final int _cursorIndexOfConsAddr3 = CursorUtil.getColumnIndexOrThrow(_cursor, "consAddr3");
      final int _cursorIndexOfConsCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "consCountry");
      final int _cursorIndexOfConsPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "consPhone");
      final int _cursorIndexOfConsAltPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "consAltPhone");
      final int _cursorIndexOfDestCode = CursorUtil.getColumnIndexOrThrow(_cursor, "destCode");
      final int _cursorIndexOfDestName = CursorUtil.getColumnIndexOrThrow(_cursor, "destName");
      final int _cursorIndexOfDoorToDoorYn = CursorUtil.getColumnIndexOrThrow(_cursor, "doorToDoorYn");
      final int _cursorIndexOfInsuranceYn = CursorUtil.getColumnIndexOrThrow(_cursor, "insuranceYn");
      final int _cursorIndexOfCratingYn = CursorUtil.getColumnIndexOrThrow(_cursor, "cratingYn");
      final int _cursorIndexOfWrappingYn = CursorUtil.getColumnIndexOrThrow(_cursor, "wrappingYn");
      final int _cursorIndexOfStrappingYn = CursorUtil.getColumnIndexOrThrow(_cursor, "strappingYn");
      final int _cursorIndexOfLots = CursorUtil.getColumnIndexOrThrow(_cursor, "lots");
      final int _cursorIndexOfCharges = CursorUtil.getColumnIndexOrThrow(_cursor, "charges");
      final int _cursorIndexOfSerialNo = CursorUtil.getColumnIndexOrThrow(_cursor, "serialNo");
      final int _cursorIndexOfLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdated");
      final int _cursorIndexOfDriverEdited = CursorUtil.getColumnIndexOrThrow(_cursor, "driverEdited");
      final int _cursorIndexOfActioned = CursorUtil.getColumnIndexOrThrow(_cursor, "actioned");
      final int _cursorIndexOfNoChargeReason = CursorUtil.getColumnIndexOrThrow(_cursor, "noChargeReason");
      final int _cursorIndexOfSealNo = CursorUtil.getColumnIndexOrThrow(_cursor, "sealNo");
      // The list is sized to the row count up front to avoid regrowth while the rows are added.
      final List<PDOrder> _result = new ArrayList<PDOrder>(_cursor.getCount());
      // Each pass builds a fresh PDOrder from the current row. The loop ends when moveToNext finds
      // no further row, so an empty result skips it entirely.
      while (_cursor.moveToNext()) {
        final PDOrder _item;
        _item = new PDOrder();
        // Text columns are read with getString, which returns null for SQL NULL. This reproduces
        // the null fields that the insert mapping turned into NULL.
        _item.seq = _cursor.getString(_cursorIndexOfSeq);
        _item.orderNo = _cursor.getString(_cursorIndexOfOrderNo);
        _item.packageSummary = _cursor.getString(_cursorIndexOfPackageSummary);
        _item.closeNotes = _cursor.getString(_cursorIndexOfCloseNotes);
        _item.closeWRNo = _cursor.getString(_cursorIndexOfCloseWRNo);
        _item.closeRectNo = _cursor.getString(_cursorIndexOfCloseRectNo);
        _item.closeAmtCollected = _cursor.getString(_cursorIndexOfCloseAmtCollected);
        // getLong returns 0 for a NULL column, so a closeDate of 0 may mean either a stored 0 or
        // NULL.
        _item.closeDate = _cursor.getLong(_cursorIndexOfCloseDate);
        _item.closeTime = _cursor.getString(_cursorIndexOfCloseTime);
        _item.closeSeq = _cursor.getString(_cursorIndexOfCloseSeq);
        _item.cargoValue = _cursor.getString(_cursorIndexOfCargoValue);
        _item.pickupPrefix = _cursor.getString(_cursorIndexOfPickupPrefix);
        _item.pickupSeq = _cursor.getString(_cursorIndexOfPickupSeq);
        _item.service = _cursor.getString(_cursorIndexOfService);
        _item.takenBy = _cursor.getString(_cursorIndexOfTakenBy);
        _item.updatedBy = _cursor.getString(_cursorIndexOfUpdatedBy);
        _item.updatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
        _item.bookStation = _cursor.getString(_cursorIndexOfBookStation);
        _item.bookDate = _cursor.getString(_cursorIndexOfBookDate);
        _item.fwdrCode = _cursor.getString(_cursorIndexOfFwdrCode);
        _item.fwdrName = _cursor.getString(_cursorIndexOfFwdrName);
        _item.fwdrAddr1 = _cursor.getString(_cursorIndexOfFwdrAddr1);
        _item.fwdrAddr2 = _cursor.getString(_cursorIndexOfFwdrAddr2);
        _item.fwdrAddr3 = _cursor.getString(_cursorIndexOfFwdrAddr3);
        _item.fwdrState = _cursor.getString(_cursorIndexOfFwdrState);
        _item.fwdrZip = _cursor.getString(_cursorIndexOfFwdrZip);
        _item.fwdrCountry = _cursor.getString(_cursorIndexOfFwdrCountry);
        _item.fwdrPhone = _cursor.getString(_cursorIndexOfFwdrPhone);
        _item.fwdrCellphone = _cursor.getString(_cursorIndexOfFwdrCellphone);
        _item.fwdrEmail = _cursor.getString(_cursorIndexOfFwdrEmail);
        _item.fwdrENotifyYN = _cursor.getString(_cursorIndexOfFwdrENotifyYN);
        _item.floorNo = _cursor.getString(_cursorIndexOfFloorNo);
        _item.apptNo = _cursor.getString(_cursorIndexOfApptNo);
        _item.elevatorYn = _cursor.getString(_cursorIndexOfElevatorYn);
        _item.bellYn = _cursor.getString(_cursorIndexOfBellYn);
        _item.consENotifyYN = _cursor.getString(_cursorIndexOfConsENotifyYN);
        _item.originCode = _cursor.getString(_cursorIndexOfOriginCode);
        _item.posDate = _cursor.getString(_cursorIndexOfPosDate);
        _item.truckerCode = _cursor.getString(_cursorIndexOfTruckerCode);
        _item.truckerName = _cursor.getString(_cursorIndexOfTruckerName);
        _item.dspDate = _cursor.getString(_cursorIndexOfDspDate);
        _item.dspTime = _cursor.getString(_cursorIndexOfDspTime);
        _item.orderStatus = _cursor.getString(_cursorIndexOfOrderStatus);
        _item.houseOrApt = _cursor.getString(_cursorIndexOfHouseOrApt);
        _item.userCo = _cursor.getString(_cursorIndexOfUserCo);
        _item.userCurrency = _cursor.getString(_cursorIndexOfUserCurrency);
        _item.commodity = _cursor.getString(_cursorIndexOfCommodity);
        _item.instructions = _cursor.getString(_cursorIndexOfInstructions);
        _item.consName = _cursor.getString(_cursorIndexOfConsName);
        _item.consAddr1 = _cursor.getString(_cursorIndexOfConsAddr1);
        _item.consAddr2 = _cursor.getString(_cursorIndexOfConsAddr2);
        _item.consAddr3 = _cursor.getString(_cursorIndexOfConsAddr3);
        _item.consCountry = _cursor.getString(_cursorIndexOfConsCountry);
        _item.consPhone = _cursor.getString(_cursorIndexOfConsPhone);
        _item.consAltPhone = _cursor.getString(_cursorIndexOfConsAltPhone);
        _item.destCode = _cursor.getString(_cursorIndexOfDestCode);
        _item.destName = _cursor.getString(_cursorIndexOfDestName);
        _item.doorToDoorYn = _cursor.getString(_cursorIndexOfDoorToDoorYn);
        _item.insuranceYn = _cursor.getString(_cursorIndexOfInsuranceYn);
        _item.cratingYn = _cursor.getString(_cursorIndexOfCratingYn);
        _item.wrappingYn = _cursor.getString(_cursorIndexOfWrappingYn);
        _item.strappingYn = _cursor.getString(_cursorIndexOfStrappingYn);
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfLots);
        // The stored text goes back through the converter, so lots gets whatever toLotsList
        // produces for that string, including for NULL.
        _item.lots = __dataConverter.toLotsList(_tmp);
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfCharges);
        // The charges column is rebuilt the same way as lots.
        _item.charges = __dataConverter.toChargeList(_tmp_1);
        _item.serialNo = _cursor.getString(_cursorIndexOfSerialNo);
        _item.lastUpdated = _cursor.getLong(_cursorIndexOfLastUpdated);
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfDriverEdited);
        // Any nonzero integer reads as true. A NULL column reads as 0 through getInt and so
        // becomes false.
        _item.driverEdited = _tmp_2 != 0;
        _item.actioned = _cursor.getString(_cursorIndexOfActioned);
        _item.noChargeReason = _cursor.getString(_cursorIndexOfNoChargeReason);
        _item.sealNo = _cursor.getString(_cursorIndexOfSealNo);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query object returned to its pool even if a column lookup or
      // a converter call throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Runs the same SQL and row mapping as getPDOrders, so both return the same orders for the same
  // argument.
  @Override
  public List<PDOrder> getPDOrdersForDriver(final String driver) {
    // As in getPDOrders, closeWrNo resolves to the closeWRNo column by SQLite's case-insensitive
    // naming, and the argument is matched against serialNo.
    final String _sql = "SELECT * FROM pdorders WHERE closeWrNo is null and serialNo = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument binds NULL, which matches no row and gives an empty list.
    if (driver == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, driver);
    }
    __db.assertNotSuspendingTransaction();
    // Cursor handling matches getPDOrders: no copy and no cancellation.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "seq");
      final int _cursorIndexOfOrderNo = CursorUtil.getColumnIndexOrThrow(_cursor, "orderNo");
      final int _cursorIndexOfPackageSummary = CursorUtil.getColumnIndexOrThrow(_cursor, "packageSummary");
      final int _cursorIndexOfCloseNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "closeNotes");
      final int _cursorIndexOfCloseWRNo = CursorUtil.getColumnIndexOrThrow(_cursor, "closeWRNo");
      final int _cursorIndexOfCloseRectNo = CursorUtil.getColumnIndexOrThrow(_cursor, "closeRectNo");
      final int _cursorIndexOfCloseAmtCollected = CursorUtil.getColumnIndexOrThrow(_cursor, "closeAmtCollected");
      final int _cursorIndexOfCloseDate = CursorUtil.getColumnIndexOrThrow(_cursor, "closeDate");
      final int _cursorIndexOfCloseTime = CursorUtil.getColumnIndexOrThrow(_cursor, "closeTime");
      final int _cursorIndexOfCloseSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "closeSeq");
      final int _cursorIndexOfCargoValue = CursorUtil.getColumnIndexOrThrow(_cursor, "cargoValue");
      final int _cursorIndexOfPickupPrefix = CursorUtil.getColumnIndexOrThrow(_cursor, "pickupPrefix");
      final int _cursorIndexOfPickupSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "pickupSeq");
      final int _cursorIndexOfService = CursorUtil.getColumnIndexOrThrow(_cursor, "service");
      final int _cursorIndexOfTakenBy = CursorUtil.getColumnIndexOrThrow(_cursor, "takenBy");
      final int _cursorIndexOfUpdatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedBy");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfBookStation = CursorUtil.getColumnIndexOrThrow(_cursor, "bookStation");
      final int _cursorIndexOfBookDate = CursorUtil.getColumnIndexOrThrow(_cursor, "bookDate");
      final int _cursorIndexOfFwdrCode = CursorUtil.getColumnIndexOrThrow(_cursor, "fwdrCode");
      final int _cursorIndexOfFwdrName = CursorUtil.getColumnIndexOrThrow(_cursor, "fwdrName");
      final int _cursorIndexOfFwdrAddr1 = CursorUtil.getColumnIndexOrThrow(_cursor, "fwdrAddr1");
      final int _cursorIndexOfFwdrAddr2 = CursorUtil.getColumnIndexOrThrow(_cursor, "fwdrAddr2");
      final int _cursorIndexOfFwdrAddr3 = CursorUtil.getColumnIndexOrThrow(_cursor, "fwdrAddr3");
      final int _cursorIndexOfFwdrState = CursorUtil.getColumnIndexOrThrow(_cursor, "fwdrState");
      final int _cursorIndexOfFwdrZip = CursorUtil.getColumnIndexOrThrow(_cursor, "fwdrZip");
      final int _cursorIndexOfFwdrCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "fwdrCountry");
      final int _cursorIndexOfFwdrPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "fwdrPhone");
      final int _cursorIndexOfFwdrCellphone = CursorUtil.getColumnIndexOrThrow(_cursor, "fwdrCellphone");
      final int _cursorIndexOfFwdrEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "fwdrEmail");
      final int _cursorIndexOfFwdrENotifyYN = CursorUtil.getColumnIndexOrThrow(_cursor, "fwdrENotifyYN");
      final int _cursorIndexOfFloorNo = CursorUtil.getColumnIndexOrThrow(_cursor, "floorNo");
      final int _cursorIndexOfApptNo = CursorUtil.getColumnIndexOrThrow(_cursor, "apptNo");
      final int _cursorIndexOfElevatorYn = CursorUtil.getColumnIndexOrThrow(_cursor, "elevatorYn");
      final int _cursorIndexOfBellYn = CursorUtil.getColumnIndexOrThrow(_cursor, "bellYn");
      final int _cursorIndexOfConsENotifyYN = CursorUtil.getColumnIndexOrThrow(_cursor, "consENotifyYN");
      final int _cursorIndexOfOriginCode = CursorUtil.getColumnIndexOrThrow(_cursor, "originCode");
      final int _cursorIndexOfPosDate = CursorUtil.getColumnIndexOrThrow(_cursor, "posDate");
      final int _cursorIndexOfTruckerCode = CursorUtil.getColumnIndexOrThrow(_cursor, "truckerCode");
      final int _cursorIndexOfTruckerName = CursorUtil.getColumnIndexOrThrow(_cursor, "truckerName");
      final int _cursorIndexOfDspDate = CursorUtil.getColumnIndexOrThrow(_cursor, "dspDate");
      final int _cursorIndexOfDspTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dspTime");
      final int _cursorIndexOfOrderStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "orderStatus");
      final int _cursorIndexOfHouseOrApt = CursorUtil.getColumnIndexOrThrow(_cursor, "houseOrApt");
      final int _cursorIndexOfUserCo = CursorUtil.getColumnIndexOrThrow(_cursor, "userCo");
      final int _cursorIndexOfUserCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "userCurrency");
      final int _cursorIndexOfCommodity = CursorUtil.getColumnIndexOrThrow(_cursor, "commodity");
      final int _cursorIndexOfInstructions = CursorUtil.getColumnIndexOrThrow(_cursor, "instructions");
      final int _cursorIndexOfConsName = CursorUtil.getColumnIndexOrThrow(_cursor, "consName");
      final int _cursorIndexOfConsAddr1 = CursorUtil.getColumnIndexOrThrow(_cursor, "consAddr1");
      final int _cursorIndexOfConsAddr2 = CursorUtil.getColumnIndexOrThrow(_cursor, "consAddr2");
      final int _cursorIndexOfConsAddr3 = CursorUtil.getColumnIndexOrThrow(_cursor, "consAddr3");
      final int _cursorIndexOfConsCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "consCountry");
      final int _cursorIndexOfConsPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "consPhone");
      final int _cursorIndexOfConsAltPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "consAltPhone");
      final int _cursorIndexOfDestCode = CursorUtil.getColumnIndexOrThrow(_cursor, "destCode");
      final int _cursorIndexOfDestName = CursorUtil.getColumnIndexOrThrow(_cursor, "destName");
      final int _cursorIndexOfDoorToDoorYn = CursorUtil.getColumnIndexOrThrow(_cursor, "doorToDoorYn");
      final int _cursorIndexOfInsuranceYn = CursorUtil.getColumnIndexOrThrow(_cursor, "insuranceYn");
      final int _cursorIndexOfCratingYn = CursorUtil.getColumnIndexOrThrow(_cursor, "cratingYn");
      final int _cursorIndexOfWrappingYn = CursorUtil.getColumnIndexOrThrow(_cursor, "wrappingYn");
      final int _cursorIndexOfStrappingYn = CursorUtil.getColumnIndexOrThrow(_cursor, "strappingYn");
      final int _cursorIndexOfLots = CursorUtil.getColumnIndexOrThrow(_cursor, "lots");
      final int _cursorIndexOfCharges = CursorUtil.getColumnIndexOrThrow(_cursor, "charges");
      final int _cursorIndexOfSerialNo = CursorUtil.getColumnIndexOrThrow(_cursor, "serialNo");
      final int _cursorIndexOfLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdated");
      final int _cursorIndexOfDriverEdited = CursorUtil.getColumnIndexOrThrow(_cursor, "driverEdited");
      final int _cursorIndexOfActioned = CursorUtil.getColumnIndexOrThrow(_cursor, "actioned");
      final int _cursorIndexOfNoChargeReason = CursorUtil.getColumnIndexOrThrow(_cursor, "noChargeReason");
      final int _cursorIndexOfSealNo = CursorUtil.getColumnIndexOrThrow(_cursor, "sealNo");
      // Sized from the cursor count before any rows are read.
      final List<PDOrder> _result = new ArrayList<PDOrder>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PDOrder _item;
        _item = new PDOrder();
        _item.seq = _cursor.getString(_cursorIndexOfSeq);
        _item.orderNo = _cursor.getString(_cursorIndexOfOrderNo);
        _item.packageSummary = _cursor.getString(_cursorIndexOfPackageSummary);
        _item.closeNotes = _cursor.getString(_cursorIndexOfCloseNotes);
        _item.closeWRNo = _cursor.getString(_cursorIndexOfCloseWRNo);
        _item.closeRectNo = _cursor.getString(_cursorIndexOfCloseRectNo);
        _item.closeAmtCollected = _cursor.getString(_cursorIndexOfCloseAmtCollected);
        _item.closeDate = _cursor.getLong(_cursorIndexOfCloseDate);
        _item.closeTime = _cursor.getString(_cursorIndexOfCloseTime);
        _item.closeSeq = _cursor.getString(_cursorIndexOfCloseSeq);
        _item.cargoValue = _cursor.getString(_cursorIndexOfCargoValue);
        _item.pickupPrefix = _cursor.getString(_cursorIndexOfPickupPrefix);
        _item.pickupSeq = _cursor.getString(_cursorIndexOfPickupSeq);
        _item.service = _cursor.getString(_cursorIndexOfService);
        _item.takenBy = _cursor.getString(_cursorIndexOfTakenBy);
        _item.updatedBy = _cursor.getString(_cursorIndexOfUpdatedBy);
        _item.updatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
        _item.bookStation = _cursor.getString(_cursorIndexOfBookStation);
        _item.bookDate = _cursor.getString(_cursorIndexOfBookDate);
        _item.fwdrCode = _cursor.getString(_cursorIndexOfFwdrCode);
        _item.fwdrName = _cursor.getString(_cursorIndexOfFwdrName);
        _item.fwdrAddr1 = _cursor.getString(_cursorIndexOfFwdrAddr1);
        _item.fwdrAddr2 = _cursor.getString(_cursorIndexOfFwdrAddr2);
        _item.fwdrAddr3 = _cursor.getString(_cursorIndexOfFwdrAddr3);
        _item.fwdrState = _cursor.getString(_cursorIndexOfFwdrState);
        _item.fwdrZip = _cursor.getString(_cursorIndexOfFwdrZip);
        _item.fwdrCountry = _cursor.getString(_cursorIndexOfFwdrCountry);
        _item.fwdrPhone = _cursor.getString(_cursorIndexOfFwdrPhone);
        _item.fwdrCellphone = _cursor.getString(_cursorIndexOfFwdrCellphone);
        _item.fwdrEmail = _cursor.getString(_cursorIndexOfFwdrEmail);
        _item.fwdrENotifyYN = _cursor.getString(_cursorIndexOfFwdrENotifyYN);
        _item.floorNo = _cursor.getString(_cursorIndexOfFloorNo);
        _item.apptNo = _cursor.getString(_cursorIndexOfApptNo);
        _item.elevatorYn = _cursor.getString(_cursorIndexOfElevatorYn);
        _item.bellYn = _cursor.getString(_cursorIndexOfBellYn);
        _item.consENotifyYN = _cursor.getString(_cursorIndexOfConsENotifyYN);
        _item.originCode = _cursor.getString(_cursorIndexOfOriginCode);
        _item.posDate = _cursor.getString(_cursorIndexOfPosDate);
        _item.truckerCode = _cursor.getString(_cursorIndexOfTruckerCode);
        _item.truckerName = _cursor.getString(_cursorIndexOfTruckerName);
        _item.dspDate = _cursor.getString(_cursorIndexOfDspDate);
        _item.dspTime = _cursor.getString(_cursorIndexOfDspTime);
        _item.orderStatus = _cursor.getString(_cursorIndexOfOrderStatus);
        _item.houseOrApt = _cursor.getString(_cursorIndexOfHouseOrApt);
        _item.userCo = _cursor.getString(_cursorIndexOfUserCo);
        _item.userCurrency = _cursor.getString(_cursorIndexOfUserCurrency);
        _item.commodity = _cursor.getString(_cursorIndexOfCommodity);
        _item.instructions = _cursor.getString(_cursorIndexOfInstructions);
        _item.consName = _cursor.getString(_cursorIndexOfConsName);
        _item.consAddr1 = _cursor.getString(_cursorIndexOfConsAddr1);
        _item.consAddr2 = _cursor.getString(_cursorIndexOfConsAddr2);
        _item.consAddr3 = _cursor.getString(_cursorIndexOfConsAddr3);
        _item.consCountry = _cursor.getString(_cursorIndexOfConsCountry);
        _item.consPhone = _cursor.getString(_cursorIndexOfConsPhone);
        _item.consAltPhone = _cursor.getString(_cursorIndexOfConsAltPhone);
        _item.destCode = _cursor.getString(_cursorIndexOfDestCode);
        _item.destName = _cursor.getString(_cursorIndexOfDestName);
        _item.doorToDoorYn = _cursor.getString(_cursorIndexOfDoorToDoorYn);
        _item.insuranceYn = _cursor.getString(_cursorIndexOfInsuranceYn);
        _item.cratingYn = _cursor.getString(_cursorIndexOfCratingYn);
        _item.wrappingYn = _cursor.getString(_cursorIndexOfWrappingYn);
        _item.strappingYn = _cursor.getString(_cursorIndexOfStrappingYn);
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfLots);
        // The lots text is converted back to a list by the shared converter.
        _item.lots = __dataConverter.toLotsList(_tmp);
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfCharges);
        _item.charges = __dataConverter.toChargeList(_tmp_1);
        _item.serialNo = _cursor.getString(_cursorIndexOfSerialNo);
        _item.lastUpdated = _cursor.getLong(_cursorIndexOfLastUpdated);
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfDriverEdited);
        // The 1/0 flag becomes a boolean, with NULL reading as false.
        _item.driverEdited = _tmp_2 != 0;
        _item.actioned = _cursor.getString(_cursorIndexOfActioned);
        _item.noChargeReason = _cursor.getString(_cursorIndexOfNoChargeReason);
        _item.sealNo = _cursor.getString(_cursorIndexOfSealNo);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cleanup runs on every exit path, including exceptions thrown while filling an item.
      _cursor.close();
      _statement.release();
    }
  }

  // Looks up one order by its key pair and returns null when there is no match. Callers must check
  // for null before using the result.
  @Override
  public PDOrder getPDOrder(final String prefix, final String seq) {
    final String _sql = "SELECT * FROM pdorders WHERE pickupPrefix = ? AND pickupSeq = ?";
    // Two arguments are reserved: prefix at position 1 and sequence at position 2.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (prefix == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, prefix);
    }
    _argIndex = 2;
    // A null sequence, like a null prefix, binds NULL, so the lookup finds nothing and returns
    // null.
    if (seq == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, seq);
    }
    __db.assertNotSuspendingTransaction();
    // The cursor is read directly, with no copy.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "seq");
      final int _cursorIndexOfOrderNo = CursorUtil.getColumnIndexOrThrow(_cursor, "orderNo");
      final int _cursorIndexOfPackageSummary = CursorUtil.getColumnIndexOrThrow(_cursor, "packageSummary");
      final int _cursorIndexOfCloseNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "closeNotes");
      final int _cursorIndexOfCloseWRNo = CursorUtil.getColumnIndexOrThrow(_cursor, "closeWRNo");
      final int _cursorIndexOfCloseRectNo = CursorUtil.getColumnIndexOrThrow(_cursor, "closeRectNo");
      final int _cursorIndexOfCloseAmtCollected = CursorUtil.getColumnIndexOrThrow(_cursor, "closeAmtCollected");
      final int _cursorIndexOfCloseDate = CursorUtil.getColumnIndexOrThrow(_cursor, "closeDate");
      final int _cursorIndexOfCloseTime = CursorUtil.getColumnIndexOrThrow(_cursor, "closeTime");
      final int _cursorIndexOfCloseSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "closeSeq");
      final int _cursorIndexOfCargoValue = CursorUtil.getColumnIndexOrThrow(_cursor, "cargoValue");
      final int _cursorIndexOfPickupPrefix = CursorUtil.getColumnIndexOrThrow(_cursor, "pickupPrefix");
      final int _cursorIndexOfPickupSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "pickupSeq");
      final int _cursorIndexOfService = CursorUtil.getColumnIndexOrThrow(_cursor, "service");
      final int _cursorIndexOfTakenBy = CursorUtil.getColumnIndexOrThrow(_cursor, "takenBy");
      final int _cursorIndexOfUpdatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedBy");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfBookStation = CursorUtil.getColumnIndexOrThrow(_cursor, "bookStation");
      final int _cursorIndexOfBookDate = CursorUtil.getColumnIndexOrThrow(_cursor, "bookDate");
      final int _cursorIndexOfFwdrCode = CursorUtil.getColumnIndexOrThrow(_cursor, "fwdrCode");
      final int _cursorIndexOfFwdrName = CursorUtil.getColumnIndexOrThrow(_cursor, "fwdrName");
      final int _cursorIndexOfFwdrAddr1 = CursorUtil.getColumnIndexOrThrow(_cursor, "fwdrAddr1");
      final int _cursorIndexOfFwdrAddr2 = CursorUtil.getColumnIndexOrThrow(_cursor, "fwdrAddr2");
      final int _cursorIndexOfFwdrAddr3 = CursorUtil.getColumnIndexOrThrow(_cursor, "fwdrAddr3");
      final int _cursorIndexOfFwdrState = CursorUtil.getColumnIndexOrThrow(_cursor, "fwdrState");
      final int _cursorIndexOfFwdrZip = CursorUtil.getColumnIndexOrThrow(_cursor, "fwdrZip");
      final int _cursorIndexOfFwdrCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "fwdrCountry");
      final int _cursorIndexOfFwdrPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "fwdrPhone");
      final int _cursorIndexOfFwdrCellphone = CursorUtil.getColumnIndexOrThrow(_cursor, "fwdrCellphone");
      final int _cursorIndexOfFwdrEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "fwdrEmail");
      final int _cursorIndexOfFwdrENotifyYN = CursorUtil.getColumnIndexOrThrow(_cursor, "fwdrENotifyYN");
      final int _cursorIndexOfFloorNo = CursorUtil.getColumnIndexOrThrow(_cursor, "floorNo");
      final int _cursorIndexOfApptNo = CursorUtil.getColumnIndexOrThrow(_cursor, "apptNo");
      final int _cursorIndexOfElevatorYn = CursorUtil.getColumnIndexOrThrow(_cursor, "elevatorYn");
      final int _cursorIndexOfBellYn = CursorUtil.getColumnIndexOrThrow(_cursor, "bellYn");
      final int _cursorIndexOfConsENotifyYN = CursorUtil.getColumnIndexOrThrow(_cursor, "consENotifyYN");
      final int _cursorIndexOfOriginCode = CursorUtil.getColumnIndexOrThrow(_cursor, "originCode");
      final int _cursorIndexOfPosDate = CursorUtil.getColumnIndexOrThrow(_cursor, "posDate");
      final int _cursorIndexOfTruckerCode = CursorUtil.getColumnIndexOrThrow(_cursor, "truckerCode");
      final int _cursorIndexOfTruckerName = CursorUtil.getColumnIndexOrThrow(_cursor, "truckerName");
      final int _cursorIndexOfDspDate = CursorUtil.getColumnIndexOrThrow(_cursor, "dspDate");
      final int _cursorIndexOfDspTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dspTime");
      final int _cursorIndexOfOrderStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "orderStatus");
      final int _cursorIndexOfHouseOrApt = CursorUtil.getColumnIndexOrThrow(_cursor, "houseOrApt");
      final int _cursorIndexOfUserCo = CursorUtil.getColumnIndexOrThrow(_cursor, "userCo");
      final int _cursorIndexOfUserCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "userCurrency");
      final int _cursorIndexOfCommodity = CursorUtil.getColumnIndexOrThrow(_cursor, "commodity");
      final int _cursorIndexOfInstructions = CursorUtil.getColumnIndexOrThrow(_cursor, "instructions");
      final int _cursorIndexOfConsName = CursorUtil.getColumnIndexOrThrow(_cursor, "consName");
      final int _cursorIndexOfConsAddr1 = CursorUtil.getColumnIndexOrThrow(_cursor, "consAddr1");
      final int _cursorIndexOfConsAddr2 = CursorUtil.getColumnIndexOrThrow(_cursor, "consAddr2");
      final int _cursorIndexOfConsAddr3 = CursorUtil.getColumnIndexOrThrow(_cursor, "consAddr3");
      final int _cursorIndexOfConsCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "consCountry");
      final int _cursorIndexOfConsPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "consPhone");
      final int _cursorIndexOfConsAltPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "consAltPhone");
      final int _cursorIndexOfDestCode = CursorUtil.getColumnIndexOrThrow(_cursor, "destCode");
      final int _cursorIndexOfDestName = CursorUtil.getColumnIndexOrThrow(_cursor, "destName");
      final int _cursorIndexOfDoorToDoorYn = CursorUtil.getColumnIndexOrThrow(_cursor, "doorToDoorYn");
      final int _cursorIndexOfInsuranceYn = CursorUtil.getColumnIndexOrThrow(_cursor, "insuranceYn");
      final int _cursorIndexOfCratingYn = CursorUtil.getColumnIndexOrThrow(_cursor, "cratingYn");
      final int _cursorIndexOfWrappingYn = CursorUtil.getColumnIndexOrThrow(_cursor, "wrappingYn");
      final int _cursorIndexOfStrappingYn = CursorUtil.getColumnIndexOrThrow(_cursor, "strappingYn");
      final int _cursorIndexOfLots = CursorUtil.getColumnIndexOrThrow(_cursor, "lots");
      final int _cursorIndexOfCharges = CursorUtil.getColumnIndexOrThrow(_cursor, "charges");
      final int _cursorIndexOfSerialNo = CursorUtil.getColumnIndexOrThrow(_cursor, "serialNo");
      final int _cursorIndexOfLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdated");
      final int _cursorIndexOfDriverEdited = CursorUtil.getColumnIndexOrThrow(_cursor, "driverEdited");
      final int _cursorIndexOfActioned = CursorUtil.getColumnIndexOrThrow(_cursor, "actioned");
      final int _cursorIndexOfNoChargeReason = CursorUtil.getColumnIndexOrThrow(_cursor, "noChargeReason");
      final int _cursorIndexOfSealNo = CursorUtil.getColumnIndexOrThrow(_cursor, "sealNo");
      final PDOrder _result;
      // Only the first row is read. If more than one row shared the key, the others would be
      // ignored. No row leaves the result null.
      if(_cursor.moveToFirst()) {
        _result = new PDOrder();
        _result.seq = _cursor.getString(_cursorIndexOfSeq);
        _result.orderNo = _cursor.getString(_cursorIndexOfOrderNo);
        _result.packageSummary = _cursor.getString(_cursorIndexOfPackageSummary);
        _result.closeNotes = _cursor.getString(_cursorIndexOfCloseNotes);
        _result.closeWRNo = _cursor.getString(_cursorIndexOfCloseWRNo);
        _result.closeRectNo = _cursor.getString(_cursorIndexOfCloseRectNo);
        _result.closeAmtCollected = _cursor.getString(_cursorIndexOfCloseAmtCollected);
        // A NULL closeDate reads as 0 here too.
        _result.closeDate = _cursor.getLong(_cursorIndexOfCloseDate);
        _result.closeTime = _cursor.getString(_cursorIndexOfCloseTime);
        _result.closeSeq = _cursor.getString(_cursorIndexOfCloseSeq);
        _result.cargoValue = _cursor.getString(_cursorIndexOfCargoValue);
        _result.pickupPrefix = _cursor.getString(_cursorIndexOfPickupPrefix);
        _result.pickupSeq = _cursor.getString(_cursorIndexOfPickupSeq);
        _result.service = _cursor.getString(_cursorIndexOfService);
        _result.takenBy = _cursor.getString(_cursorIndexOfTakenBy);
        _result.updatedBy = _cursor.getString(_cursorIndexOfUpdatedBy);
        _result.updatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
        _result.bookStation = _cursor.getString(_cursorIndexOfBookStation);
        _result.bookDate = _cursor.getString(_cursorIndexOfBookDate);
        _result.fwdrCode = _cursor.getString(_cursorIndexOfFwdrCode);
        _result.fwdrName = _cursor.getString(_cursorIndexOfFwdrName);
        _result.fwdrAddr1 = _cursor.getString(_cursorIndexOfFwdrAddr1);
        _result.fwdrAddr2 = _cursor.getString(_cursorIndexOfFwdrAddr2);
        _result.fwdrAddr3 = _cursor.getString(_cursorIndexOfFwdrAddr3);
        _result.fwdrState = _cursor.getString(_cursorIndexOfFwdrState);
        _result.fwdrZip = _cursor.getString(_cursorIndexOfFwdrZip);
        _result.fwdrCountry = _cursor.getString(_cursorIndexOfFwdrCountry);
        _result.fwdrPhone = _cursor.getString(_cursorIndexOfFwdrPhone);
        _result.fwdrCellphone = _cursor.getString(_cursorIndexOfFwdrCellphone);
        _result.fwdrEmail = _cursor.getString(_cursorIndexOfFwdrEmail);
        _result.fwdrENotifyYN = _cursor.getString(_cursorIndexOfFwdrENotifyYN);
        _result.floorNo = _cursor.getString(_cursorIndexOfFloorNo);
        _result.apptNo = _cursor.getString(_cursorIndexOfApptNo);
        _result.elevatorYn = _cursor.getString(_cursorIndexOfElevatorYn);
        _result.bellYn = _cursor.getString(_cursorIndexOfBellYn);
        _result.consENotifyYN = _cursor.getString(_cursorIndexOfConsENotifyYN);
        _result.originCode = _cursor.getString(_cursorIndexOfOriginCode);
        _result.posDate = _cursor.getString(_cursorIndexOfPosDate);
        _result.truckerCode = _cursor.getString(_cursorIndexOfTruckerCode);
        _result.truckerName = _cursor.getString(_cursorIndexOfTruckerName);
        _result.dspDate = _cursor.getString(_cursorIndexOfDspDate);
        _result.dspTime = _cursor.getString(_cursorIndexOfDspTime);
        _result.orderStatus = _cursor.getString(_cursorIndexOfOrderStatus);
        _result.houseOrApt = _cursor.getString(_cursorIndexOfHouseOrApt);
        _result.userCo = _cursor.getString(_cursorIndexOfUserCo);
        _result.userCurrency = _cursor.getString(_cursorIndexOfUserCurrency);
        _result.commodity = _cursor.getString(_cursorIndexOfCommodity);
        _result.instructions = _cursor.getString(_cursorIndexOfInstructions);
        _result.consName = _cursor.getString(_cursorIndexOfConsName);
        _result.consAddr1 = _cursor.getString(_cursorIndexOfConsAddr1);
        _result.consAddr2 = _cursor.getString(_cursorIndexOfConsAddr2);
        _result.consAddr3 = _cursor.getString(_cursorIndexOfConsAddr3);
        _result.consCountry = _cursor.getString(_cursorIndexOfConsCountry);
        _result.consPhone = _cursor.getString(_cursorIndexOfConsPhone);
        _result.consAltPhone = _cursor.getString(_cursorIndexOfConsAltPhone);
        _result.destCode = _cursor.getString(_cursorIndexOfDestCode);
        _result.destName = _cursor.getString(_cursorIndexOfDestName);
        _result.doorToDoorYn = _cursor.getString(_cursorIndexOfDoorToDoorYn);
        _result.insuranceYn = _cursor.getString(_cursorIndexOfInsuranceYn);
        _result.cratingYn = _cursor.getString(_cursorIndexOfCratingYn);
        _result.wrappingYn = _cursor.getString(_cursorIndexOfWrappingYn);
        _result.strappingYn = _cursor.getString(_cursorIndexOfStrappingYn);
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfLots);
        // Lots are rebuilt from the stored text through the shared converter.
        _result.lots = __dataConverter.toLotsList(_tmp);
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfCharges);
        _result.charges = __dataConverter.toChargeList(_tmp_1);
        _result.serialNo = _cursor.getString(_cursorIndexOfSerialNo);
        _result.lastUpdated = _cursor.getLong(_cursorIndexOfLastUpdated);
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfDriverEdited);
        // A nonzero integer becomes true, and 0 or NULL becomes false.
        _result.driverEdited = _tmp_2 != 0;
        _result.actioned = _cursor.getString(_cursorIndexOfActioned);
        _result.noChargeReason = _cursor.getString(_cursorIndexOfNoChargeReason);
        _result.sealNo = _cursor.getString(_cursorIndexOfSealNo);
      } else {
        // An empty result produces null rather than an exception or an empty object.
        _result = null;
      }
      return _result;
    } finally {
      // Closing and releasing happen after the single read, whether or not a row was found.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every order whose closeTime is set, across all serialNo values. These are the same
  // rows removeClosedOrders would delete.
  @Override
  public List<PDOrder> getOrdersPendingClose() {
    // The condition is on closeTime alone. closeOrder sets it, so a row closed with a NULL time
    // argument does not appear here.
    final String _sql = "SELECT * FROM pdorders WHERE closeTime IS NOT NULL";
    // The pooled query object is taken with zero arguments, since the condition is fixed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Read without copying the cursor. An empty table gives an empty list.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "seq");
      final int _cursorIndexOfOrderNo = CursorUtil.getColumnIndexOrThrow(_cursor, "orderNo");
      final int _cursorIndexOfPackageSummary = CursorUtil.getColumnIndexOrThrow(_cursor, "packageSummary");
      final int _cursorIndexOfCloseNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "closeNotes");
      final int _cursorIndexOfCloseWRNo = CursorUtil.getColumnIndexOrThrow(_cursor, "closeWRNo");
      final int _cursorIndexOfCloseRectNo = CursorUtil.getColumnIndexOrThrow(_cursor, "closeRectNo");
      final int _cursorIndexOfCloseAmtCollected = CursorUtil.getColumnIndexOrThrow(_cursor, "closeAmtCollected");
      final int _cursorIndexOfCloseDate = CursorUtil.getColumnIndexOrThrow(_cursor, "closeDate");
      final int _cursorIndexOfCloseTime = CursorUtil.getColumnIndexOrThrow(_cursor, "closeTime");
      final int _cursorIndexOfCloseSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "closeSeq");
      final int _cursorIndexOfCargoValue = CursorUtil.getColumnIndexOrThrow(_cursor, "cargoValue");
      final int _cursorIndexOfPickupPrefix = CursorUtil.getColumnIndexOrThrow(_cursor, "pickupPrefix");
      final int _cursorIndexOfPickupSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "pickupSeq");
      final int _cursorIndexOfService = CursorUtil.getColumnIndexOrThrow(_cursor, "service");
      final int _cursorIndexOfTakenBy = CursorUtil.getColumnIndexOrThrow(_cursor, "takenBy");
      final int _cursorIndexOfUpdatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedBy");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfBookStation = CursorUtil.getColumnIndexOrThrow(_cursor, "bookStation");
      final int _cursorIndexOfBookDate = CursorUtil.getColumnIndexOrThrow(_cursor, "bookDate");
      final int _cursorIndexOfFwdrCode = CursorUtil.getColumnIndexOrThrow(_cursor, "fwdrCode");
      final int _cursorIndexOfFwdrName = CursorUtil.getColumnIndexOrThrow(_cursor, "fwdrName");
      final int _cursorIndexOfFwdrAddr1 = CursorUtil.getColumnIndexOrThrow(_cursor, "fwdrAddr1");
      final int _cursorIndexOfFwdrAddr2 = CursorUtil.getColumnIndexOrThrow(_cursor, "fwdrAddr2");
      final int _cursorIndexOfFwdrAddr3 = CursorUtil.getColumnIndexOrThrow(_cursor, "fwdrAddr3");
      final int _cursorIndexOfFwdrState = CursorUtil.getColumnIndexOrThrow(_cursor, "fwdrState");
      final int _cursorIndexOfFwdrZip = CursorUtil.getColumnIndexOrThrow(_cursor, "fwdrZip");
      final int _cursorIndexOfFwdrCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "fwdrCountry");
      final int _cursorIndexOfFwdrPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "fwdrPhone");
      final int _cursorIndexOfFwdrCellphone = CursorUtil.getColumnIndexOrThrow(_cursor, "fwdrCellphone");
      final int _cursorIndexOfFwdrEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "fwdrEmail");
      final int _cursorIndexOfFwdrENotifyYN = CursorUtil.getColumnIndexOrThrow(_cursor, "fwdrENotifyYN");
      final int _cursorIndexOfFloorNo = CursorUtil.getColumnIndexOrThrow(_cursor, "floorNo");
      final int _cursorIndexOfApptNo = CursorUtil.getColumnIndexOrThrow(_cursor, "apptNo");
      final int _cursorIndexOfElevatorYn = CursorUtil.getColumnIndexOrThrow(_cursor, "elevatorYn");
      final int _cursorIndexOfBellYn = CursorUtil.getColumnIndexOrThrow(_cursor, "bellYn");
      final int _cursorIndexOfConsENotifyYN = CursorUtil.getColumnIndexOrThrow(_cursor, "consENotifyYN");
      final int _cursorIndexOfOriginCode = CursorUtil.getColumnIndexOrThrow(_cursor, "originCode");
      final int _cursorIndexOfPosDate = CursorUtil.getColumnIndexOrThrow(_cursor, "posDate");
      final int _cursorIndexOfTruckerCode = CursorUtil.getColumnIndexOrThrow(_cursor, "truckerCode");
      final int _cursorIndexOfTruckerName = CursorUtil.getColumnIndexOrThrow(_cursor, "truckerName");
      final int _cursorIndexOfDspDate = CursorUtil.getColumnIndexOrThrow(_cursor, "dspDate");
      final int _cursorIndexOfDspTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dspTime");
      final int _cursorIndexOfOrderStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "orderStatus");
      final int _cursorIndexOfHouseOrApt = CursorUtil.getColumnIndexOrThrow(_cursor, "houseOrApt");
      final int _cursorIndexOfUserCo = CursorUtil.getColumnIndexOrThrow(_cursor, "userCo");
      final int _cursorIndexOfUserCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "userCurrency");
      final int _cursorIndexOfCommodity = CursorUtil.getColumnIndexOrThrow(_cursor, "commodity");
      final int _cursorIndexOfInstructions = CursorUtil.getColumnIndexOrThrow(_cursor, "instructions");
      final int _cursorIndexOfConsName = CursorUtil.getColumnIndexOrThrow(_cursor, "consName");
      final int _cursorIndexOfConsAddr1 = CursorUtil.getColumnIndexOrThrow(_cursor, "consAddr1");
      final int _cursorIndexOfConsAddr2 = CursorUtil.getColumnIndexOrThrow(_cursor, "consAddr2");
      final int _cursorIndexOfConsAddr3 = CursorUtil.getColumnIndexOrThrow(_cursor, "consAddr3");
      final int _cursorIndexOfConsCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "consCountry");
      final int _cursorIndexOfConsPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "consPhone");
      final int _cursorIndexOfConsAltPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "consAltPhone");
      final int _cursorIndexOfDestCode = CursorUtil.getColumnIndexOrThrow(_cursor, "destCode");
      final int _cursorIndexOfDestName = CursorUtil.getColumnIndexOrThrow(_cursor, "destName");
      final int _cursorIndexOfDoorToDoorYn = CursorUtil.getColumnIndexOrThrow(_cursor, "doorToDoorYn");
      final int _cursorIndexOfInsuranceYn = CursorUtil.getColumnIndexOrThrow(_cursor, "insuranceYn");
      final int _cursorIndexOfCratingYn = CursorUtil.getColumnIndexOrThrow(_cursor, "cratingYn");
      final int _cursorIndexOfWrappingYn = CursorUtil.getColumnIndexOrThrow(_cursor, "wrappingYn");
      final int _cursorIndexOfStrappingYn = CursorUtil.getColumnIndexOrThrow(_cursor, "strappingYn");
      final int _cursorIndexOfLots = CursorUtil.getColumnIndexOrThrow(_cursor, "lots");
      final int _cursorIndexOfCharges = CursorUtil.getColumnIndexOrThrow(_cursor, "charges");
      final int _cursorIndexOfSerialNo = CursorUtil.getColumnIndexOrThrow(_cursor, "serialNo");
      final int _cursorIndexOfLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdated");
      final int _cursorIndexOfDriverEdited = CursorUtil.getColumnIndexOrThrow(_cursor, "driverEdited");
      final int _cursorIndexOfActioned = CursorUtil.getColumnIndexOrThrow(_cursor, "actioned");
      final int _cursorIndexOfNoChargeReason = CursorUtil.getColumnIndexOrThrow(_cursor, "noChargeReason");
      final int _cursorIndexOfSealNo = CursorUtil.getColumnIndexOrThrow(_cursor, "sealNo");
      // Sized from the number of closed rows the cursor reports.
      final List<PDOrder> _result = new ArrayList<PDOrder>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PDOrder _item;
        _item = new PDOrder();
        _item.seq = _cursor.getString(_cursorIndexOfSeq);
        _item.orderNo = _cursor.getString(_cursorIndexOfOrderNo);
        _item.packageSummary = _cursor.getString(_cursorIndexOfPackageSummary);
        _item.closeNotes = _cursor.getString(_cursorIndexOfCloseNotes);
        _item.closeWRNo = _cursor.getString(_cursorIndexOfCloseWRNo);
        _item.closeRectNo = _cursor.getString(_cursorIndexOfCloseRectNo);
        _item.closeAmtCollected = _cursor.getString(_cursorIndexOfCloseAmtCollected);
        _item.closeDate = _cursor.getLong(_cursorIndexOfCloseDate);
        _item.closeTime = _cursor.getString(_cursorIndexOfCloseTime);
        _item.closeSeq = _cursor.getString(_cursorIndexOfCloseSeq);
        _item.cargoValue = _cursor.getString(_cursorIndexOfCargoValue);
        _item.pickupPrefix = _cursor.getString(_cursorIndexOfPickupPrefix);
        _item.pickupSeq = _cursor.getString(_cursorIndexOfPickupSeq);
        _item.service = _cursor.getString(_cursorIndexOfService);
        _item.takenBy = _cursor.getString(_cursorIndexOfTakenBy);
        _item.updatedBy = _cursor.getString(_cursorIndexOfUpdatedBy);
        _item.updatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
        _item.bookStation = _cursor.getString(_cursorIndexOfBookStation);
        _item.bookDate = _cursor.getString(_cursorIndexOfBookDate);
        _item.fwdrCode = _cursor.getString(_cursorIndexOfFwdrCode);
        _item.fwdrName = _cursor.getString(_cursorIndexOfFwdrName);
        _item.fwdrAddr1 = _cursor.getString(_cursorIndexOfFwdrAddr1);
        _item.fwdrAddr2 = _cursor.getString(_cursorIndexOfFwdrAddr2);
        _item.fwdrAddr3 = _cursor.getString(_cursorIndexOfFwdrAddr3);
        _item.fwdrState = _cursor.getString(_cursorIndexOfFwdrState);
        _item.fwdrZip = _cursor.getString(_cursorIndexOfFwdrZip);
        _item.fwdrCountry = _cursor.getString(_cursorIndexOfFwdrCountry);
        _item.fwdrPhone = _cursor.getString(_cursorIndexOfFwdrPhone);
        _item.fwdrCellphone = _cursor.getString(_cursorIndexOfFwdrCellphone);
        _item.fwdrEmail = _cursor.getString(_cursorIndexOfFwdrEmail);
        _item.fwdrENotifyYN = _cursor.getString(_cursorIndexOfFwdrENotifyYN);
        _item.floorNo = _cursor.getString(_cursorIndexOfFloorNo);
        _item.apptNo = _cursor.getString(_cursorIndexOfApptNo);
        _item.elevatorYn = _cursor.getString(_cursorIndexOfElevatorYn);
        _item.bellYn = _cursor.getString(_cursorIndexOfBellYn);
        _item.consENotifyYN = _cursor.getString(_cursorIndexOfConsENotifyYN);
        _item.originCode = _cursor.getString(_cursorIndexOfOriginCode);
        _item.posDate = _cursor.getString(_cursorIndexOfPosDate);
        _item.truckerCode = _cursor.getString(_cursorIndexOfTruckerCode);
        _item.truckerName = _cursor.getString(_cursorIndexOfTruckerName);
        _item.dspDate = _cursor.getString(_cursorIndexOfDspDate);
        _item.dspTime = _cursor.getString(_cursorIndexOfDspTime);
        _item.orderStatus = _cursor.getString(_cursorIndexOfOrderStatus);
        _item.houseOrApt = _cursor.getString(_cursorIndexOfHouseOrApt);
        _item.userCo = _cursor.getString(_cursorIndexOfUserCo);
        _item.userCurrency = _cursor.getString(_cursorIndexOfUserCurrency);
        _item.commodity = _cursor.getString(_cursorIndexOfCommodity);
        _item.instructions = _cursor.getString(_cursorIndexOfInstructions);
        _item.consName = _cursor.getString(_cursorIndexOfConsName);
        _item.consAddr1 = _cursor.getString(_cursorIndexOfConsAddr1);
        _item.consAddr2 = _cursor.getString(_cursorIndexOfConsAddr2);
        _item.consAddr3 = _cursor.getString(_cursorIndexOfConsAddr3);
        _item.consCountry = _cursor.getString(_cursorIndexOfConsCountry);
        _item.consPhone = _cursor.getString(_cursorIndexOfConsPhone);
        _item.consAltPhone = _cursor.getString(_cursorIndexOfConsAltPhone);
        _item.destCode = _cursor.getString(_cursorIndexOfDestCode);
        _item.destName = _cursor.getString(_cursorIndexOfDestName);
        _item.doorToDoorYn = _cursor.getString(_cursorIndexOfDoorToDoorYn);
        _item.insuranceYn = _cursor.getString(_cursorIndexOfInsuranceYn);
        _item.cratingYn = _cursor.getString(_cursorIndexOfCratingYn);
        _item.wrappingYn = _cursor.getString(_cursorIndexOfWrappingYn);
        _item.strappingYn = _cursor.getString(_cursorIndexOfStrappingYn);
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfLots);
        _item.lots = __dataConverter.toLotsList(_tmp);
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfCharges);
        // Charges are rebuilt from their stored text like lots.
        _item.charges = __dataConverter.toChargeList(_tmp_1);
        _item.serialNo = _cursor.getString(_cursorIndexOfSerialNo);
        _item.lastUpdated = _cursor.getLong(_cursorIndexOfLastUpdated);
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfDriverEdited);
        // A stored 1 reads back as true, and 0 or NULL as false.
        _item.driverEdited = _tmp_2 != 0;
        _item.actioned = _cursor.getString(_cursorIndexOfActioned);
        _item.noChargeReason = _cursor.getString(_cursorIndexOfNoChargeReason);
        _item.sealNo = _cursor.getString(_cursorIndexOfSealNo);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor and query object are freed on every path out of the method.
      _cursor.close();
      _statement.release();
    }
  }
}
