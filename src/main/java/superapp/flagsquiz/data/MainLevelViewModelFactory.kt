/*
 * Creates MainLevelViewModel instances for ViewModelProvider, passing along the DAO, the
 * application and a language code.
 */
package superapp.flagsquiz.data

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import superapp.flagsquiz.LANGUAGES
import superapp.flagsquiz.database.QuizDatabaseDao

class MainLevelViewModelFactory(
    private val dataSource: QuizDatabaseDao, private val application: Application,
    private var lang: String
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // A language code not in LANGUAGES becomes "en", and the change is kept in lang for later
        // calls.
        if (lang !in LANGUAGES) lang = "en"
        if (modelClass.isAssignableFrom(MainLevelViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return MainLevelViewModel(dataSource, application, lang) as T
        }
        // Any other requested class is rejected.
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
