/*
 * Maps Document objects to rows of the Document SQLite table through Room. Three adapters hold the
 * insert statement, a delete matched on the pair directionName and showImagePath, and a full-row
 * update matched on the same pair. Delete, both inserts and update each run their adapter inside a
 * transaction of their own. Reads acquire a pooled query, bind arguments by position, walk the
 * cursor and rebuild each row into a Document through its ten-argument constructor, then close the
 * cursor and release the query in a finally block. The async lookup and both upsert methods are
 * handed to DocumentDao.DefaultImpls together with this instance.
 */
package com.camera.scanner.app.camera.dto;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import kotlin.coroutines.Continuation;

/**
 * Each method that queries or writes directly first calls assertNotSuspendingTransaction. Room
 * uses that check to refuse blocking database work inside a coroutine-based transaction.
 */
public final class DocumentDao_Impl implements DocumentDao {
  /**
   * All adapters and queries share this database. Each write method begins and ends its own
   * transaction on it, so two separate calls are not atomic together unless the caller opens an
   * enclosing transaction.
   */
  private final RoomDatabase __db;

  /**
   * Used by both insertDocument and insertAll. Because of OR ABORT, a constraint conflict makes
   * the statement throw instead of replacing or skipping the existing row.
   */
  private final EntityInsertionAdapter<Document> __insertionAdapterOfDocument;

  /**
   * Binds only directionName and showImagePath. Rows are deleted by that pair, and the other eight
   * fields of the passed Document are ignored.
   */
  private final EntityDeletionOrUpdateAdapter<Document> __deletionAdapterOfDocument;

  /**
   * Rewrites all ten columns of the row whose directionName and showImagePath equal those of the
   * passed Document.
   */
  private final EntityDeletionOrUpdateAdapter<Document> __updateAdapterOfDocument;

