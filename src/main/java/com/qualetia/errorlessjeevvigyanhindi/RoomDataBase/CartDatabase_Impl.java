/*
 * Implements CartDatabase for Room: createOpenHelper wires a RoomOpenHelper whose delegate
 * creates, drops and validates the two bookmark tables, createInvalidationTracker names the tables
 * Room watches, clearAllTables empties both, and the DAO getters build each DAO once and cache it.
 * On open the delegate stores the database handle and starts the invalidation tracker before any
 * registered callbacks run.
 */
package com.qualetia.errorlessjeevvigyanhindi.RoomDataBase;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.qualetia.errorlessjeevvigyanhindi.RoomDataBase.PDFDatabase.CartDaoPDF;
import com.qualetia.errorlessjeevvigyanhindi.RoomDataBase.PDFDatabase.CartDaoPDF_Impl;
import com.qualetia.errorlessjeevvigyanhindi.RoomDataBase.SolutionDatabase.CartDaoSolution;
import com.qualetia.errorlessjeevvigyanhindi.RoomDataBase.SolutionDatabase.CartDaoSolution_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Room implementation of CartDatabase, found by Room's builder by name. The identity hash is
 * stored in room_master_table and checked on every open.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CartDatabase_Impl extends CartDatabase {
  // Volatile so the unlocked first read in the getter sees a DAO fully published by another
  // thread.
  private volatile CartDaoPDF _cartDaoPDF;

  private volatile CartDaoSolution _cartDaoSolution;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate version 1 matches the @Database version; Room compares it with the version stored
    // in the file to decide whether migration is needed.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Both tables share one shape: three nullable TEXT columns plus an auto-incrementing
        // integer primary key ID that SQLite assigns on insert.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tblPDF` (`subCardId` TEXT, `chapterId` TEXT, `pageNumber` TEXT, `ID` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tblSolution` (`subCardId` TEXT, `chapterId` TEXT, `pageNumber` TEXT, `ID` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps room_master_table at a single row, so running creation again
        // cannot add a second hash.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7c4e1a9d03b2f6e85a1c7d9e2b4f6a80')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops only the entity tables; room_master_table stays, and a later createAllTables
        // overwrites its row through INSERT OR REPLACE.
        _db.execSQL("DROP TABLE IF EXISTS `tblPDF`");
        _db.execSQL("DROP TABLE IF EXISTS `tblSolution`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // The callback list may be null when the builder registered none, hence the check;
        // CartDatabase's builder adds none.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase must be set and the tracker initialised before the callbacks run, so a
        // callback that queries finds a ready database and working change tracking.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Builds the expected shape of tblPDF and compares it with what TableInfo.read finds in
        // the file; any difference in columns, types, nullability or primary-key position fails
        // validation with both descriptions in the message, and Room then refuses to open the
        // database.
        final HashMap<String, TableInfo.Column> _columnsTblPDF = new HashMap<String, TableInfo.Column>(4);
        _columnsTblPDF.put("subCardId", new TableInfo.Column("subCardId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblPDF.put("chapterId", new TableInfo.Column("chapterId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblPDF.put("pageNumber", new TableInfo.Column("pageNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Primary-key position 1 marks ID as the only key column; the TEXT columns are nullable
        // with position 0.
        _columnsTblPDF.put("ID", new TableInfo.Column("ID", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTblPDF = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTblPDF = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTblPDF = new TableInfo("tblPDF", _columnsTblPDF, _foreignKeysTblPDF, _indicesTblPDF);
        final TableInfo _existingTblPDF = TableInfo.read(_db, "tblPDF");
        if (! _infoTblPDF.equals(_existingTblPDF)) {
          return new RoomOpenHelper.ValidationResult(false, "tblPDF(com.qualetia.errorlessjeevvigyanhindi.RoomDataBase.PDFDatabase.CartEntityPDF).\n"
                  + " Expected:\n" + _infoTblPDF + "\n"
                  + " Found:\n" + _existingTblPDF);
        }
        // Same check for tblSolution; it runs only after tblPDF passed, so a failure message names
        // the first mismatched table.
        final HashMap<String, TableInfo.Column> _columnsTblSolution = new HashMap<String, TableInfo.Column>(4);
        _columnsTblSolution.put("subCardId", new TableInfo.Column("subCardId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblSolution.put("chapterId", new TableInfo.Column("chapterId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblSolution.put("pageNumber", new TableInfo.Column("pageNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblSolution.put("ID", new TableInfo.Column("ID", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTblSolution = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTblSolution = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTblSolution = new TableInfo("tblSolution", _columnsTblSolution, _foreignKeysTblSolution, _indicesTblSolution);
        final TableInfo _existingTblSolution = TableInfo.read(_db, "tblSolution");
        if (! _infoTblSolution.equals(_existingTblSolution)) {
          return new RoomOpenHelper.ValidationResult(false, "tblSolution(com.qualetia.errorlessjeevvigyanhindi.RoomDataBase.SolutionDatabase.CartEntitySolution).\n"
                  + " Expected:\n" + _infoTblSolution + "\n"
                  + " Found:\n" + _existingTblSolution);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "7c4e1a9d03b2f6e85a1c7d9e2b4f6a80", "2d8b5f0e6a3c9174e0b6d2a8f4c1e937");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // With no FTS shadow tables or views both maps are empty; writes to the two named tables are
    // what notify observers.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "tblPDF","tblSolution");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes share one transaction, so either both tables are emptied or, if one fails,
      // neither is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `tblPDF`");
      _db.execSQL("DELETE FROM `tblSolution`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full WAL checkpoint moves the changes into the main file,
      // and VACUUM, which SQLite rejects inside a transaction, runs only when no outer transaction
      // is still open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public CartDaoPDF cartDaoPDF() {
    // Double-checked locking: once the DAO exists the first read skips the lock; inside the lock
    // the null check repeats, so two threads racing here still create one CartDaoPDF_Impl.
    if (_cartDaoPDF != null) {
      return _cartDaoPDF;
    } else {
      synchronized(this) {
        if(_cartDaoPDF == null) {
          _cartDaoPDF = new CartDaoPDF_Impl(this);
        }
        return _cartDaoPDF;
      }
    }
  }

  @Override
  public CartDaoSolution cartDaoSolution() {
    // Same pattern for the solution DAO; both getters lock on the database object itself.
    if (_cartDaoSolution != null) {
      return _cartDaoSolution;
    } else {
      synchronized(this) {
        if(_cartDaoSolution == null) {
          _cartDaoSolution = new CartDaoSolution_Impl(this);
        }
        return _cartDaoSolution;
      }
    }
  }
}
