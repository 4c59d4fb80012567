/*
 * Concrete Room database for the single pdorders table. Room calls createOpenHelper to obtain the
 * SQLite helper. Its delegate creates the table on a fresh file, checks the stored schema against
 * the expected column list on open, and notifies registered callbacks of create, open and
 * destructive migration. createInvalidationTracker names pdorders as the only observed table,
 * clearAllTables empties it, and pdOrderDao lazily hands out one shared DAO built on this
 * database.
 */
package com.solvanor.pdapp.data.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public final class AppDB_Impl extends AppDB {
  /**
   * DAO cache. It is volatile so that a thread reading it outside the lock in pdOrderDao sees a
   * fully constructed instance.
   */
  private volatile PDOrderDao _pDOrderDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration configuration) {
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase _db) {
        // The composite primary key (pickupPrefix, pickupSeq) identifies a row by that pair, so
        // both columns are NOT NULL. closeDate, lastUpdated and driverEdited are the only other
        // NOT NULL columns, and all three are INTEGER. IF NOT EXISTS lets the statement run
        // harmlessly on a file that already has the table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `pdorders` (`seq` TEXT, `orderNo` TEXT, `packageSummary` TEXT, `closeNotes` TEXT, `closeWRNo` TEXT, `closeRectNo` TEXT, `closeAmtCollected` TEXT, `closeDate` INTEGER NOT NULL, `closeTime` TEXT, `closeSeq` TEXT, `cargoValue` TEXT, `pickupPrefix` TEXT NOT NULL, `pickupSeq` TEXT NOT NULL, `service` TEXT, `takenBy` TEXT, `updatedBy` TEXT, `updatedAt` TEXT, `bookStation` TEXT, `bookDate` TEXT, `fwdrCode` TEXT, `fwdrName` TEXT, `fwdrAddr1` TEXT, `fwdrAddr2` TEXT, `fwdrAddr3` TEXT, `fwdrState` TEXT, `fwdrZip` TEXT, `fwdrCountry` TEXT, `fwdrPhone` TEXT, `fwdrCellphone` TEXT, `fwdrEmail` TEXT, `fwdrENotifyYN` TEXT, `floorNo` TEXT, `apptNo` TEXT, `elevatorYn` TEXT, `bellYn` TEXT, `consENotifyYN` TEXT, `originCode` TEXT, `posDate` TEXT, `truckerCode` TEXT, `truckerName` TEXT, `dspDate` TEXT, `dspTime` TEXT, `orderStatus` TEXT, `houseOrApt` TEXT, `userCo` TEXT, `userCurrency` TEXT, `commodity` TEXT, `instructions` TEXT, `consName` TEXT, `consAddr1` TEXT, `consAddr2` TEXT, `consAddr3` TEXT, `consCountry` TEXT, `consPhone` TEXT, `consAltPhone` TEXT, `destCode` TEXT, `destName` TEXT, `doorToDoorYn` TEXT, `insuranceYn` TEXT, `cratingYn` TEXT, `wrappingYn` TEXT, `strappingYn` TEXT, `lots` TEXT, `charges` TEXT, `serialNo` TEXT, `lastUpdated` INTEGER NOT NULL, `driverEdited` INTEGER NOT NULL, `actioned` TEXT, `noChargeReason` TEXT, `sealNo` TEXT, PRIMARY KEY(`pickupPrefix`, `pickupSeq`))");
        // Room keeps the schema identity in a one-row master table; row id 42 with INSERT OR
        // REPLACE means rewriting the hash never adds a second row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '285ae92317805ed42b240b12f1acfd33')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `pdorders`");
        // The callback list can be null when none were registered, so each loop here and below is
        // guarded.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(@NonNull final SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase _db) {
        // The connection is stored and the invalidation tracker attached before callbacks run, so
        // a callback that queries or observes through this database finds it ready.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase _db) {
        // Removes any FTS synchronization triggers before migration steps run.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase _db) {
      }

      @Override
      @NonNull
      protected RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase _db) {
        // The map is sized for the 70 columns put below. Each Column takes name, SQL type, NOT
        // NULL flag, primary key position (0 means not in the key) and default value (null here).
        final HashMap<String, TableInfo.Column> _columnsPdorders = new HashMap<String, TableInfo.Column>(70);
        _columnsPdorders.put("seq", new TableInfo.Column("seq", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPdorders.put("orderNo", new TableInfo.Column("orderNo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPdorders.put("packageSummary", new TableInfo.Column("packageSummary", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPdorders.put("closeNotes", new TableInfo.Column("closeNotes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPdorders.put("closeWRNo", new TableInfo.Column("closeWRNo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPdorders.put("closeRectNo", new TableInfo.Column("closeRectNo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPdorders.put("closeAmtCollected", new TableInfo.Column("closeAmtCollected", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // true marks NOT NULL, matching closeDate INTEGER NOT NULL in the CREATE statement; a
        // mismatch between the two makes validation fail on every open.
        _columnsPdorders.put("closeDate", new TableInfo.Column("closeDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPdorders.put("closeTime", new TableInfo.Column("closeTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPdorders.put("closeSeq", new TableInfo.Column("closeSeq", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPdorders.put("cargoValue", new TableInfo.Column("cargoValue", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Key positions 1 and 2 fix the key order as (pickupPrefix, pickupSeq); swapping them
        // would not match the PRIMARY KEY clause of the table.
        _columnsPdorders.put("pickupPrefix", new TableInfo.Column("pickupPrefix", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPdorders.put("pickupSeq", new TableInfo.Column("pickupSeq", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPdorders.put("service", new TableInfo.Column("service", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPdorders.put("takenBy", new TableInfo.Column("takenBy", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPdorders.put("updatedBy", new TableInfo.Column("updatedBy", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPdorders.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPdorders.put("bookStation", new TableInfo.Column("bookStation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPdorders.put("bookDate", new TableInfo.Column("bookDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPdorders.put("fwdrCode", new TableInfo.Column("fwdrCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPdorders.put("fwdrName", new TableInfo.Column("fwdrName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPdorders.put("fwdrAddr1", new TableInfo.Column("fwdrAddr1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPdorders.put("fwdrAddr2", new TableInfo.Column("fwdrAddr2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPdorders.put("fwdrAddr3", new TableInfo.Column("fwdrAddr3", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPdorders.put("fwdrState", new TableInfo.Column("fwdrState", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPdorders.put("fwdrZip", new TableInfo.Column("fwdrZip", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPdorders.put("fwdrCountry", new TableInfo.Column("fwdrCountry", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPdorders.put("fwdrPhone", new TableInfo.Column("fwdrPhone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPdorders.put("fwdrCellphone", new TableInfo.Column("fwdrCellphone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPdorders.put("fwdrEmail", new TableInfo.Column("fwdrEmail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPdorders.put("fwdrENotifyYN", new TableInfo.Column("fwdrENotifyYN", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPdorders.put("floorNo", new TableInfo.Column("floorNo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPdorders.put("apptNo", new TableInfo.Column("apptNo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPdorders.put("elevatorYn", new TableInfo.Column("elevatorYn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPdorders.put("bellYn", new TableInfo.Column("bellYn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPdorders.put("consENotifyYN", new TableInfo.Column("consENotifyYN", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPdorders.put("originCode", new TableInfo.Column("originCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPdorders.put("posDate", new TableInfo.Column("posDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPdorders.put("truckerCode", new TableInfo.Column("truckerCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPdorders.put("truckerName", new TableInfo.Column("truckerName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPdorders.put("dspDate", new TableInfo.Column("dspDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPdorders.put("dspTime", new TableInfo.Column("dspTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPdorders.put("orderStatus", new TableInfo.Column("orderStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPdorders.put("houseOrApt", new TableInfo.Column("houseOrApt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPdorders.put("userCo", new TableInfo.Column("userCo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPdorders.put("userCurrency", new TableInfo.Column("userCurrency", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPdorders.put("commodity", new TableInfo.Column("commodity", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPdorders.put("instructions", new TableInfo.Column("instructions", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPdorders.put("consName", new TableInfo.Column("consName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPdorders.put("consAddr1", new TableInfo.Column("consAddr1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPdorders.put("consAddr2", new TableInfo.Column("consAddr2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPdorders.put("consAddr3", new TableInfo.Column("consAddr3", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPdorders.put("consCountry", new TableInfo.Column("consCountry", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPdorders.put("consPhone", new TableInfo.Column("consPhone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPdorders.put("consAltPhone", new TableInfo.Column("consAltPhone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPdorders.put("destCode", new TableInfo.Column("destCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPdorders.put("destName", new TableInfo.Column("destName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPdorders.put("doorToDoorYn", new TableInfo.Column("doorToDoorYn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPdorders.put("insuranceYn", new TableInfo.Column("insuranceYn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPdorders.put("cratingYn", new TableInfo.Column("cratingYn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPdorders.put("wrappingYn", new TableInfo.Column("wrappingYn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPdorders.put("strappingYn", new TableInfo.Column("strappingYn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPdorders.put("lots", new TableInfo.Column("lots", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPdorders.put("charges", new TableInfo.Column("charges", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPdorders.put("serialNo", new TableInfo.Column("serialNo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // lastUpdated and driverEdited are NOT NULL INTEGER, like closeDate; every other column is
        // nullable TEXT.
        _columnsPdorders.put("lastUpdated", new TableInfo.Column("lastUpdated", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPdorders.put("driverEdited", new TableInfo.Column("driverEdited", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPdorders.put("actioned", new TableInfo.Column("actioned", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPdorders.put("noChargeReason", new TableInfo.Column("noChargeReason", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPdorders.put("sealNo", new TableInfo.Column("sealNo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty foreign key and index sets mean the expected table has neither, so an index added
        // to the file by other means makes the comparison fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysPdorders = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPdorders = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPdorders = new TableInfo("pdorders", _columnsPdorders, _foreignKeysPdorders, _indicesPdorders);
        // Reads the live column, key and index definitions of pdorders from the open database for
        // comparison.
        final TableInfo _existingPdorders = TableInfo.read(_db, "pdorders");
        // TableInfo equality covers every column's type, nullability and key position. For
        // example, a file whose closeDate allows NULL differs here even though the column names
        // all match.
        if (!_infoPdorders.equals(_existingPdorders)) {
          return new RoomOpenHelper.ValidationResult(false, "pdorders(com.solvanor.pdapp.data.db.PDOrder).\n"
                  + " Expected:\n" + _infoPdorders + "\n"
                  + " Found:\n" + _existingPdorders);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "285ae92317805ed42b240b12f1acfd33", "a6dcd8c120c36ce1b767aadcf0c414b5");
    // Uses the name from the Room configuration, so the file opened is the one given to the
    // database builder.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // No shadow tables or views exist, so both maps stay empty and the tracker watches pdorders
    // alone.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "pdorders");
  }

  @Override
  public void clearAllTables() {
    // Rejects calls on the main thread unless the database was built to allow main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Uses RoomDatabase's transaction methods rather than the raw connection, so Room's
      // invalidation observers learn of the delete when the transaction ends.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `pdorders`");
      super.setTransactionSuccessful();
    } finally {
      // Ending the transaction in finally means a failed delete is rolled back and the transaction
      // is never left open.
      super.endTransaction();
      // A full WAL checkpoint moves logged pages into the main file before VACUUM. The returned
      // cursor is closed at once because only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when an outer transaction is
      // still open on this connection.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public PDOrderDao pdOrderDao() {
    // Fast path without locking once the DAO exists. Otherwise the field is checked again under
    // the lock, so two threads racing here still create only one DAO.
    if (_pDOrderDao != null) {
      return _pDOrderDao;
    } else {
      synchronized(this) {
        if(_pDOrderDao == null) {
          _pDOrderDao = new PDOrderDao_Impl(this);
        }
        return _pDOrderDao;
      }
    }
  }
}
