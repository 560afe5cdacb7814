package superapp.flagsquiz.data

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import superapp.flagsquiz.LANGUAGES
import superapp.flagsquiz.database.QuizDatabaseDao

/*
    class of constructor for ModelView LevelQuestionViemodel. This is obligatory for
    use a view model with parameters by constructor.
 */

class LevelQuestionViewModelFactory(
    private val dataSource: QuizDatabaseDao,
    private val application: Application,
    private var lang:String): ViewModelProvider.Factory {

    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // Unsupported languages fall back to "en"; lang is a var, so the replacement sticks for
        // later create calls.
        if( lang !in LANGUAGES )  lang = "en"
        if (modelClass.isAssignableFrom(LevelQuestionViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return LevelQuestionViewModel(dataSource, application, lang) as T
        }
        // Reached for any class that LevelQuestionViewModel cannot be assigned to.
        throw IllegalArgumentException("Unknown ViewModel class")
    }


}