  public DocumentDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Each adapter pairs one SQL string from createQuery with a bind method. Bind fills the
    // placeholders by position, so the order of the bind calls must follow the column order in the
    // SQL exactly.
    this.__insertionAdapterOfDocument = new EntityInsertionAdapter<Document>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `Document` (`mid`,`cropImagePath`,`filterImagePath`,`filterType`,`cropPoints`,`directionName`,`showImagePath`,`fileName`,`createTime`,`updateTime`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Document value) {
        // Every field is bound with the same pattern: null becomes SQL NULL, otherwise the value
        // is bound. mid and filterType are Integers widened to long for bindLong, and the eight
        // text fields use bindString. Positions 1 to 10 follow the column list above.
        if (value.getMid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getMid());
        }
        if (value.getCropImagePath() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCropImagePath());
        }
        if (value.getFilterImagePath() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFilterImagePath());
        }
        if (value.getFilterType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getFilterType());
        }
        if (value.getCropPoints() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCropPoints());
        }
        if (value.getDirectionName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDirectionName());
        }
        if (value.getShowImagePath() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getShowImagePath());
        }
        if (value.getFileName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getFileName());
        }
        if (value.getCreateTime() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCreateTime());
        }
        if (value.getUpdateTime() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getUpdateTime());
        }
      }
    };
    this.__deletionAdapterOfDocument = new EntityDeletionOrUpdateAdapter<Document>(__db) {
      @Override
      public String createQuery() {
        // In SQL, a comparison with NULL is never true. A Document whose directionName or
        // showImagePath is null therefore deletes nothing.
        return "DELETE FROM `Document` WHERE `directionName` = ? AND `showImagePath` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Document value) {
        // Position 1 is directionName and position 2 is showImagePath, matching the order of the
        // WHERE clause.
        if (value.getDirectionName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getDirectionName());
        }
        if (value.getShowImagePath() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getShowImagePath());
        }
      }
    };
    this.__updateAdapterOfDocument = new EntityDeletionOrUpdateAdapter<Document>(__db) {
      @Override
      public String createQuery() {
        // The update has twelve placeholders: ten for SET and two for WHERE. If no row has the
        // pair, nothing changes and no error is raised.
        return "UPDATE OR ABORT `Document` SET `mid` = ?,`cropImagePath` = ?,`filterImagePath` = ?,`filterType` = ?,`cropPoints` = ?,`directionName` = ?,`showImagePath` = ?,`fileName` = ?,`createTime` = ?,`updateTime` = ? WHERE `directionName` = ? AND `showImagePath` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Document value) {
        if (value.getMid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getMid());
        }
        if (value.getCropImagePath() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCropImagePath());
        }
        if (value.getFilterImagePath() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFilterImagePath());
        }
        if (value.getFilterType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getFilterType());
        }
        if (value.getCropPoints() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCropPoints());
        }
        if (value.getDirectionName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDirectionName());
        }
        if (value.getShowImagePath() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getShowImagePath());
        }
        if (value.getFileName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getFileName());
        }
        if (value.getCreateTime() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCreateTime());
        }
        if (value.getUpdateTime() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getUpdateTime());
        }
        // Positions 11 and 12 reuse directionName and showImagePath from the same object for the
        // WHERE clause. SET writes those two columns back with the same values, so this update
        // cannot move a row to a new pair. For example, changing showImagePath on the object and
        // then updating targets the new pair, not the old row.
        if (value.getDirectionName() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getDirectionName());
        }
        if (value.getShowImagePath() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getShowImagePath());
        }
      }
    };
  }

  /**
   * Returns no converters. Every column maps directly to an Integer or a String, so Room needs no
   * TypeConverter classes for this DAO.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.<Class<?>>emptyList();
  }

  /**
   * Removes the rows matching the document's directionName and showImagePath. A pair that matches
   * nothing is not an error.
   */
  @Override
  public void delete(final Document document) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the statement and returns the number of affected rows, which is discarded
      // here.
      __deletionAdapterOfDocument.handle(document);
      // This is reached only if handle did not throw. endTransaction in the finally block then
      // commits; without this call, it rolls back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns every row in the table, in whatever order SQLite yields them, since there is no ORDER
   * BY. An empty table gives an empty list, never null.
   */
  @Override
  public List<Document> getAll() {
    final String _sql = "SELECT * FROM document";
    // The query comes from a shared pool and has zero arguments. It must be released once the
    // cursor is done, which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved once by name before the loop. If a column is missing from
      // the result, getColumnIndexOrThrow throws, so the table must keep all ten names.
      final int _cursorIndexOfMid = CursorUtil.getColumnIndexOrThrow(_cursor, "mid");
      final int _cursorIndexOfCropImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "cropImagePath");
      final int _cursorIndexOfFilterImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filterImagePath");
      final int _cursorIndexOfFilterType = CursorUtil.getColumnIndexOrThrow(_cursor, "filterType");
      final int _cursorIndexOfCropPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "cropPoints");
      final int _cursorIndexOfDirectionName = CursorUtil.getColumnIndexOrThrow(_cursor, "directionName");
      final int _cursorIndexOfShowImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "showImagePath");
      final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      // Sizes the list to the row count up front, so adding rows does not reallocate.
      final List<Document> _result = new ArrayList<Document>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Document _item;
        final Integer _tmpMid;
        // Cursor.getInt on a NULL column is implementation-defined. The isNull check keeps a NULL
        // mid as null instead of turning it into a number. The same guard is applied to every
        // column below.
        if (_cursor.isNull(_cursorIndexOfMid)) {
          _tmpMid = null;
        } else {
          _tmpMid = _cursor.getInt(_cursorIndexOfMid);
        }
        final String _tmpCropImagePath;
        if (_cursor.isNull(_cursorIndexOfCropImagePath)) {
          _tmpCropImagePath = null;
        } else {
          _tmpCropImagePath = _cursor.getString(_cursorIndexOfCropImagePath);
        }
        final String _tmpFilterImagePath;
        if (_cursor.isNull(_cursorIndexOfFilterImagePath)) {
          _tmpFilterImagePath = null;
        } else {
          _tmpFilterImagePath = _cursor.getString(_cursorIndexOfFilterImagePath);
        }
        final Integer _tmpFilterType;
        if (_cursor.isNull(_cursorIndexOfFilterType)) {
          _tmpFilterType = null;
        } else {
          _tmpFilterType = _cursor.getInt(_cursorIndexOfFilterType);
        }
        final String _tmpCropPoints;
        if (_cursor.isNull(_cursorIndexOfCropPoints)) {
          _tmpCropPoints = null;
        } else {
          _tmpCropPoints = _cursor.getString(_cursorIndexOfCropPoints);
        }
        final String _tmpDirectionName;
        if (_cursor.isNull(_cursorIndexOfDirectionName)) {
          _tmpDirectionName = null;
        } else {
          _tmpDirectionName = _cursor.getString(_cursorIndexOfDirectionName);
        }
        final String _tmpShowImagePath;
        if (_cursor.isNull(_cursorIndexOfShowImagePath)) {
          _tmpShowImagePath = null;
        } else {
          _tmpShowImagePath = _cursor.getString(_cursorIndexOfShowImagePath);
        }
        final String _tmpFileName;
        if (_cursor.isNull(_cursorIndexOfFileName)) {
          _tmpFileName = null;
        } else {
          _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
        }
        final String _tmpCreateTime;
        if (_cursor.isNull(_cursorIndexOfCreateTime)) {
          _tmpCreateTime = null;
        } else {
          _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
        }
        final String _tmpUpdateTime;
        if (_cursor.isNull(_cursorIndexOfUpdateTime)) {
          _tmpUpdateTime = null;
        } else {
          _tmpUpdateTime = _cursor.getString(_cursorIndexOfUpdateTime);
        }
        // The arguments must stay in the Document constructor's order: mid, cropImagePath,
        // filterImagePath, filterType, cropPoints, directionName, showImagePath, fileName,
        // createTime, updateTime.
        _item = new Document(_tmpMid,_tmpCropImagePath,_tmpFilterImagePath,_tmpFilterType,_tmpCropPoints,_tmpDirectionName,_tmpShowImagePath,_tmpFileName,_tmpCreateTime,_tmpUpdateTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query goes back to the pool. Both steps run even when
      // reading a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns all rows whose directionName equals saveDirect. No rows gives an empty list.
   */
  @Override
  public List<Document> getBySaveDirect(final String saveDirect) {
    final String _sql = "SELECT * FROM document WHERE directionName=(?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null saveDirect binds NULL. Because directionName = NULL is never true, the result is then
    // always an empty list, even if rows hold a NULL directionName.
    if (saveDirect == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, saveDirect);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfMid = CursorUtil.getColumnIndexOrThrow(_cursor, "mid");
      final int _cursorIndexOfCropImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "cropImagePath");
      final int _cursorIndexOfFilterImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filterImagePath");
      final int _cursorIndexOfFilterType = CursorUtil.getColumnIndexOrThrow(_cursor, "filterType");
      final int _cursorIndexOfCropPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "cropPoints");
      final int _cursorIndexOfDirectionName = CursorUtil.getColumnIndexOrThrow(_cursor, "directionName");
      final int _cursorIndexOfShowImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "showImagePath");
      final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      final List<Document> _result = new ArrayList<Document>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Document _item;
        final Integer _tmpMid;
        if (_cursor.isNull(_cursorIndexOfMid)) {
          _tmpMid = null;
        } else {
          _tmpMid = _cursor.getInt(_cursorIndexOfMid);
        }
        final String _tmpCropImagePath;
        if (_cursor.isNull(_cursorIndexOfCropImagePath)) {
          _tmpCropImagePath = null;
        } else {
          _tmpCropImagePath = _cursor.getString(_cursorIndexOfCropImagePath);
        }
        final String _tmpFilterImagePath;
        if (_cursor.isNull(_cursorIndexOfFilterImagePath)) {
          _tmpFilterImagePath = null;
        } else {
          _tmpFilterImagePath = _cursor.getString(_cursorIndexOfFilterImagePath);
        }
        final Integer _tmpFilterType;
        if (_cursor.isNull(_cursorIndexOfFilterType)) {
          _tmpFilterType = null;
        } else {
          _tmpFilterType = _cursor.getInt(_cursorIndexOfFilterType);
        }
        final String _tmpCropPoints;
        if (_cursor.isNull(_cursorIndexOfCropPoints)) {
          _tmpCropPoints = null;
        } else {
          _tmpCropPoints = _cursor.getString(_cursorIndexOfCropPoints);
        }
        final String _tmpDirectionName;
        if (_cursor.isNull(_cursorIndexOfDirectionName)) {
          _tmpDirectionName = null;
        } else {
          _tmpDirectionName = _cursor.getString(_cursorIndexOfDirectionName);
        }
        final String _tmpShowImagePath;
        if (_cursor.isNull(_cursorIndexOfShowImagePath)) {
          _tmpShowImagePath = null;
        } else {
          _tmpShowImagePath = _cursor.getString(_cursorIndexOfShowImagePath);
        }
        final String _tmpFileName;
        if (_cursor.isNull(_cursorIndexOfFileName)) {
          _tmpFileName = null;
        } else {
          _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
        }
        final String _tmpCreateTime;
        if (_cursor.isNull(_cursorIndexOfCreateTime)) {
          _tmpCreateTime = null;
        } else {
          _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
        }
        final String _tmpUpdateTime;
        if (_cursor.isNull(_cursorIndexOfUpdateTime)) {
          _tmpUpdateTime = null;
        } else {
          _tmpUpdateTime = _cursor.getString(_cursorIndexOfUpdateTime);
        }
        _item = new Document(_tmpMid,_tmpCropImagePath,_tmpFilterImagePath,_tmpFilterType,_tmpCropPoints,_tmpDirectionName,_tmpShowImagePath,_tmpFileName,_tmpCreateTime,_tmpUpdateTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Takes Continuation and returns Object, following the Kotlin suspend-function calling
   * convention: the result is the list or the coroutine suspension marker. The lookup itself is
   * done by DocumentDao.DefaultImpls, which receives this instance.
   */
  @Override
  public Object getBySaveDirectAsync(final String saveDirect,
      final Continuation<? super List<Document>> $completion) {
    return DocumentDao.DefaultImpls.getBySaveDirectAsync(DocumentDao_Impl.this, saveDirect, $completion);
  }

  /**
   * Returns one Document for the directionName and showImagePath pair, or null. If several rows
   * shared both values, ORDER BY mid DESC with LIMIT 1 keeps the one with the largest mid. SQLite
   * sorts NULL mids last under DESC.
   */
  @Override
  public Document getDocument(final String directionName, final String showImagePath) {
    // The pair is the primary key, so at most one row matches.
    final String _sql = "SELECT * FROM document WHERE directionName=(?) AND showImagePath=(?)  ORDER BY mid DESC LIMIT 1";
    // Two arguments are bound: directionName at position 1 and showImagePath at position 2. If
    // either is null, NULL is bound and no row can match, so the method returns null.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (directionName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, directionName);
    }
    _argIndex = 2;
    if (showImagePath == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, showImagePath);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfMid = CursorUtil.getColumnIndexOrThrow(_cursor, "mid");
      final int _cursorIndexOfCropImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "cropImagePath");
      final int _cursorIndexOfFilterImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filterImagePath");
      final int _cursorIndexOfFilterType = CursorUtil.getColumnIndexOrThrow(_cursor, "filterType");
      final int _cursorIndexOfCropPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "cropPoints");
      final int _cursorIndexOfDirectionName = CursorUtil.getColumnIndexOrThrow(_cursor, "directionName");
      final int _cursorIndexOfShowImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "showImagePath");
      final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      final Document _result;
      // moveToFirst is false when no row matched, which leads to the null result below instead of
      // an exception.
      if (_cursor.moveToFirst()) {
        final Integer _tmpMid;
        if (_cursor.isNull(_cursorIndexOfMid)) {
          _tmpMid = null;
        } else {
          _tmpMid = _cursor.getInt(_cursorIndexOfMid);
        }
        final String _tmpCropImagePath;
        if (_cursor.isNull(_cursorIndexOfCropImagePath)) {
          _tmpCropImagePath = null;
        } else {
          _tmpCropImagePath = _cursor.getString(_cursorIndexOfCropImagePath);
        }
        final String _tmpFilterImagePath;
        if (_cursor.isNull(_cursorIndexOfFilterImagePath)) {
          _tmpFilterImagePath = null;
        } else {
          _tmpFilterImagePath = _cursor.getString(_cursorIndexOfFilterImagePath);
        }
        final Integer _tmpFilterType;
        if (_cursor.isNull(_cursorIndexOfFilterType)) {
          _tmpFilterType = null;
        } else {
          _tmpFilterType = _cursor.getInt(_cursorIndexOfFilterType);
        }
        final String _tmpCropPoints;
        if (_cursor.isNull(_cursorIndexOfCropPoints)) {
          _tmpCropPoints = null;
        } else {
          _tmpCropPoints = _cursor.getString(_cursorIndexOfCropPoints);
        }
        final String _tmpDirectionName;
        if (_cursor.isNull(_cursorIndexOfDirectionName)) {
          _tmpDirectionName = null;
        } else {
          _tmpDirectionName = _cursor.getString(_cursorIndexOfDirectionName);
        }
        final String _tmpShowImagePath;
        if (_cursor.isNull(_cursorIndexOfShowImagePath)) {
          _tmpShowImagePath = null;
        } else {
          _tmpShowImagePath = _cursor.getString(_cursorIndexOfShowImagePath);
        }
        final String _tmpFileName;
        if (_cursor.isNull(_cursorIndexOfFileName)) {
          _tmpFileName = null;
        } else {
          _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
        }
        final String _tmpCreateTime;
        if (_cursor.isNull(_cursorIndexOfCreateTime)) {
          _tmpCreateTime = null;
        } else {
          _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
        }
        final String _tmpUpdateTime;
        if (_cursor.isNull(_cursorIndexOfUpdateTime)) {
          _tmpUpdateTime = null;
        } else {
          _tmpUpdateTime = _cursor.getString(_cursorIndexOfUpdateTime);
        }
        _result = new Document(_tmpMid,_tmpCropImagePath,_tmpFilterImagePath,_tmpFilterType,_tmpCropPoints,_tmpDirectionName,_tmpShowImagePath,_tmpFileName,_tmpCreateTime,_tmpUpdateTime);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Inserts all given documents in one transaction. If any insert aborts on a conflict, the
   * exception skips setTransactionSuccessful and every row from this call is rolled back. An empty
   * array commits without writing anything.
   */
  @Override
  public void insertAll(final Document... documents) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter reuses one prepared statement, rebinding and executing it once per document in
      // array order.
      __insertionAdapterOfDocument.insert(documents);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts a single document inside its own transaction. A conflict throws, and nothing is
   * written.
   */
  @Override
  public void insertDocument(final Document document) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDocument.insert(document);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the rows whose mid is one of the given values. The order of rows is not tied to the
   * order of mids, and a repeated id does not repeat its row. A null array throws at mids.length.
   */
  @Override
  public List<Document> loadAllByIds(final int[] mids) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM document WHERE mid IN (");
    final int _inputSize = mids.length;
    // One placeholder is written per id. For example, mids {3, 7} builds "SELECT * FROM document
    // WHERE mid IN (?,?)" with two arguments. An empty array builds "IN ()", which SQLite treats
    // as matching nothing. Very large arrays can exceed SQLite's limit on bound parameters.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    // The query is acquired with exactly as many arguments as placeholders, so the bind loop below
    // must fill positions 1 through mids.length.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Positions start at 1. For mids {3, 7}, the value 3 is bound at position 1 and 7 at position
    // 2.
    for (int _item : mids) {
      _statement.bindLong(_argIndex, _item);
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfMid = CursorUtil.getColumnIndexOrThrow(_cursor, "mid");
      final int _cursorIndexOfCropImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "cropImagePath");
      final int _cursorIndexOfFilterImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filterImagePath");
      final int _cursorIndexOfFilterType = CursorUtil.getColumnIndexOrThrow(_cursor, "filterType");
      final int _cursorIndexOfCropPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "cropPoints");
      final int _cursorIndexOfDirectionName = CursorUtil.getColumnIndexOrThrow(_cursor, "directionName");
      final int _cursorIndexOfShowImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "showImagePath");
      final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      final List<Document> _result = new ArrayList<Document>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Document _item_1;
        final Integer _tmpMid;
        if (_cursor.isNull(_cursorIndexOfMid)) {
          _tmpMid = null;
        } else {
          _tmpMid = _cursor.getInt(_cursorIndexOfMid);
        }
        final String _tmpCropImagePath;
        if (_cursor.isNull(_cursorIndexOfCropImagePath)) {
          _tmpCropImagePath = null;
        } else {
          _tmpCropImagePath = _cursor.getString(_cursorIndexOfCropImagePath);
        }
        final String _tmpFilterImagePath;
        if (_cursor.isNull(_cursorIndexOfFilterImagePath)) {
          _tmpFilterImagePath = null;
        } else {
          _tmpFilterImagePath = _cursor.getString(_cursorIndexOfFilterImagePath);
        }
        final Integer _tmpFilterType;
        if (_cursor.isNull(_cursorIndexOfFilterType)) {
          _tmpFilterType = null;
        } else {
          _tmpFilterType = _cursor.getInt(_cursorIndexOfFilterType);
        }
        final String _tmpCropPoints;
        if (_cursor.isNull(_cursorIndexOfCropPoints)) {
          _tmpCropPoints = null;
        } else {
          _tmpCropPoints = _cursor.getString(_cursorIndexOfCropPoints);
        }
        final String _tmpDirectionName;
        if (_cursor.isNull(_cursorIndexOfDirectionName)) {
          _tmpDirectionName = null;
        } else {
          _tmpDirectionName = _cursor.getString(_cursorIndexOfDirectionName);
        }
        final String _tmpShowImagePath;
        if (_cursor.isNull(_cursorIndexOfShowImagePath)) {
          _tmpShowImagePath = null;
        } else {
          _tmpShowImagePath = _cursor.getString(_cursorIndexOfShowImagePath);
        }
        final String _tmpFileName;
        if (_cursor.isNull(_cursorIndexOfFileName)) {
          _tmpFileName = null;
        } else {
          _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
        }
        final String _tmpCreateTime;
        if (_cursor.isNull(_cursorIndexOfCreateTime)) {
          _tmpCreateTime = null;
        } else {
          _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
        }
        final String _tmpUpdateTime;
        if (_cursor.isNull(_cursorIndexOfUpdateTime)) {
          _tmpUpdateTime = null;
        } else {
          _tmpUpdateTime = _cursor.getString(_cursorIndexOfUpdateTime);
        }
        _item_1 = new Document(_tmpMid,_tmpCropImagePath,_tmpFilterImagePath,_tmpFilterType,_tmpCropPoints,_tmpDirectionName,_tmpShowImagePath,_tmpFileName,_tmpCreateTime,_tmpUpdateTime);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Overwrites the row matched by the document's directionName and showImagePath with all ten of
   * its fields. It runs inside its own transaction, which is rolled back if the statement throws.
   */
  @Override
  public void updateDocument(final Document document) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A document whose pair matches no row leaves the table unchanged and raises no exception.
      __updateAdapterOfDocument.handle(document);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Has no SQL here. The work is done in DocumentDao.DefaultImpls, which is given this instance
   * and the document.
   */
  @Override
  public void upsertDocument(final Document document) {
    DocumentDao.DefaultImpls.upsertDocument(DocumentDao_Impl.this, document);
  }

  /**
   * Has no SQL here. The whole array is passed to DocumentDao.DefaultImpls together with this
   * instance, so any transaction grouping is decided there.
   */
  @Override
  public void upsertDocuments(final Document... documents) {
    DocumentDao.DefaultImpls.upsertDocuments(DocumentDao_Impl.this, documents);
  }
}
