/*
 * Signals movement between levels. next() and prev() set their flag to true, and observers are
 * expected to call finishMovement() after acting so both flags return to false.
 */
package superapp.flagsquiz.data

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class LevelGuessNavigationViewModel : ViewModel() {

    private val _moveToNext = MutableLiveData<Boolean>()

    private val _moveToPrev = MutableLiveData<Boolean>()


    val moveToPrev:LiveData<Boolean>
        get() = _moveToPrev

    val moveToNext:LiveData<Boolean>
        get() = _moveToNext


    fun next(){
        _moveToNext.value = true
    }
    fun prev(){
        _moveToPrev.value = true
    }

    fun finishMovement(){
        _moveToNext.value = false
        _moveToPrev.value = false
    }
}
