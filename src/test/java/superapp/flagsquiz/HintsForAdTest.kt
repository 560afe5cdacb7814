/*
 * Checks the rewarded-ad route out of the nopistas dialog with the ad stubs, whose show() rewards
 * at once: a loaded ad adds five pistas and is replaced by a fresh load, and a request with no
 * loaded ad opens a second dialog.
 */
package superapp.flagsquiz

import android.widget.Button
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HintsForAdTest : GuessRun() {
    private fun noHintsDialog(): NoPistasDialogFragment {
        // Zero pistas first, so tapping btnPista opens the dialog rather than placing a letter.
        sql("update profile set pistas = ? where `key` = ?", 0, 0)
        openGuess(0)
        Host.waitFor { pageView<Button>(R.id.btnPistas).text == "0" }
        tap(pageView(R.id.btnPista))
        return pageFragment().childFragmentManager.findFragmentByTag("nopistas") as NoPistasDialogFragment
    }

    @Test
    fun watchingTheAdAddsFiveHints() {
        launch()
        val dialog = noHintsDialog()
        val info = dialog.requireView().findViewById<TextView>(R.id.infoPistas)
        Host.waitFor { info.text == "0" }
        val ad = activity.rewardedAd
        assertTrue(ad.isLoaded)

        tap(dialog.requireView().findViewById(R.id.btnVerAnuncio))
        Host.waitFor { pistas() == 5 }
        Host.advance(600)
        assertEquals("5", info.text)
        assertEquals("5", pageView<Button>(R.id.btnPistas).text)
        // The used ad object has been swapped for a new one that has already loaded.
        assertNotSame(ad, activity.rewardedAd)
        assertTrue(activity.rewardedAd.isLoaded)

        // Closed while the hints still count up.
        tap(dialog.requireView().findViewById(R.id.btnVerAnuncio))
        tap(dialog.requireView().findViewById(R.id.btnCerrar))
        // The dialog is gone before the count finishes, yet the stored pistas still reach 10.
        assertTrue(!dialog.isAdded)
        Host.advance(600)
        Host.waitFor { pistas() == 10 }
    }

    @Test
    fun askedBeforeTheAdHasLoadedItShowsTheNoVideoDialog() {
        launch()
        val dialog = noHintsDialog()
        val watch = dialog.requireView().findViewById<Button>(R.id.btnVerAnuncio)
        // Neither click idles the looper, so a stub ad load posted by the first has not run when
        // the second comes.
        watch.performClick()
        watch.performClick()
        Host.idle()
        val noVideo = dialog.childFragmentManager.findFragmentByTag("nopistas") as NoVideoDialogFragment
        assertTrue(noVideo.dialog!!.isShowing)
        tap(noVideo.dialog!!.findViewById(R.id.btnOk))
        assertTrue(!noVideo.isAdded)
        assertTrue(dialog.isVisible)
    }
}
