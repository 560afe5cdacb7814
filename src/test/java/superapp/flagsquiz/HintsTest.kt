/*
 * Covers btnPista on a guess page: one tap spends one of the profile's pistas and places a correct
 * letter, taps that fill the name finish the level, and with none left it plays denied and opens
 * the nopistas dialog.
 */
package superapp.flagsquiz

import android.widget.Button
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HintsTest : GuessRun() {
    private fun shownHints() = pageView<Button>(R.id.btnPistas).text.toString()

    private fun filled() = slots(1).count { it != "" }

    @Test
    fun aHintSpendsOneAndPlacesARightLetter() {
        launch()
        openGuess(0)
        Host.waitFor { shownHints() == "5" }
        tap(pageView(R.id.btnPista))
        Host.waitFor { filled() == 1 && shownHints() == "4" }
        assertEquals(4, pistas())
        val slot = slots(1).indexOfFirst { it != "" }
        // Level 0's name is expected to be GERMANY, so the placed letter must match it at the same
        // slot.
        assertEquals("GERMANY"[slot].toString(), slots(1)[slot])
        assertEquals(11, keys().count { it.isShown })
    }

    @Test
    fun hintsThatFinishTheNameCompleteTheLevel() {
        launch()
        sql("update profile set pistas = ? where `key` = ?", 10, 0)
        openGuess(0)
        for (hint in 1..6) {
            tap(pageView(R.id.btnPista))
            Host.waitFor { filled() == hint }
        }
        tap(pageView(R.id.btnPista))
        Host.waitFor { shown(R.id.layoutBotones) && shown(R.id.infoPistasGanadas) }
        // Ten stored, seven spent on the seven letters, one gained on finishing: 10 - 7 + 1 = 4.
        Host.waitFor { pistas() == 10 - 7 + 1 }
        assertEquals(1, intQuery("select completed from level_guess where `key` = ?", 0))
    }

    @Test
    fun withNoHintsTheHintButtonOpensTheNoHintsDialog() {
        launch()
        sql("update profile set pistas = ? where `key` = ?", 0, 0)
        openGuess(0)
        Host.waitFor { shownHints() == "0" }
        tap(pageView(R.id.btnPista))
        assertTrue(playing().contains(R.raw.denied))
        assertTrue(pageFragment().childFragmentManager.findFragmentByTag("nopistas")!!.isVisible)
        assertEquals(List(7) { "" }, slots(1))
    }
}
