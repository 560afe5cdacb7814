/*
 * Describes the navigation action from LevelQuestionFragment to LevelsFragment, carrying a
 * levelType string. The class and the action type are private, so the companion factory is the
 * only way to build it. getArguments puts levelType under "levelType" for the destination to read.
 */
package superapp.flagsquiz

import android.os.Bundle

import androidx.navigation.NavDirections

class LevelQuestionFragmentDirections private constructor() {
    private data class ActionLevelQuestionFragmentToLevelsFragment(
        val levelType: String
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_levelQuestionFragment_to_levelsFragment

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("levelType", this.levelType)
            return result
        }
    }

    companion object {
        fun actionLevelQuestionFragmentToLevelsFragment(levelType: String): NavDirections =
                ActionLevelQuestionFragmentToLevelsFragment(levelType)
    }
}
