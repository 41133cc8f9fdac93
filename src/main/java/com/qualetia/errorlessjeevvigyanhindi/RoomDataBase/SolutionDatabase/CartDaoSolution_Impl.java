/*
 * Implements the tblSolution operations on top of a RoomDatabase handle. The constructor prepares
 * an insert adapter, delete and update adapters keyed on ID, and two shared delete statements.
 * Each write opens a transaction, runs its statement, and marks success last, so a thrown
 * exception leaves the change rolled back. Reads query without a transaction, build one
 * CartEntitySolution per cursor row by column name, and always close the cursor and release the
 * query object in finally.
 */
package com.qualetia.errorlessjeevvigyanhindi.RoomDataBase.SolutionDatabase;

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
public final class CartDaoSolution_Impl implements CartDaoSolution {
  // The single database handle that every adapter, shared statement, transaction and query here
  // runs through.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfCartEntitySolution;

  // Deletes by ID only. The text fields of the entity passed in are not consulted.
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfCartEntitySolution;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfCartEntitySolution;

  // This statement is compiled once and shared, so callers acquire it, use it, and release it in
  // finally.
  private final SharedSQLiteStatement __preparedStmtOfDeleteFromSolution;

  private final SharedSQLiteStatement __preparedStmtOfNukeTable;

  public CartDaoSolution_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCartEntitySolution = new EntityInsertionAdapter<CartEntitySolution>(__db) {
      @Override
      public String createQuery() {
        // With nullif, an ID of 0 is inserted as NULL and SQLite picks the key. For example, a new
        // entity with ID 0 receives the next row ID, while ID 9 is written as 9, and a second
        // insert with ID 9 aborts with a constraint error.
        return "INSERT OR ABORT INTO `tblSolution`(`subCardId`,`chapterId`,`pageNumber`,`ID`) VALUES (?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CartEntitySolution value) {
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
        // The raw ID is bound even when it is 0, because the query's nullif at parameter 4 handles
        // that case.
        stmt.bindLong(4, value.ID);
      }
    };
    this.__deletionAdapterOfCartEntitySolution = new EntityDeletionOrUpdateAdapter<CartEntitySolution>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `tblSolution` WHERE `ID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CartEntitySolution value) {
        stmt.bindLong(1, value.ID);
      }
    };
    this.__updateAdapterOfCartEntitySolution = new EntityDeletionOrUpdateAdapter<CartEntitySolution>(__db) {
      @Override
      public String createQuery() {
        // The ID is set to its own value: parameters 4 and 5 both hold value.ID. Only the three
        // text columns effectively change, and null fields write NULL.
        return "UPDATE OR ABORT `tblSolution` SET `subCardId` = ?,`chapterId` = ?,`pageNumber` = ?,`ID` = ? WHERE `ID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CartEntitySolution value) {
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
    this.__preparedStmtOfDeleteFromSolution = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM tblSolution where subCardId =? AND chapterId=? AND pageNumber=?";
        return _query;
      }
    };
    this.__preparedStmtOfNukeTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM tblSolution";
        return _query;
      }
    };
  }

  @Override
  public void addToDatabase(CartEntitySolution cart) {
    __db.beginTransaction();
    try {
      // If the insert aborts, setTransactionSuccessful is never reached, so endTransaction
      // discards the change.
      __insertionAdapterOfCartEntitySolution.insert(cart);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteFromSolution(CartEntitySolution cart) {
    __db.beginTransaction();
    try {
      // The affected row count is ignored, so deleting an ID that is not present silently does
      // nothing.
      __deletionAdapterOfCartEntitySolution.handle(cart);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateSolution(CartEntitySolution cart) {
    __db.beginTransaction();
    try {
      __updateAdapterOfCartEntitySolution.handle(cart);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteFromSolution(String scId, String chapId, String pageNo) {
    // The statement is acquired outside the transaction and released after endTransaction, so it
    // is returned even when binding or executing fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFromSolution.acquire();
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
      // Several rows may match the triple, since nothing in the entity makes these columns unique,
      // and all of them are removed.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteFromSolution.release(_stmt);
    }
  }

  @Override
  public void nukeTable() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfNukeTable.acquire();
    __db.beginTransaction();
    try {
      // Deletes every row in one statement. Running it on an empty table does nothing.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfNukeTable.release(_stmt);
    }
  }

  @Override
  public List<CartEntitySolution> getDataFromSolution() {
    final String _sql = "SELECT * FROM tblSolution";
    // The query takes zero arguments. The query object is released after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Columns are located by name before iterating. getColumnIndexOrThrow throws
      // IllegalArgumentException if a name is absent.
      final int _cursorIndexOfSubCardId = _cursor.getColumnIndexOrThrow("subCardId");
      final int _cursorIndexOfChapterId = _cursor.getColumnIndexOrThrow("chapterId");
      final int _cursorIndexOfPageNumber = _cursor.getColumnIndexOrThrow("pageNumber");
      final int _cursorIndexOfID = _cursor.getColumnIndexOrThrow("ID");
      // The list is presized to the cursor's count. An empty table returns an empty list, not
      // null.
      final List<CartEntitySolution> _result = new ArrayList<CartEntitySolution>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CartEntitySolution _item;
        _item = new CartEntitySolution();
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
  public CartEntitySolution checkSolutionIfExists(String scId, String chapId, String pageNo) {
    final String _sql = "SELECT * FROM tblSolution where subCardId =? AND chapterId=? AND pageNumber=?";
    // Allocates three argument slots for the three placeholders, which are bound in order below.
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
      final CartEntitySolution _result;
      // Only the first row is copied. Without an ORDER BY, SQLite decides which matching row that
      // is, and no match returns null.
      if(_cursor.moveToFirst()) {
        _result = new CartEntitySolution();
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
