/*
 * Host steps the main looper and waits on wall-clock conditions; HostedRun, the tests' base class,
 * starts the app, reaches its Room database directly and finds screens, views and list items.
 * Helpers that read the UI idle the looper first, and writes made through sql reach the app via
 * Room's invalidation tracker. A test calls launch first, since activity is set only there.
 */
package superapp.flagsquiz

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import org.junit.After
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowMediaPlayer
import superapp.flagsquiz.database.QuizDatabase
import java.time.Duration

/**
 * What the host does for the app between steps: it knows the app's sounds, Room and the seeding
 * run on background threads, and the main looper runs only when asked. A test's host draws frames
 * only as its clock passes, so that idling does not run an animation to its end.
 */
object Host {
    /** Runs what is due, and the next frame. */
    fun idle() = shadowOf(Looper.getMainLooper()).idleFor(ShadowChoreographer.getFrameDelay())

    /** Lets the given time pass on the main looper, a frame at a time. */
    fun advance(millis: Long) {
        // With a 16 ms frame, advance(600) idles 37 times for 16 ms and once for the remaining 8
        // ms, so each frame due in between is drawn.
        val frame = ShadowChoreographer.getFrameDelay().toMillis()
        for (passed in 0 until millis step frame) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(minOf(frame, millis - passed)))
        }
    }

    fun waitFor(condition: () -> Boolean) {
        // Wall-clock time, not looper time, since Room and the seeding run on real background
        // threads; the sleep gives them room to progress between checks.
        val end = System.currentTimeMillis() + 30_000
        while (true) {
            idle()
            if (condition()) return
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
        }
    }

    /**
     * Starts MainActivity as a user does and waits for the first-run seeding.
     */
    fun launch(): MainActivity {
        // Every sound source reports a 500 ms length and no preparation delay; the shadow player
        // rejects data sources it has no info for.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(500, 0) }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val database = QuizDatabase.getInstance(activity.application)
        // 31 is the 15 question, 15 guess and 1 scratch levels that LaunchTest expects after
        // seeding.
        waitFor { database.query("select count(*) from main_levels", null).use { it.moveToFirst(); it.getInt(0) } == 31 }
        return activity
    }
}

/**
 * A test that runs the app: a fresh database and the app's globals at their start values.
 */
abstract class HostedRun {
    lateinit var activity: MainActivity
    val database get() = QuizDatabase.getInstance(activity.application)
    val dao get() = database.quizDatabaseDao

    /** The media players that the app has created, in order. */
    val players = mutableListOf<ShadowMediaPlayer>()

    @Before
    fun startValues() {
        USER_LANGUAGE = "en"
        MUSIC = true
        ShadowChoreographer.setPaused(true)
        ShadowMediaPlayer.setCreateListener { _, player -> players.add(player) }
    }

    /** The sounds that are playing now, of the players created from the given one on. */
    fun playing(from: Int = 0): List<Int> =
        players.drop(from).filter { it.state == ShadowMediaPlayer.State.STARTED }.map { it.sourceResId }

    /** The next test's app builds its own database, as on a new device. */
    @After
    fun forgetDatabase() {
        // Clearing the static INSTANCE that getInstance caches makes the next getInstance build a
        // new database.
        QuizDatabase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(null, null)
    }

    fun launch() = Host.launch().also { activity = it }

    /** Runs SQL as a user's earlier play would have left the data. */
    fun sql(statement: String, vararg args: Any) {
        database.openHelper.writableDatabase.execSQL(statement, args)
        // The write bypasses Room, so the tracker is asked to re-check its tables; observers of
        // the changed tables then re-query, which is why tests follow sql with waitFor.
        database.invalidationTracker.refreshVersionsAsync()
    }

    /**
     * Reads column 0 of the first row; a query returning no rows throws from getInt.
     */
    fun intQuery(query: String, vararg args: Any): Int =
        database.query(query, args).use { it.moveToFirst(); it.getInt(0) }

    fun screen(): Fragment {
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        return host.childFragmentManager.primaryNavigationFragment!!
    }

    fun <T : View> view(id: Int): T = activity.findViewById(id)

    /** Taps a card of the level list that the start screen's button opens. */
    fun openLevel(button: Int, card: Int) {
        click(button)
        val list = view<RecyclerView>(R.id.recyclerViewMainLevels)
        Host.waitFor { items(list).size > card }
        items(list)[card].performClick()
        Host.idle()
    }

    fun click(id: Int) {
        Host.idle()
        shadowOf(view<View>(id)).checkedPerformClick()
        Host.idle()
    }

    fun text(id: Int) = view<TextView>(id).text.toString()

    /** The item views that a list shows now. */
    fun items(list: RecyclerView): List<View> {
        Host.idle()
        // Only the children attached now, which are the laid-out items, not every item of the
        // adapter.
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    fun texts(root: View): List<String> = when (root) {
        is TextView -> listOf(root.text.toString())
        is ViewGroup -> (0 until root.childCount).flatMap { texts(root.getChildAt(it)) }
        else -> emptyList()
    }
}
