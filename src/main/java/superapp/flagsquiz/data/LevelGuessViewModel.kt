/*
 * Runs a letter-guessing level: the stored user answer holds two words split by '_' with '*'
 * marking empty slots, and the option pool uses '*' for letters already placed. Each move rewrites
 * both strings in memory, publishes events through LiveData, then stores them via the DAO on the
 * IO dispatcher. A move that makes the user answer equal the solution sets justCompleted, marks
 * the level complete and enables id + 1. finishCompleteEvent and finishUpdateKeyboard clear those
 * events after they are handled.
 */
package superapp.flagsquiz.data

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import superapp.flagsquiz.database.LevelGuess
import superapp.flagsquiz.database.LevelGuessTuple
import superapp.flagsquiz.database.QuizDatabaseDao

class LevelGuessViewModel(val database: QuizDatabaseDao, application: Application, val lang: String) : AndroidViewModel(application) {

    /**
     * Holds the new option string after a removal or hint; null means no pending keyboard update.
     */
    private val _updateKeyboard = MutableLiveData<String?>()
    val updateKeyboard: LiveData<String?>
        get() = _updateKeyboard


    /**
     * Becomes true when a move completes the answer; finishCompleteEvent sets it back to false.
     */
    private val _justCompleted = MutableLiveData<Boolean>()
    val justCompleted: LiveData<Boolean>
        get() = _justCompleted

    private var viewModelJob = Job()
    /**
     * Every database write is launched here, so it starts on the main thread and switches to IO
     * inside the private helpers.
     */
    private val uiScope = CoroutineScope(Dispatchers.Main + viewModelJob)

    fun guessingLevel(idLevel: Int) : LiveData<LevelGuess> {
        return database.getGuessingLevel(idLevel)
    }

    fun guessingLevels(group: Int) : LiveData<List<LevelGuess>> {
        return database.getGuessingLevels(group, lang)
    }

    fun getAllGuessingLevels() : LiveData<List<LevelGuessTuple>>{
        return database.getAllGuessingLevels()
    }

    fun lettersLine1(levelGuess: LevelGuess) : ArrayList<String> {
        val answer = levelGuess.user_answer.split("_")

        var lettersLine1 = ArrayList<String>()


        if (answer.isNotEmpty()) {
            lettersLine1.addAll(answer[0].chunked(1))
        }


        return lettersLine1
    }

    fun lettersLine2(levelGuess: LevelGuess) : ArrayList<String> {
        val answer = levelGuess.user_answer.split("_")

        var lettersLine2 = ArrayList<String>()

        if (answer.size > 1) {
            lettersLine2.addAll(answer[1].chunked(1))
        }

        return lettersLine2
    }

    fun lettersUser(answerOptions: String) : ArrayList<String> {
        var lettersUser = ArrayList<String>()

        lettersUser.addAll(answerOptions.chunked(1))

        return lettersUser
    }

    private suspend fun write_answer(idLevel: Int, userAnswer: String, answerOptions: String) {
        withContext(Dispatchers.IO) {
            database.writeUserAnswer(idLevel, userAnswer, answerOptions)
        }
    }

    private suspend fun complete_level_guess(idLevel: Int) {
        withContext(Dispatchers.IO) {
            database.completeLevelGuess(idLevel)
            database.enableLevelGuess(idLevel + 1)
        }
    }

    /**
     * The chosen option letter fills the first '*' anywhere in user_answer, and its option slot
     * becomes '*': answer "A*_**" and options "XBC" with position 1 give "AB_**" and "X*C".
     * Completion needs an exact match with answer.
     */
    fun writeAnswer(levelGuess: LevelGuess, letter: String, position: Int) {

        var userAnswer = levelGuess.user_answer

        userAnswer = userAnswer.replaceFirst("*", letter)

        var answerOptions = levelGuess.answer_options.replaceRange(position, position + 1, "*").toString()

        if (userAnswer == levelGuess.answer) {
            _justCompleted.value = true
            val idLevel = levelGuess.id
            // Both calls run in order in one coroutine, so the answer is stored before the level
            // is completed and the next id enabled.
            uiScope.launch {
                write_answer(idLevel, userAnswer, answerOptions)
                complete_level_guess(idLevel)
            }
        } else {
            uiScope.launch {
                write_answer(levelGuess.id, userAnswer, answerOptions)
            }
        }
    }

