/*
 * Lets ViewModelProvider build ProfileViewModel, which needs the DAO and Application and so has no
 * no-argument constructor.
 */
package superapp.flagsquiz.data

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import superapp.flagsquiz.database.QuizDatabaseDao

class ProfileViewModelFactory(
    private val dataSource: QuizDatabaseDao,
    private val application: Application
) : ViewModelProvider.Factory {
    @Suppress("unchecked_cast")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Accepts ProfileViewModel or any supertype of it. Any other requested class throws.
        if (modelClass.isAssignableFrom(ProfileViewModel::class.java)) {
            return ProfileViewModel(dataSource, application) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
