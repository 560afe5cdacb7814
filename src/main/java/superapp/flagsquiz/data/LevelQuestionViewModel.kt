/*
 * Runs a quiz over LevelQuestion rows for one language. initList or prepareList must run first.
 * They copy the levels into three lists (a shrinking working list, a fixed ordered list and a pool
 * of answer options) and pick the current level id. random() draws from the working list,
 * nextLevel() steps through the fixed list, and both raise finalEvent when nothing is left.
 * answers() builds the options for the current level, and completeCurrentLevel() marks it done off
 * the main thread.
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

import superapp.flagsquiz.database.LevelQuestion
import superapp.flagsquiz.database.QuizDatabaseDao

class LevelQuestionViewModel (
    val database: QuizDatabaseDao,
    application: Application,
    val lang: String): AndroidViewModel(application) {

    private val _playing = MutableLiveData<Boolean>()

    private val _currentPosition = MutableLiveData<Int>()

    private val _idLevelActual = MutableLiveData<Int>()

    private val _points = MutableLiveData<Int>()

    private val _finalEvent = MutableLiveData<Boolean>() //Este evento se dispara cuando se completa la lista.

    private val _list = MutableLiveData<ArrayList<LevelQuestion>>()

    private val _listFixed = MutableLiveData<ArrayList<LevelQuestion>>()

    private val _allLevels = MutableLiveData<ArrayList<LevelQuestion>>()

    private var viewModelJob = Job()

    /**
     * Coroutines start on the main thread and are children of viewModelJob.
     */
    private val uiScope = CoroutineScope(Dispatchers.Main + viewModelJob)


    val actual: LiveData<Int>
        get() = _idLevelActual

    val points: LiveData<Int>
        get() = _points

    val finalEvent: LiveData<Boolean>
        get() = _finalEvent

    val currentPosition: LiveData<Int>
        get() = _currentPosition

    val playing: LiveData<Boolean>
        get() = _playing



    init {
        _currentPosition.value = 0
        _points.value = 0
        _finalEvent.value = false
        _playing.value = false
    }

    fun questionLevels(group: Int ): LiveData<List<LevelQuestion>> {
        return database.getQuestionLevels(group, lang)
    }

    fun questionAllImageLevels(): LiveData<List<LevelQuestion>>{
        return database.getAllImageQuestionLevels(lang)
    }

    /**
     * Removes the current level before drawing, so levels do not repeat. For example, with three
     * levels after prepareList, the third call empties the list and sets finalEvent instead of
     * choosing an id.
     */
    fun random(){
        var listA = _list.value!!
        if (listA.isNotEmpty()) {
            var currentLevel = listA.firstOrNull { it.id == _idLevelActual.value }
            if(currentLevel != null) listA.remove(currentLevel)
        }
        if(listA.isEmpty()) {
            _finalEvent.value = true
        } else {
            _idLevelActual.value = listA.random().id
        }
    }

    fun nextLevel(){
        var list = _listFixed.value
        list?.let {
            // Advances only while a later index exists. With 5 levels at position 3 it moves to 4,
            // and at position 4 it sets finalEvent instead.
            if( (list.size - 1) > _currentPosition.value!! ){
                _currentPosition.value = _currentPosition.value!! + 1
                _idLevelActual.value = list[_currentPosition.value!!].id

            } else {
                _finalEvent.value = true
            }
        }
    }

    /**
     * Searches the working list, so once random() has removed the last level this returns null.
     */
    fun actualLevel(): LevelQuestion? {
        var listA = _list.value!!
        if (listA.isEmpty()) {
            return null
        } else {
            return listA.firstOrNull { it.id == _idLevelActual.value }
        }
    }

    fun sumPoints(){
        _points.value = _points.value!!+1
    }

    /**
     * Only the first call takes effect, since it sets playing. startPosition must index into
     * levels, or get() throws.
     */
    fun initList(levels: List<LevelQuestion>, allLevels: List<LevelQuestion>, startPosition: Int){
        if(!_playing.value!!){
            _playing.value = true
            _list.value = arrayListOf<LevelQuestion>().apply {
                addAll(levels)
            }
            _listFixed.value = arrayListOf<LevelQuestion>().apply {
                addAll(levels)
            }
            _allLevels.value = arrayListOf<LevelQuestion>().apply { addAll(allLevels)   }
            _currentPosition.value = startPosition
            _idLevelActual.value = _listFixed.value?.get(startPosition)?.id
        }
    }

    /**
     * Unlike initList, this always resets the lists and leaves playing and currentPosition alone.
     * An empty levels list makes random() below throw.
     */
    fun prepareList(levels: List<LevelQuestion>){
        _list.value =  arrayListOf<LevelQuestion>().apply {
             addAll(levels)
        }
        _listFixed.value = arrayListOf<LevelQuestion>().apply {  addAll(levels)  }
        // The wrong answers of answers() come from the same levels.
        _allLevels.value = arrayListOf<LevelQuestion>().apply { addAll(levels) }
        _idLevelActual.value = _list.value?.random()?.id
    }


    // The correct answer plus three random wrong ones, in random order.
    fun answers(): List<Array<String>> {
        var array = ArrayList<Array<String>>()
        var listLevels= arrayListOf<LevelQuestion>().apply {
            addAll(_allLevels.value!!)
        }
        var level_question = _list.value!!.first { it.id == _idLevelActual.value }
        // Each option holds the answer text, a correctness flag as a string and a third marker.
        array.add(arrayOf(level_question.answer, "true", "hide"))
        var currentLevel = listLevels.firstOrNull { it.id == _idLevelActual.value }
        // The current level leaves the pool so its answer cannot appear as a wrong one. The pool
        // then needs at least three other levels, or the indexing below throws.
        if(currentLevel != null) listLevels.remove(currentLevel)
        listLevels.shuffled().let{
            listLevels = ArrayList(it)
            array.add(arrayOf(listLevels[0].answer, "false", " hide"))
            array.add(arrayOf(listLevels[1].answer, "false", "hide"))
            array.add(arrayOf(listLevels[2].answer, "false", "hide"))
        }

        // Shuffling moves the correct option, added first, to a random index.
        return array.shuffled()
    }

    private suspend fun complete_level(id:Int ){
        withContext(Dispatchers.IO){
            database.completeLevelQuestion(id)
        }
    }

    fun completeCurrentLevel(){
        // The id is read before launching, so a later change of level does not change which level
        // gets completed.
        val id = _idLevelActual.value!!
        uiScope.launch {
            complete_level(id)
        }
    }

}