    private suspend fun clean_answer(idLevel: Int, userAnswer: String, answerOptions: String) {
        withContext(Dispatchers.IO) {
            database.writeUserAnswer(idLevel, userAnswer, answerOptions)
        }
    }

    fun cleanAnswer(levelGuess: LevelGuess, letter: String, line: Int, position: Int) {

        var userAnswer = levelGuess.user_answer

        if (line == 1) {

            userAnswer = userAnswer.replaceRange(position, position + 1, "*").toString()

        } else if (line == 2) {

            val line2Start = userAnswer.indexOf('_')

            val word1 = userAnswer.substring(0,line2Start)

            val question = "*"

            val realPosition = word1.length + position + 1

            userAnswer = userAnswer.replaceRange(realPosition, realPosition + 1, question).toString()

        }

        var answerOptions = levelGuess.answer_options.replaceFirst("*", letter)

        _updateKeyboard.value = answerOptions

        uiScope.launch {
            clean_answer(levelGuess.id, userAnswer, answerOptions)
        }
    }

    private suspend fun restar_1pista() {
        withContext(Dispatchers.IO) {
            database.restarPista(0L)
        }
    }

    /**
     * answerPosition indexes the whole user_answer, '_' included. Unlike writeAnswer, this also
     * pushes the new options to updateKeyboard, and each hint calls restarPista after the answer
     * is written.
     */
    fun writeHint(levelGuess: LevelGuess, letter: String, answerPosition: Int, answerOptionsPosition: Int) {

        var userAnswer = levelGuess.user_answer

        userAnswer = userAnswer.replaceRange(answerPosition, answerPosition + 1, letter).toString()

        var answerOptions = levelGuess.answer_options.replaceRange(answerOptionsPosition, answerOptionsPosition + 1, "*").toString()

        _updateKeyboard.value = answerOptions

        if (userAnswer == levelGuess.answer) {
            _justCompleted.value = true
            val idLevel = levelGuess.id
            uiScope.launch {
                write_answer(idLevel, userAnswer,answerOptions)
                restar_1pista()
                complete_level_guess(idLevel)
            }
        } else {
            uiScope.launch {
                write_answer(levelGuess.id, userAnswer, answerOptions)
                restar_1pista()
            }
        }

    }

    /**
     * Finds the first empty slot whose correct letter is still in the options. With answer "CAT",
     * user "C**" and options "XTA", index 1 needs 'A', which is at options index 2, so the result
     * is "CA*" and "XT*". If no slot qualifies, nothing changes.
     */
    fun pista(levelGuess: LevelGuess) {

        val position = levelGuess.user_answer.indices.firstOrNull {
            levelGuess.user_answer[it] == '*' && levelGuess.answer_options.contains(levelGuess.answer[it])
        }

        if (position != null) {
            val letter = levelGuess.answer[position]

            val answerOptionsPosition = levelGuess.answer_options.indexOf(letter)

            writeHint(levelGuess,letter.toString(), position, answerOptionsPosition)
        }

    }

    fun finishCompleteEvent() {
        _justCompleted.value = false
    }

    fun finishUpdateKeyboard() {
        _updateKeyboard.value = null
    }

    /**
     * All three config calls get true and run in one IO block, one after another.
     */
    private suspend fun reset_levels() {
        withContext(Dispatchers.IO) {
            database.configLevelGuess(true)
            database.configMainLevels(true)
            database.configQuestionLevels(true)
        }
    }

    fun resetLevels() {
        uiScope.launch {
            reset_levels()
        }
    }
}
