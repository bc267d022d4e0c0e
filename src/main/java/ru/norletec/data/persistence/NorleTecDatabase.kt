/*
 * Room database holder: getInstance builds at most one database per process, checking the volatile
 * field once without and once inside the lock, so racing first calls share one build.
 */
package ru.norletec.data.persistence

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import ru.norletec.data.persistence.model.SolveHistoryEntity

/** The app's Room database: one table, the history of solved tasks. */
@Database(entities = [SolveHistoryEntity::class], version = 1)
abstract class NorleTecDatabase : RoomDatabase() {

    abstract val solveHistoryDao: SolveHistoryDao

    companion object {
        @Volatile
        private var instance: NorleTecDatabase? = null

        fun getInstance(context: Context): NorleTecDatabase =
            instance ?: synchronized(this) {
                // The application context is kept, never the Activity or Service that was passed
                // in.
                instance ?: Room.databaseBuilder(context.applicationContext, NorleTecDatabase::class.java, "norletec.db")
                    .build().also { instance = it }
            }
    }
}
