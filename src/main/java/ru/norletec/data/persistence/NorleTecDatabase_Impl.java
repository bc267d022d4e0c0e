/*
 * Builds the SQLite open helper for the solve_history store and supplies what the Room base class
 * needs: an open callback, an invalidation tracker and a lazily created DAO. The delegate runs at
 * schema version 1. It creates the tables on first run, checks the table layout after a migration,
 * and on each open records the database and starts invalidation tracking before user callbacks
 * run. The two hash strings let RoomOpenHelper compare the stored schema identity with the one
 * this code expects.
 */
package ru.norletec.data.persistence;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;

public final class NorleTecDatabase_Impl extends NorleTecDatabase {
  /**
   * Volatile so that the unlocked null check in getSolveHistoryDao sees a DAO fully published by
   * another thread.
   */
  private volatile SolveHistoryDao _solveHistoryDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // uid is AUTOINCREMENT and accepts null, so inserting a row with a null uid makes SQLite
        // assign the next id; the other three columns reject null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `solve_history` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT, `task_key` TEXT NOT NULL, `task_title` TEXT NOT NULL, `input_data` TEXT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Writes the schema identity into a fixed row with id 42, and INSERT OR REPLACE keeps a
        // single such row. RoomOpenHelper reads that row on later opens to detect a schema
        // mismatch.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"6218f2d5180bc8def196a901c8d48d7b\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `solve_history`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase must be set before the tracker is initialised and before callbacks run, so any
        // work they start sees the open database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // Lists the expected column layout; the int is the primary-key position (1 for uid, 0
        // otherwise) and the boolean is NOT NULL, so uid is the only nullable column.
        final HashMap<String, TableInfo.Column> _columnsSolveHistory = new HashMap<String, TableInfo.Column>(4);
        _columnsSolveHistory.put("uid", new TableInfo.Column("uid", "INTEGER", false, 1));
        _columnsSolveHistory.put("task_key", new TableInfo.Column("task_key", "TEXT", true, 0));
        _columnsSolveHistory.put("task_title", new TableInfo.Column("task_title", "TEXT", true, 0));
        _columnsSolveHistory.put("input_data", new TableInfo.Column("input_data", "TEXT", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSolveHistory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSolveHistory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSolveHistory = new TableInfo("solve_history", _columnsSolveHistory, _foreignKeysSolveHistory, _indicesSolveHistory);
        final TableInfo _existingSolveHistory = TableInfo.read(_db, "solve_history");
        // Any difference in columns, types, nullability, keys or indices stops the open, with both
        // layouts in the message.
        if (! _infoSolveHistory.equals(_existingSolveHistory)) {
          throw new IllegalStateException("Migration didn't properly handle solve_history(ru.norletec.data.persistence.model.SolveHistoryEntity).\n"
                  + " Expected:\n" + _infoSolveHistory + "\n"
                  + " Found:\n" + _existingSolveHistory);
        }
      }
    }, "6218f2d5180bc8def196a901c8d48d7b", "58e200fc868fc011915cfd2f19f701e7");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    return new InvalidationTracker(this, "solve_history");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `solve_history`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped while an outer transaction is
      // still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public SolveHistoryDao getSolveHistoryDao() {
    // Double-checked locking: the fast path reads the volatile field without a lock, and the
    // second check under the lock keeps two threads from each creating a DAO.
    if (_solveHistoryDao != null) {
      return _solveHistoryDao;
    } else {
      synchronized(this) {
        if(_solveHistoryDao == null) {
          _solveHistoryDao = new SolveHistoryDaoImpl(this);
        }
        return _solveHistoryDao;
      }
    }
  }
}
