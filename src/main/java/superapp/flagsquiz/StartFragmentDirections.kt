/*
 * Builds the navigation action from the start screen to the levels screen by wrapping levelType in
 * a NavDirections that carries the action id and a one-entry Bundle.
 */
package superapp.flagsquiz

import android.os.Bundle

import androidx.navigation.NavDirections

/**
 * The private constructor leaves the companion factory as the only entry point.
 */
class StartFragmentDirections private constructor() {
    private data class ActionStartFragmentToLevelsFragment(val levelType: String) : NavDirections {
        override fun getActionId(): Int = R.id.action_startFragment_to_levelsFragment

        override fun getArguments(): Bundle {
            val result = Bundle()
            // The destination's argument must be named "levelType" to receive this value.
            result.putString("levelType", this.levelType)
            return result
        }
    }

    companion object {
        fun actionStartFragmentToLevelsFragment(levelType: String): NavDirections =
            ActionStartFragmentToLevelsFragment(levelType)
    }
}
