/*
 * Checks the hard guess group screen: its ten tiles, which level the play button and a tile open,
 * and how completion flows back into the tiles and main_levels.
 */
package superapp.flagsquiz

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class GuessGroupTest : HostedRun() {
    private fun tiles() = items(view<RecyclerView>(R.id.recyclerViewLevels))

    private fun done(tile: View) = tile.findViewById<View>(R.id.imgLevelCompleted).visibility == View.VISIBLE

    /** Opens a level from the group screen and comes back. */
    private fun opened(open: () -> Unit): Int {
        open()
        Host.idle()
        assertTrue(screen() is LevelGuessFragment)
        val position = LevelGuessFragmentArgs.fromBundle(screen().requireArguments()).position
        activity.onBackPressed()
        Host.waitFor { tiles().size == 10 }
        return position
    }

    @Test
    fun tilesShowTheLevelsAndPlayOpensTheFirstUnfinishedOne() {
        launch()
        openLevel(R.id.btnHard, 0)
        Host.waitFor { tiles().size == 10 }
        assertEquals((1..10).map { resources("ue${it}_icon") },
            tiles().map { shadowOf(it.findViewById<ImageView>(R.id.imgLevel).drawable).createdFromResId })
        assertTrue(tiles().none { done(it) })
        // With nothing completed, play opens position 0, and tile 3 opens position 3.
        assertEquals(0, opened { click(R.id.btnPlay) })
        assertEquals(3, opened { tiles()[3].performClick() })

        // With keys 0 and 1 completed, play skips to 2 and main level 1001 counts 2 completed.
        sql("update level_guess set completed = 1 where `key` < ?", 2)
        Host.waitFor { done(tiles()[1]) }
        assertTrue(!done(tiles()[2]))
        assertEquals(2, opened { click(R.id.btnPlay) })
        Host.waitFor { intQuery("select complete from main_levels where id = ?", 1001) == 2 }

        // With all ten English group 1 levels done, play is hidden and the count reaches 10.
        sql("update level_guess set completed = 1 where lang = ? and `group` = ?", "en", 1)
        Host.waitFor { view<View>(R.id.btnPlay).visibility == View.GONE }
        Host.waitFor { intQuery("select complete from main_levels where id = ?", 1001) == 10 }
    }

    private fun resources(name: String) = activity.resources.getIdentifier(name, "drawable", activity.packageName)
}
