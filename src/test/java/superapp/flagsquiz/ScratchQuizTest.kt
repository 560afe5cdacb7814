/*
 * Plays the scratch quiz of the easy list: finger drags over the flag raise a progress bar until
 * scratching stops past 400, each answer resets the bar, and ten answers, nine right, end the
 * level with 9 as the new record.
 */
package superapp.flagsquiz

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import superapp.flagsquiz.scratch.ScratchImageView

@RunWith(RobolectricTestRunner::class)
class ScratchQuizTest : HostedRun() {
    private val flag get() = view<ScratchImageView>(R.id.levelQuestionImageScratch)
    private val bar get() = view<ProgressBar>(R.id.progressBarScratch).progress

    /** A finger drawn through the given points, as fractions of the flag's size. */
    private fun drag(vararg points: Pair<Float, Float>) {
        val time = SystemClock.uptimeMillis()
        points.forEachIndexed { i, (x, y) ->
            val action = if (i == 0) MotionEvent.ACTION_DOWN else MotionEvent.ACTION_MOVE
            // Fractions are scaled by the view's size: on a 200 by 100 flag the point 0.5, 0.5
            // lands at x 100, y 50.
            flag.dispatchTouchEvent(MotionEvent.obtain(time, time, action, x * flag.width, y * flag.height, 0))
        }
        flag.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_UP, 0f, 0f, 0))
    }

    private fun answer(right: Boolean) {
        val quiz = screen() as LevelQuestionScratchFragment
        // getAnswers rows hold the answer text at 0 and "true" at 1 for the right one; the first
        // row of the wanted kind is tapped.
        val text = quiz.levelQuestionsAdapter.getAnswers().first { (it[1] == "true") == right }[0]
        items(view<RecyclerView>(R.id.recyclerViewLevelQuestionAnswers))
            .first { it.findViewById<TextView>(R.id.txtQuestion).text == text }.performClick()
        Host.advance(1600)
    }

    @Test
    fun scratchingUncoversTheFlagUpToFortyPercentAndTheQuizRunsToTheEnd() {
        launch()
        click(R.id.btnEasy)
        screen().findNavController().navigate(LevelsFragmentDirections.actionLevelsFragmentToLevelQuestionScratchFragment(1))
        Host.waitFor { (screen() as LevelQuestionScratchFragment).levelQuestionsAdapter.itemCount == 4 }
        assertTrue(flag.width > 0 && flag.available)

        drag(0f to 0.5f, 1f to 0.5f)
        val line = bar
        assertTrue(line in 1..400)
        // Eleven points zigzag between the left and right edges while y steps 0, 0.1, up to 1,
        // sweeping the whole flag.
        drag(*(0..10).map { (if (it % 2 == 0) 0f else 1f) to it / 10f }.toTypedArray())
        assertTrue(bar > 400)
        assertTrue(!flag.available)
        val stopped = bar
        drag(0f to 0.95f, 1f to 0.95f)
        assertEquals(stopped, bar)

        answer(true)
        assertEquals("Points: 1", text(R.id.txtPoints))
        assertEquals(0, bar)
        drag(0f to 0.5f, 1f to 0.5f)
        // The same mid-height line gives the same progress as on the first flag.
        assertEquals(line, bar)

        answer(false)
        assertEquals("Points: 1", text(R.id.txtPoints))
        // 1 + 0 + 8 = 9 points over ten answers, the 9 that txtNewRecord shows.
        repeat(8) { answer(true) }
        assertEquals(View.VISIBLE, view<View>(R.id.layoutEnd).visibility)
        assertEquals("9", text(R.id.txtNewRecord))
    }
}
