/*
 * Plays guess levels on the pager through GuessRun's helpers: slots, keys, tap, pageView and
 * pager. The first test types GERMANY and checks the win; the second pages between levels and
 * checks that a typed letter and its used key survive leaving and reopening.
 */
package superapp.flagsquiz

import android.view.View
import android.widget.TextView
import com.google.android.gms.ads.AdView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GuessPlayTest : GuessRun() {
    @Test
    fun keysFillTheSlotsAndTheRightNameCompletesTheLevel() {
        launch()
        // Key 1 starts disabled, so reading 1 later shows that winning level 0 unlocked it.
        sql("update level_guess set enabled = 0 where `key` = ?", 1)
        openGuess(0)
        assertEquals(R.drawable.ue1, flag())
        // GERMANY fills seven slots on the first line and none on the second; the keyboard has 12
        // keys that include its letters.
        assertEquals(List(7) { "" }, slots(1))
        assertEquals(emptyList<String>(), slots(2))
        val letters = keys().map { it.findViewById<TextView>(R.id.textViewLetterAnswer).text[0] }
        assertEquals(12, letters.size)
        assertTrue(letters.containsAll("GERMANY".toList()))

        val last = keys().last()
        val letter = last.findViewById<TextView>(R.id.textViewLetterAnswer).text.toString()
        // A tapped key fills the first empty slot and hides; tapping the slot hands the letter
        // back and brings the key back.
        tap(last)
        Host.waitFor { slots(1)[0] == letter }
        assertEquals(View.GONE, last.visibility)
        tap(slotViews(1)[0])
        Host.waitFor { slots(1)[0] == "" }
        assertTrue(keys().all { it.isShown && it.isEnabled })
        // The page's view is rebuilt while its fragment lives on.
        val fragment = pageFragment()
        fragment.parentFragmentManager.beginTransaction().detach(fragment).commitNow()
        fragment.parentFragmentManager.beginTransaction().attach(fragment).commitNow()
        Host.waitFor { slots(1).size == 7 }

        "GERMAN".forEachIndexed { typed, letter ->
            tap(key(letter))
            Host.waitFor { slots(1).count { it != "" } == typed + 1 }
        }
        // The seventh letter completes the word: spaces and keyboard hide, the info and buttons
        // show, the win sound plays once and pistas reaches 6.
        tap(key('Y'))
        Host.waitFor { shown(R.id.layoutBotones) }
        assertEquals(false, shown(R.id.layoutEspacios) || shown(R.id.layoutTeclado))
        assertEquals("Germany", pageView<TextView>(R.id.infoNombreNivel).text)
        assertTrue(shown(R.id.infoNombreNivel) && shown(R.id.infoPistasGanadas))
        assertEquals(listOf(R.raw.win), players.map { it.sourceResId }.filter { it == R.raw.win })
        Host.waitFor { pistas() == 6 }
        Host.waitFor { intQuery("select enabled from level_guess where `key` = ?", 1) == 1 }
        assertEquals(1, intQuery("select completed from level_guess where `key` = ?", 0))

        tap(pageView(R.id.btnContinuar))
        assertEquals(1, pager.currentItem)
        activity.onBackPressed()
        openGuess(0)
        assertTrue(shown(R.id.layoutBotones))
    }

    @Test
    fun previousAndNextPageThroughTheLevelsAndProgressIsKept() {
        launch()
        openGuess(0)
        Host.advance(500)
        assertTrue(view<AdView>(R.id.adView).isLoaded)
        tap(pageView(R.id.btnAnterior))
        // Previous from the first level wraps to page 9; next from there leaves for the group
        // screen.
        assertEquals(9, pager.currentItem)
        tap(pageView(R.id.btnSiguiente))
        assertTrue(screen() is LevelGuessGroupFragment)

        openGuess(5)
        assertEquals(R.drawable.ue6, flag())
        assertEquals(5 to 8, slots(1).size to slots(2).size)
        tap(key('C'))
        Host.waitFor { slots(1)[0] == "C" }
        tap(pageView(R.id.btnSiguiente))
        assertEquals(6, pager.currentItem)

        activity.onBackPressed()
        openGuess(5)
        assertEquals("C", slots(1)[0])
        // The typed C stays after leaving and reopening, and one of the 14 keys stays hidden.
        assertEquals(13, keys().count { it.visibility == View.VISIBLE })
    }
}
