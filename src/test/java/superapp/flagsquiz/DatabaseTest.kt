/*
 * Exercises the Room queries and the guess view model against the seeded database. read turns a
 * query's LiveData into its first value, and io runs blocking writes on a separate thread and
 * waits for it, so each read sees the writes made before it.
 */
package superapp.flagsquiz

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import superapp.flagsquiz.data.LevelGuessViewModel
import superapp.flagsquiz.database.LevelGuess
import kotlin.concurrent.thread

@RunWith(RobolectricTestRunner::class)
class DatabaseTest : HostedRun() {
    /** The value a query's LiveData delivers first. */
    private fun <T> LiveData<T>.read(): T {
        // Subscribes, waits until the observer has stored a value, then unsubscribes so no
        // observer outlives the read.
        var value: T? = null
        val observer = Observer<T> { value = it }
        observeForever(observer)
        Host.waitFor { value != null }
        removeObserver(observer)
        return value!!
    }

    /** Room's blocking calls run off the main thread, as the view models run them. */
    private fun io(work: () -> Unit) = thread { work() }.join()

    @Test
    fun aGuessLevelIsFoundByItsKeyAnsweredCompletedAndReset() {
        launch()
        // Level key 6 starts disabled, so the later check that it reads 1 shows that finishing key
        // 5 unlocked it.
        sql("update level_guess set enabled = ? where `key` = ?", 0, 6)
        val model = LevelGuessViewModel(dao, activity.application, "en")
        var level: LevelGuess? = null
        model.guessingLevel(5).observeForever { level = it }
        Host.waitFor { level != null }
        assertEquals("CZECH_REPUBLIC" to "*****_********", level!!.answer to level!!.user_answer)
        // The underscore splits CZECH_REPUBLIC into key lines of 5 and 8 letters.
        assertEquals(5 to 8, model.lettersLine1(level!!).size to model.lettersLine2(level!!).size)

        // Each write waits for the previous one to show up, so the next indexOf sees the updated
        // options; the name has three Cs and two Es, and after the reset all 14 options are free
        // of '*' again.
        for (letter in "CZECHREPUBLIC") {
            val before = level!!
            model.writeAnswer(before, letter.toString(), before.answer_options.indexOf(letter))
            Host.waitFor { level!!.user_answer != before.user_answer }
        }
        Host.waitFor { level!!.completed }
        assertEquals("CZECH_REPUBLIC", level!!.user_answer)
        Host.waitFor { intQuery("select enabled from level_guess where `key` = ?", 6) == 1 }

        model.resetLevels()
        Host.waitFor { !level!!.completed && level!!.user_answer == "*****_********" }
        assertEquals(14, level!!.answer_options.count { it != '*' })
    }

    @Test
    fun everyQueryReadsAndWritesTheSeededRows() {
        launch()
        // Seeded counts: question 0 is Germany, group 1 has 10 French questions and the de
        // language has 27 image questions.
        assertEquals("Germany", dao.getQuestionLevel(0).read()!!.answer)
        assertTrue(dao.getQuestionLevels(1, "fr").read().let { it.size == 10 && it.all { q -> q.lang == "fr" && q.group == 1 } })
        assertEquals(27, dao.getAllImageQuestionLevels("de").read().size)
        io {
            dao.completeLevelQuestion(0)
            dao.writeQuestionLevelAnswer(0, "GERMANY")
        }
        assertEquals(true to "GERMANY", dao.getQuestionLevel(0).read()!!.let { it.completed to it.user_answer })

        assertEquals(7, dao.getGuessingLevels(3, "es").read().size)
        assertEquals(10, dao.getAllGuessingLevels().read().count { it.lang == "it" && it.group == 2 && it.completed == false })
        io {
            dao.writeUserAnswer(0, "G******", "************")
            dao.completeLevelGuess(0)
        }
        assertEquals(listOf("G******", "************", "true"),
            dao.getGuessingLevel(0).read().let { listOf(it.user_answer, it.answer_options, it.completed.toString()) })

        // All six writes finish in one thread before the reads below check their effects.
        io {
            dao.sumarPista(0, 5)
            dao.restarPista(0)
            dao.updateSound(0)
            dao.enableLevel(5000)
            dao.updateCurrentLevel(1, 4)
            dao.updateCompletedLevels(1, 6)
        }
        assertEquals(9, dao.getProfile(0).read()!!.pistas)
        // Only the three Italian guess rows come back, so the lang filter holds.
        assertEquals(listOf(7001, 7002, 7003), dao.getMainLevels("guess", "it").read().map { it.id })
        assertEquals(4 to 6, dao.getMainLevels("question", "en").read().first { it.id == 1 }.let { it.currentLevel to it.completedLevels })
        assertEquals(1, intQuery("select enabled from main_levels where id = ?", 5000))
    }
}
