/*
 * Keeps one profile row, key 0, observable as LiveData and lets the UI change its hint count and
 * sound setting without waiting. Each public method starts a coroutine in uiScope on the main
 * thread. Its private suspend helper then moves the DAO call to Dispatchers.IO, so database work
 * stays off the main thread. lang reports the app's current locale.
 */
package superapp.flagsquiz.data

import android.app.Application
import android.os.Build

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import superapp.flagsquiz.database.Profile
import superapp.flagsquiz.database.QuizDatabaseDao

class ProfileViewModel (
    val database: QuizDatabaseDao,
    application: Application) : AndroidViewModel(application) {

    /**
     * Parent job of uiScope, so cancelling it cancels every coroutine the public methods have
     * launched.
     */
    private var viewModelJob = Job()

    private val uiScope = CoroutineScope(Dispatchers.Main + viewModelJob)

    /**
     * Fetched once at construction. Key 0 is the same key every DAO call in this class passes.
     */
    val profile: LiveData<Profile?> = database.getProfile(0)

    private var _pistas = MutableLiveData<Int>()
    val pistas : LiveData<Int>
        get() = _pistas


    private suspend fun agregar_pistas(pistas: Int) {
        withContext(Dispatchers.IO) {
            database.sumarPista(0,pistas)
        }
    }
    private suspend fun update_sound() {
        withContext(Dispatchers.IO) {
            database.updateSound(0)
        }
    }
    private suspend fun restar_1pista() {
        withContext(Dispatchers.IO) {
            database.restarPista(0)
        }
    }

    fun restar1Pista() {
        uiScope.launch {
            restar_1pista()
        }
    }
    /**
     * Same helper as agregar1Pista, called with 5 instead of 1.
     */
    fun agregar5Pistas() {
        uiScope.launch {
            agregar_pistas(5)
        }
    }

    fun agregar1Pista() {
        uiScope.launch {
            agregar_pistas(1)
        }
    }
    fun updateSound() {
        uiScope.launch {
            update_sound()
        }
    }
    /**
     * Returns the first locale as text, such as "es_ES". API 24+ reads it from the locale list,
     * and older versions read the single locale field.
     */
    fun lang(): String {
        val lang_str: String
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            lang_str = getApplication<Application>().resources.configuration.locales[0].toString()
        }
        else{
            lang_str = getApplication<Application>().resources.configuration.locale.toString()
        }
        return lang_str
    }
}
