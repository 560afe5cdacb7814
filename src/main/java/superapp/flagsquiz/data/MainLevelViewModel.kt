/*
 * Keeps the level the player has chosen in observable state and passes level reads and writes on
 * to the DAO. Level lists come straight from the DAO as LiveData, filtered by type and by the
 * language fixed at construction. Each write launches on a main-thread scope and moves the DAO
 * call onto the IO dispatcher. updateCurrent and updateCompletedLevels take the id from the
 * playing level, so startPlaying must run before them.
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

import superapp.flagsquiz.database.MainLevel
import superapp.flagsquiz.database.QuizDatabaseDao

class MainLevelViewModel(
    val database: QuizDatabaseDao, application: Application, val lang: String
) : AndroidViewModel(application) {
    /**
     * Level being played; null until startPlaying sets it.
     */
    private val _playing = MutableLiveData<MainLevel>()
    val playing: LiveData<MainLevel>
        get() = _playing

    private val _list = MutableLiveData<ArrayList<MainLevel>>()

    init {
        _playing.value = null
    }

    fun startPlaying(mainLevel: MainLevel) {
        _playing.value = mainLevel
    }

    fun levels(type: String): LiveData<List<MainLevel>> {
        return database.getMainLevels(type, lang)
    }

    private var viewModelJob = Job()
    /**
     * Coroutines launched here run on the main thread and are children of viewModelJob.
     */
    private val uiScope = CoroutineScope(Dispatchers.Main + viewModelJob)

    private suspend fun enable_level(id: Int) {
        withContext(Dispatchers.IO) {
            database.enableLevel(id)
        }
    }

    fun enableLevel(id: Int) {
        uiScope.launch {
            enable_level(id)
        }
    }

    private suspend fun update_current_level(id: Int, current: Int) {
        withContext(Dispatchers.IO) {
            database.updateCurrentLevel(id, current)
        }
    }

    fun updateCurrent(current: Int) {
        uiScope.launch {
            // The id is read when the coroutine starts, and the non-null assertion throws if no
            // level has been started.
            val id = _playing.value!!.id
            update_current_level(id, current)
        }
    }

    private suspend fun update_completed_levels(id: Int, completed: Int) {
        withContext(Dispatchers.IO) {
            database.updateCompletedLevels(id, completed)
        }
    }

    fun updateCompletedLevels(completed: Int) {
        uiScope.launch {
            val id = _playing.value!!.id
            update_completed_levels(id, completed)
        }
    }
}
