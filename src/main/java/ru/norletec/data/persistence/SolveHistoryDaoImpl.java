/*
 * Implements the history DAO on a Room database. Each write runs inside its own transaction, while
 * reads are wrapped in an Observable that re-queries whenever solve_history is invalidated. The
 * insertion adapter and the shared delete statement are built once in the constructor and reused
 * by every later call. Rows are mapped back to entities through column indexes looked up by name.
 */
package ru.norletec.data.persistence;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import ru.norletec.data.persistence.model.SolveHistoryEntity;

public final class SolveHistoryDaoImpl implements SolveHistoryDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfSolveHistoryEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public SolveHistoryDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSolveHistoryEntity = new EntityInsertionAdapter<SolveHistoryEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `solve_history`(`uid`,`task_key`,`task_title`,`input_data`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SolveHistoryEntity value) {
        // A null uid binds SQL NULL, so the AUTOINCREMENT key assigns a new id; a set uid replaces
        // the row with that id because of OR REPLACE.
        if (value.getUid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getUid());
        }
        if (value.getTaskKey() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTaskKey());
        }
        if (value.getTaskTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTaskTitle());
        }
        if (value.getInputData() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getInputData());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM solve_history";
        return _query;
      }
    };
  }

  @Override
  public void insert(SolveHistoryEntity task) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfSolveHistoryEntity.insert(task);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // The statement comes from a shared holder and is handed back in finally even if the delete
    // throws, so the next call can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public Observable<List<SolveHistoryEntity>> observeRecent() {
    final String _sql = "SELECT * FROM solve_history ORDER BY uid DESC LIMIT 10";
    // Takes no bind arguments; the query object lives as long as the callable and is released only
    // in its finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createObservable(__db, new String[]{"solve_history"}, new Callable<List<SolveHistoryEntity>>() {
      @Override
      public List<SolveHistoryEntity> call() throws Exception {
        // Runs again on each invalidation, so every emitted list reflects the table at that
        // moment.
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfUid = _cursor.getColumnIndexOrThrow("uid");
          final int _cursorIndexOfTaskKey = _cursor.getColumnIndexOrThrow("task_key");
          final int _cursorIndexOfTaskTitle = _cursor.getColumnIndexOrThrow("task_title");
          final int _cursorIndexOfInputData = _cursor.getColumnIndexOrThrow("input_data");
          // Sized from the row count, which the LIMIT keeps at 10 or fewer.
          final List<SolveHistoryEntity> _result = new ArrayList<SolveHistoryEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SolveHistoryEntity _item;
            final Integer _tmpUid;
            // uid is read as nullable to match the entity, while the text columns are NOT NULL and
            // are read directly.
            if (_cursor.isNull(_cursorIndexOfUid)) {
              _tmpUid = null;
            } else {
              _tmpUid = _cursor.getInt(_cursorIndexOfUid);
            }
            final String _tmpTaskKey;
            _tmpTaskKey = _cursor.getString(_cursorIndexOfTaskKey);
            final String _tmpTaskTitle;
            _tmpTaskTitle = _cursor.getString(_cursorIndexOfTaskTitle);
            final String _tmpInputData;
            _tmpInputData = _cursor.getString(_cursorIndexOfInputData);
            _item = new SolveHistoryEntity(_tmpUid,_tmpTaskKey,_tmpTaskTitle,_tmpInputData);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed on every path, including a failed column lookup.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
