/*
 * Checks that the start screen counts completed guess levels per group from the stored data and
 * that its three buttons open settings and the question and guess lists.
 */
package superapp.flagsquiz

import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartScreenTest : HostedRun() {
    private fun levelType() = LevelsFragmentArgs.fromBundle(screen().requireArguments()).levelType

    @Test
    fun easyHardAndTheGearOpenTheirScreensAndGuessGroupsAreCounted() {
        launch()
        // Keys 0 and 1 of English group 1 become completed, so group 1 counts 2.
        sql("update level_guess set completed = 1 where lang = ? and `group` = ? and `key` < ?", "en", 1, 2)
        val start = screen() as StartFragment
        Host.waitFor { start.group1Completed[0] == 2 }
        // Each array is completed and total: groups of 10, 10, 7 and an empty fourth.
        assertArrayEquals(arrayOf(2, 10), start.group1Completed)
        assertArrayEquals(arrayOf(0, 10), start.group2Completed)
        assertArrayEquals(arrayOf(0, 7), start.group3Completed)
        assertArrayEquals(arrayOf(0, 0), start.group4Completed)

        click(R.id.btnSettings)
        assertTrue(start.childFragmentManager.findFragmentByTag("settings")!!.isVisible)
        start.childFragmentManager.findFragmentByTag("settings").let { (it as SettingsDialogFragment).dismiss() }

        click(R.id.btnEasy)
        assertEquals("question", levelType())
        activity.onBackPressed()
        click(R.id.btnHard)
        assertEquals("guess", levelType())
    }
}
