/*
 * Declares the solve_history operations: a stream of the ten newest rows by uid, an insert that
 * replaces any row with the same key, and a delete of all rows.
 */
package ru.norletec.data.persistence;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import io.reactivex.Observable;

import java.util.List;

import ru.norletec.data.persistence.model.SolveHistoryEntity;

@Dao
public interface SolveHistoryDao {
    @Query("SELECT * FROM solve_history ORDER BY uid DESC LIMIT 10")
    Observable<List<SolveHistoryEntity>> observeRecent();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(SolveHistoryEntity task);

    @Query("DELETE FROM solve_history")
    void deleteAll();
}
