/*
 * Plays the easy flag quiz through its screens. card picks an answer card by whether the adapter
 * marks its text as right, and the other helpers come from HostedRun. The first test covers hits,
 * misses, timeouts, a rebuilt view and the stored position; the second counts interstitial closes
 * and checks the end screen.
 */
package superapp.flagsquiz

import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.InterstitialAd
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FlagQuizTest : HostedRun() {
    private val quiz get() = screen() as LevelQuestionFragment

    private fun cards() = items(view<RecyclerView>(R.id.recyclerViewLevelQuestionAnswers))

    private fun card(right: Boolean): View {
        // Rows carry the answer text at 0 and "true" or "false" at 1; the card is then found by
        // that text.
        val answer = quiz.levelQuestionsAdapter.getAnswers().first { (it[1] == "true") == right }[0]
        return cards().first { it.findViewById<TextView>(R.id.txtQuestion).text == answer }
    }

    private fun points() = text(R.id.txtPoints)

    /** Waits for the first question, which Room hands over from its own thread, and its flag. */
    private fun firstQuestion() {
        Host.waitFor { text(R.id.txtNivel).isNotEmpty() }
        // The extra 150 ms let the flag image be set after the level number shows.
        Host.advance(150)
    }

    @Test
    fun answersMissesAndTimeoutsMoveOnAndThePositionIsStored() {
        launch()
        openLevel(R.id.btnEasy, 0)
        firstQuestion()
        assertEquals("1/10", text(R.id.txtNivel))
        assertEquals(R.drawable.ue1, shadowOf(view<ImageView>(R.id.levelQuestionImage).drawable).createdFromResId)
        val answers = cards().map { it.findViewById<TextView>(R.id.txtQuestion).text.toString() }
        val english = dao.levelQuestions().filter { it.lang == "en" }.map { it.answer }
        assertEquals(4, answers.toSet().size)
        assertEquals(listOf("Germany"), answers.filter { it == "Germany" })
        assertTrue(english.containsAll(answers))

        val right = card(true)
        right.performClick()
        // A second click on the same card must not score again: the count stays at 1.
        right.performClick()
        val green = ContextCompat.getColor(activity, R.color.colorBotonQuestionTrue)
        assertEquals(green, (right.findViewById<TextView>(R.id.txtQuestion).background as ColorDrawable).color)
        assertEquals("Right answers: 1", points())
        Host.waitFor { intQuery("select completed from level_question where `key` = ?", 0) == 1 }
        // After a hit, 500 ms are enough to move to the next question.
        Host.advance(500)
        assertEquals("2/10", text(R.id.txtNivel))
        assertTrue(view<AdView>(R.id.adViewQuestion).isLoaded)
        // The quiz's view is rebuilt, as on a return from the back stack: no question is skipped.
        val fragment = quiz
        fragment.parentFragmentManager.beginTransaction().detach(fragment).commitNow()
        fragment.parentFragmentManager.beginTransaction().attach(fragment).setPrimaryNavigationFragment(fragment).commitNow()
        Host.advance(150)
        assertEquals("2/10", text(R.id.txtNivel))

        card(false).performClick()
        assertEquals(2, quiz.levelQuestionsAdapter.getAnswers().count { it[2] == "show" })
        // A miss waits longer than a hit: still 2/10 after 500 ms, 3/10 after 1000.
        Host.advance(500)
        assertEquals("2/10", text(R.id.txtNivel))
        Host.advance(500)
        assertEquals("3/10", text(R.id.txtNivel))

        // 25.5 s without an answer moves on to 4/10 with no point added.
        Host.advance(25_500)
        assertEquals("4/10", text(R.id.txtNivel))
        assertEquals("Right answers: 1", points())

        // current stores the zero-based index of the next question, 3 for 4/10, while complete
        // counts right answers.
        Host.waitFor { intQuery("select current from main_levels where id = ?", 1) == 3 }
        assertEquals(1, intQuery("select complete from main_levels where id = ?", 1))
        activity.onBackPressed()
        Host.waitFor { items(view(R.id.recyclerViewMainLevels)).isNotEmpty() }
        // The level list shows the one right answer out of ten, and reopening the level resumes at
        // 4/10.
        assertTrue(texts(items(view(R.id.recyclerViewMainLevels))[0]).contains("1/10"))
        items(view(R.id.recyclerViewMainLevels))[0].performClick()
        firstQuestion()
        assertEquals("4/10", text(R.id.txtNivel))
    }

    @Test
    fun everyEighthAnswerPassesTheInterstitialAndTheLastOneShowsTheEnd() {
        launch()
        openLevel(R.id.btnEasy, 0)
        firstQuestion()
        // The interstitial is reached through its private field; the wrapper counts closes and
        // still forwards each one to the app's own listener, so the quiz carries on.
        val ad = LevelQuestionFragment::class.java.getDeclaredField("mInterstitialAd")
            .apply { isAccessible = true }.get(quiz) as InterstitialAd
        val appListener = ad.adListener!!
        var closed = 0
        ad.adListener = object : AdListener() {
            override fun onAdClosed() {
                closed++
                appListener.onAdClosed()
            }
        }
        for (question in 1..10) {
            assertEquals("$question/10", text(R.id.txtNivel))
            card(true).performClick()
            Host.advance(600)
            // Only the eighth answer passes through the interstitial, so the count turns 1 there
            // and stays 1 for the ninth and tenth.
            assertEquals(if (question < 8) 0 else 1, closed)
        }
        assertEquals(View.VISIBLE, view<View>(R.id.layoutEnd).visibility)
        assertEquals("Right answers: 10", text(R.id.txtNewRecord))
        Host.waitFor { intQuery("select complete from main_levels where id = ?", 1) == 10 }
        // Finishing the level stores 10 right answers and sets the position back to 0.
        Host.waitFor { intQuery("select current from main_levels where id = ?", 1) == 0 }

        click(R.id.btnBackToHome)
        assertEquals("question", LevelsFragmentArgs.fromBundle(screen().requireArguments()).levelType)
    }
}
