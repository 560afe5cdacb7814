package superapp.flagsquiz

import android.os.Looper
import org.robolectric.Shadows.shadowOf
import superapp.flagsquiz.database.QuizDatabase

/**
 * What the host does for the app between steps: Room and the seeding run on background threads,
 * and the main looper runs only when asked.
 */
object Host {
    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            idle()
            if (condition()) return
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
        }
    }

    fun count(database: QuizDatabase, table: String): Int =
        database.query("select count(*) from $table", null).use { it.moveToFirst(); it.getInt(0) }
}
