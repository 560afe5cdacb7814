/*
 * Checks the level lists that btnEasy and btnHard open: the cards' names and counters, the screen
 * and group a card opens, counters that follow stored counts, and the language the names are shown
 * in, from the device or the profile.
 */
package superapp.flagsquiz

import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class LevelListTest : HostedRun() {
    private fun cards() = items(view<RecyclerView>(R.id.recyclerViewMainLevels))

    /** Opens a list from the start screen and reads each card's name and counter. */
    private fun open(button: Int): List<Pair<String, String>> {
        click(button)
        Host.waitFor { cards().isNotEmpty() }
        return cards().map {
            it.findViewById<TextView>(R.id.txtName).text.toString() to it.findViewById<TextView>(R.id.txtCounter).text.toString()
        }
    }

    /**
     * The resource the card's star image was created from: ic_star_off at 0/10 and ic_star_on at
     * 7/7 in these tests.
     */
    private fun star(card: Int) = shadowOf(cards()[card].findViewById<ImageView>(R.id.imgStar).drawable).createdFromResId

    @Test
    fun easyAndHardListTheirLevelsAndATapOpensTheLevel() {
        launch()
        assertEquals(listOf("Level 1" to "0/10", "Level 2" to "0/10", "Level 3" to "0/7"), open(R.id.btnEasy))
        assertEquals(R.drawable.ic_star_off, star(0))
        cards()[1].performClick()
        Host.idle()
        assertTrue(screen() is LevelQuestionFragment)
        // Card index 1 opens levelGroup 2, so groups count from 1.
        assertEquals(2, LevelQuestionFragmentArgs.fromBundle(screen().requireArguments()).levelGroup)

        // Two backs: from the level to the list, then from the list to the start screen, where
        // btnHard is tapped next.
        activity.onBackPressed()
        activity.onBackPressed()
        Host.idle()
        assertEquals(listOf("Level 1" to "0/10", "Level 2" to "0/10", "Level 3" to "0/7"), open(R.id.btnHard))
        cards()[0].performClick()
        Host.idle()
        assertTrue(screen() is LevelGuessGroupFragment)
        assertEquals(1, LevelGuessGroupFragmentArgs.fromBundle(screen().requireArguments()).levelGroup)
    }

    @Test
    fun countersFollowTheStoredCountsAndEightDoneGuessLevelsDoNotBreakTheList() {
        launch()
        // Rows 1001 and 3 are expected to back the first hard card and the third easy card.
        sql("update main_levels set complete = ? where id = ?", 8, 1001)
        sql("update main_levels set complete = ? where id = ?", 7, 3)
        assertEquals("8/10", open(R.id.btnHard)[0].second)
        // Eight done guess levels still leave the list on screen.
        assertTrue(screen() is LevelsFragment)
        activity.onBackPressed()
        assertEquals("7/7", open(R.id.btnEasy)[2].second)
        assertEquals(R.drawable.ic_star_on, star(2))
    }

    @Test
    @Config(qualifiers = "fr")
    fun theDeviceLanguageChoosesTheLevels() {
        launch()
        assertEquals("Niveau 1", open(R.id.btnEasy)[0].first)
    }

    @Test
    fun theProfileLanguageChoosesTheLevels() {
        launch()
        // The profile's lang overrides the device's; the global follows only once the app has
        // observed the change, hence the wait.
        sql("update profile set lang = ? where `key` = ?", "it", 0)
        Host.waitFor { USER_LANGUAGE == "it" }
        assertEquals("Livello 1", open(R.id.btnHard)[0].first)
    }

    @Test
    @Config(qualifiers = "ja")
    fun anotherLanguageFallsBackToEnglish() {
        launch()
        // A ja device is expected to get the English names.
        assertEquals("Level 1", open(R.id.btnEasy)[0].first)
    }
}
