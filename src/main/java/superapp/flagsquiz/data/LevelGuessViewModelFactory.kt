/*
 * Builds a LevelGuessViewModel from a database DAO, the application and a language code. Any code
 * not in LANGUAGES is replaced by English.
 */
package superapp.flagsquiz.data

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import superapp.flagsquiz.LANGUAGES
import superapp.flagsquiz.database.QuizDatabaseDao

class LevelGuessViewModelFactory(
    private val dataSource: QuizDatabaseDao,
    private val application: Application,
    private var lang:String): ViewModelProvider.Factory {
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {



        // The fallback overwrites the stored field, so later create() calls also use "en".
        if( lang !in LANGUAGES )  lang = "en"

        if (modelClass.isAssignableFrom(LevelGuessViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return LevelGuessViewModel(dataSource, application, lang) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
