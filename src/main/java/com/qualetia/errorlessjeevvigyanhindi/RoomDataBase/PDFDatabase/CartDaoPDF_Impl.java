/*
 * Implements the tblPDF operations on top of a RoomDatabase handle. The constructor builds one
 * adapter or shared statement for each write operation. Each write then runs in its own
 * transaction and is marked successful only after its statement finishes, so an exception rolls it
 * back. Reads run a query without a transaction, copy each cursor row into a new CartEntityPDF by
 * column name, and close the cursor and release the query in a finally block. Null strings are
 * bound as SQL NULL throughout.
 */
package com.qualetia.errorlessjeevvigyanhindi.RoomDataBase.PDFDatabase;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CartDaoPDF_Impl implements CartDaoPDF {
  // Every adapter, shared statement, transaction and query in this class goes through this one
  // handle.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfCartEntityPDF;

  // Matches rows by ID alone, so the other fields of the entity passed in have no effect on which
  // row is removed.
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfCartEntityPDF;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfCartEntityPDF;

  // The compiled statement is reused across calls through acquire and release, so every acquire
  // must be paired with a release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteFromPDF;

  private final SharedSQLiteStatement __preparedStmtOfNukeTable;

  public CartDaoPDF_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCartEntityPDF = new EntityInsertionAdapter<CartEntityPDF>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an ID of 0 into NULL so SQLite assigns a new key. A fresh entity with ID 0
        // gets the next row ID. An entity with ID 5 is stored as 5, and if row 5 already exists,
        // OR ABORT raises a constraint error.
        return "INSERT OR ABORT INTO `tblPDF`(`subCardId`,`chapterId`,`pageNumber`,`ID`) VALUES (?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CartEntityPDF value) {
        if (value.subCardId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.subCardId);
        }
        if (value.chapterId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.chapterId);
        }
        if (value.pageNumber == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.pageNumber);
        }
        // The ID is bound even when it is 0, because the nullif at parameter 4 in the insert query
        // does the conversion. The position here and in the query must stay in step.
        stmt.bindLong(4, value.ID);
      }
    };
    this.__deletionAdapterOfCartEntityPDF = new EntityDeletionOrUpdateAdapter<CartEntityPDF>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `tblPDF` WHERE `ID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CartEntityPDF value) {
        stmt.bindLong(1, value.ID);
      }
    };
    this.__updateAdapterOfCartEntityPDF = new EntityDeletionOrUpdateAdapter<CartEntityPDF>(__db) {
      @Override
      public String createQuery() {
        // Parameters 4 and 5 both receive value.ID, so the row keeps its key while all three text
        // columns are overwritten, including with NULL where the entity field is null. An ID that
        // matches no row changes nothing.
        return "UPDATE OR ABORT `tblPDF` SET `subCardId` = ?,`chapterId` = ?,`pageNumber` = ?,`ID` = ? WHERE `ID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CartEntityPDF value) {
        if (value.subCardId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.subCardId);
        }
        if (value.chapterId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.chapterId);
        }
        if (value.pageNumber == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.pageNumber);
        }
        stmt.bindLong(4, value.ID);
        stmt.bindLong(5, value.ID);
      }
    };
    this.__preparedStmtOfDeleteFromPDF = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM tblPDF where subCardId =? AND chapterId=? AND pageNumber=?";
        return _query;
      }
    };
    this.__preparedStmtOfNukeTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM tblPDF";
        return _query;
      }
    };
  }

  @Override
  public void addToDatabase(CartEntityPDF cart) {
    __db.beginTransaction();
    try {
      // If the insert throws, for example on a duplicate ID, setTransactionSuccessful is skipped
      // and endTransaction rolls the insert back.
      __insertionAdapterOfCartEntityPDF.insert(cart);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteFromPDF(CartEntityPDF cart) {
    __db.beginTransaction();
    try {
      // handle returns the number of affected rows, which is dropped here, so an ID that matches
      // no row is not an error.
      __deletionAdapterOfCartEntityPDF.handle(cart);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updatePDF(CartEntityPDF cart) {
    __db.beginTransaction();
    try {
      __updateAdapterOfCartEntityPDF.handle(cart);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteFromPDF(String scId, String chapId, String pageNo) {
    // The statement is acquired before the transaction begins and released only after it ends, so
    // a bind or execute that throws still hands it back for reuse.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFromPDF.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (scId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, scId);
      }
      _argIndex = 2;
      if (chapId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, chapId);
      }
      _argIndex = 3;
      if (pageNo == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, pageNo);
      }
      // Removes every row that matches the triple. The entity declares no uniqueness on these
      // columns, so more than one row can match.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteFromPDF.release(_stmt);
    }
  }

  @Override
  public void nukeTable() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfNukeTable.acquire();
    __db.beginTransaction();
    try {
      // Removes all rows in one statement, and an empty table is not an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfNukeTable.release(_stmt);
    }
  }

  @Override
  public List<CartEntityPDF> getDataFromPDF() {
    final String _sql = "SELECT * FROM tblPDF";
    // The query is created with no bind arguments and is handed back by release in the finally
    // block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up by name once, before the loop. A missing column throws
      // IllegalArgumentException.
      final int _cursorIndexOfSubCardId = _cursor.getColumnIndexOrThrow("subCardId");
      final int _cursorIndexOfChapterId = _cursor.getColumnIndexOrThrow("chapterId");
      final int _cursorIndexOfPageNumber = _cursor.getColumnIndexOrThrow("pageNumber");
      final int _cursorIndexOfID = _cursor.getColumnIndexOrThrow("ID");
      // The list is sized to the row count up front, so an empty table yields an empty list rather
      // than null.
      final List<CartEntityPDF> _result = new ArrayList<CartEntityPDF>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CartEntityPDF _item;
        _item = new CartEntityPDF();
        _item.subCardId = _cursor.getString(_cursorIndexOfSubCardId);
        _item.chapterId = _cursor.getString(_cursorIndexOfChapterId);
        _item.pageNumber = _cursor.getString(_cursorIndexOfPageNumber);
        _item.ID = _cursor.getInt(_cursorIndexOfID);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public CartEntityPDF checkPDFIfExists(String scId, String chapId, String pageNo) {
    final String _sql = "SELECT * FROM tblPDF where subCardId =? AND chapterId=? AND pageNumber=?";
    // Reserves three bind slots, which are filled below in the order of the placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (scId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, scId);
    }
    _argIndex = 2;
    if (chapId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chapId);
    }
    _argIndex = 3;
    if (pageNo == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pageNo);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfSubCardId = _cursor.getColumnIndexOrThrow("subCardId");
      final int _cursorIndexOfChapterId = _cursor.getColumnIndexOrThrow("chapterId");
      final int _cursorIndexOfPageNumber = _cursor.getColumnIndexOrThrow("pageNumber");
      final int _cursorIndexOfID = _cursor.getColumnIndexOrThrow("ID");
      final CartEntityPDF _result;
      // Only the first row is read. With no ORDER BY, which of several matching rows comes first
      // is up to SQLite. When no row matches, the method returns null.
      if(_cursor.moveToFirst()) {
        _result = new CartEntityPDF();
        _result.subCardId = _cursor.getString(_cursorIndexOfSubCardId);
        _result.chapterId = _cursor.getString(_cursorIndexOfChapterId);
        _result.pageNumber = _cursor.getString(_cursorIndexOfPageNumber);
        _result.ID = _cursor.getInt(_cursorIndexOfID);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
