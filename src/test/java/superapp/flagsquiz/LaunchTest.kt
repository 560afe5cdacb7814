/*
 * Checks a first run: the start screen and its three buttons, the seeded data, a loaded rewarded
 * ad and the language taken from the device.
 */
package superapp.flagsquiz

import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LaunchTest : HostedRun() {
    @Test
    fun firstRunOpensTheStartScreenSeedsTheDataAndLoadsTheRewardedAd() {
        launch()
        assertTrue(screen() is StartFragment)
        listOf(R.id.btnEasy, R.id.btnHard, R.id.btnSettings).forEach { assertTrue(view<View>(it).isShown) }

        assertEquals(5, intQuery("select pistas from profile where `key` = ?", 0))
        // Each language in LANGUAGES is seeded with 27 rows in both level tables.
        for (lang in LANGUAGES) {
            assertEquals(27, intQuery("select count(*) from level_guess where lang = ?", lang))
            assertEquals(27, intQuery("select count(*) from level_question where lang = ?", lang))
        }
        // 15 + 15 + 1 = 31, the count Host.launch waits for.
        assertEquals(15, intQuery("select count(*) from main_levels where type = ?", "question"))
        assertEquals(15, intQuery("select count(*) from main_levels where type = ?", "guess"))
        assertEquals(1, intQuery("select count(*) from main_levels where type = ?", "scratch"))

        assertTrue(activity.rewardedAd.isLoaded)
        // The profile's empty lang falls back to the device locale.
        assertEquals("en_US", USER_LANGUAGE)
        // USER_LANGUAGE keeps the locale with its country, while lang holds only the language.
        assertEquals("en", lang)
    }
}
