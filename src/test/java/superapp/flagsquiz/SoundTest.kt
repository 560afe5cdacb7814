/*
 * Walks one path through the app, from the easy list to a question level and then a guess level,
 * and records for each of eight steps the sounds that players created in that step are still
 * playing at its end; with MUSIC off every step must stay silent.
 */
package superapp.flagsquiz

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SoundTest : GuessRun() {
    /** Plays through the screens and lists the sounds each step starts. */
    private fun play(): List<List<Int>> {
        val heard = mutableListOf<List<Int>>()
        fun step(action: () -> Unit) {
            val before = players.size
            action()
            heard.add(playing(before))
        }
        step { click(R.id.btnEasy) }
        step {
            val list = view<RecyclerView>(R.id.recyclerViewMainLevels)
            Host.waitFor { items(list).isNotEmpty() }
            items(list)[0].performClick()
            Host.waitFor { text(R.id.txtNivel).isNotEmpty() }
            Host.advance(150)
        }
        val quiz = screen() as LevelQuestionFragment
        fun answer(right: Boolean) {
            val text = quiz.levelQuestionsAdapter.getAnswers().first { (it[1] == "true") == right }[0]
            items(view(R.id.recyclerViewLevelQuestionAnswers))
                .first { it.findViewById<TextView>(R.id.txtQuestion).text == text }.performClick()
        }
        step { answer(true) }
        Host.advance(600)
        step { answer(false) }
        // Back to the start screen, so openGuess goes in through btnHard.
        activity.onBackPressed()
        activity.onBackPressed()
        Host.idle()
        step { openGuess(0) }
        step { tap(keys()[0]) }
        Host.waitFor { slots(1)[0] != "" }
        step { tap(slotViews(1)[0]) }
        step { tap(pageView(R.id.btnPista)) }
        return heard
    }

    @Test
    fun eachScreenPlaysItsSoundsWhileMusicIsOn() {
        launch()
        // openGuess's three taps, btnHard, the first card and the tile, give the three plop4 of
        // step five.
        assertEquals(listOf(listOf(R.raw.plop4), listOf(R.raw.plop4, R.raw.swish2), listOf(R.raw.win),
            listOf(R.raw.denied), List(3) { R.raw.plop4 }, listOf(R.raw.plop4), listOf(R.raw.click),
            listOf(R.raw.clickfuerte)), play())
    }

    @Test
    fun noSoundPlaysWhileMusicIsOff() {
        launch()
        sql("update profile set music = ? where `key` = ?", 0, 0)
        // Waits until the stored setting has reached the MUSIC global before playing.
        Host.waitFor { !MUSIC }
        assertEquals(List(8) { emptyList<Int>() }, play())
    }
}
