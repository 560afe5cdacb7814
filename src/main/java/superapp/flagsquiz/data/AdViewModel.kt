/*
 * Exposes a boolean flag that starts false and a counter that starts at zero, which count() raises
 * and restart() resets.
 */
package superapp.flagsquiz.data

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class AdViewModel: ViewModel() {
    private var _bonificado = MutableLiveData<Boolean>()
    private var _intersticial = MutableLiveData<Int>()
    val bonificado: LiveData<Boolean> get()  = _bonificado
    val intersticial: LiveData<Int> get() = _intersticial

    init {
        _bonificado.postValue(false)
        _intersticial.postValue(0)
    }

    fun count(){
        // While the posted initial zero is still pending, value is null, and the safe call leaves
        // it null.
        _intersticial.value = _intersticial.value?.plus(1)
    }
    fun restart(){
        _intersticial.value = 0
    }

}
