/*
 * Builds one shared Room database file, quizflags4, over the four entity tables and exposes their
 * DAO. getInstance creates it under a lock on the first call and forces it open. On a fresh file,
 * that open fires onCreate, and that callback seeds data through the DAO's init on its own thread.
 * Later calls return the stored instance.
 */
package superapp.flagsquiz.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import java.util.concurrent.Executors

@Database(
    entities = [
        MainLevel::class, Profile::class, LevelQuestion::class, LevelGuess::class], version = 1, exportSchema = false
)
abstract class QuizDatabase : RoomDatabase() {

    abstract val quizDatabaseDao: QuizDatabaseDao

    companion object {
        @Volatile
        private var INSTANCE: QuizDatabase? = null

        fun getInstance(context: Context): QuizDatabase {
            synchronized(this) {
                var instance = INSTANCE
                // Seeds the initial data on a background thread once the database is first created
                val callback = object : RoomDatabase.Callback() {
                    override fun onCreate(db: SupportSQLiteDatabase) {
                        val exec = Executors.newSingleThreadScheduledExecutor()
                        exec.execute {
                            // This thread calls getInstance, which blocks on the companion lock
                            // until the first call has stored INSTANCE, so it reuses that database
                            // instead of building another.
                            getInstance(context).quizDatabaseDao.init()
                        }
                        // shutdown still lets the queued seed task run, then frees the executor's
                        // thread.
                        exec.shutdown()
                    }
                }

                if (instance == null) {
                    instance = Room
                        .databaseBuilder(
                            context.applicationContext,
                            QuizDatabase::class.java,
                            "quizflags4"
                        )
                        .fallbackToDestructiveMigration()
                        .addCallback(callback)
                        .addMigrations(MIGRATION_1_2)
                        .build().apply {
                            // Forces the database to open so the create callback runs
                            query("select 1", null).close()
                        }
                    // Stored only after the forced open, so callers waiting on the lock get an
                    // already opened database.
                    INSTANCE = instance
                }
                return instance
            }
        }

        val MIGRATION_1_2 = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
            }
        }
    }

}
