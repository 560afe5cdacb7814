/*
 * Builds the navigation requests that the levels screen can issue. Each factory function in the
 * companion returns a NavDirections that pairs an action id with its argument Bundle. Three
 * destinations receive an Int under the key "levelGroup", which is 0 when the caller leaves it
 * out. The start screen action carries no arguments. The data classes are private, so callers go
 * through the factory functions, and two directions with the same levelGroup compare equal.
 */
package superapp.flagsquiz

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class LevelsFragmentDirections private constructor() {
    private data class ActionLevelsFragmentToLevelQuestionFragment(
        val levelGroup: Int = 0
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_levelsFragment_to_levelQuestionFragment

        /**
         * Each call builds a fresh Bundle, so levelGroup 3 yields a bundle holding only
         * levelGroup=3.
         */
        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putInt("levelGroup", this.levelGroup)
            return result
        }
    }

    private data class ActionLevelsFragmentToLevelGuessGroupFragment(
        val levelGroup: Int = 0
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_levelsFragment_to_levelGuessGroupFragment

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putInt("levelGroup", this.levelGroup)
            return result
        }
    }

    private data class ActionLevelsFragmentToLevelQuestionScratchFragment(
        val levelGroup: Int = 0
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_levelsFragment_to_levelQuestionScratchFragment

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putInt("levelGroup", this.levelGroup)
            return result
        }
    }

    companion object {
        fun actionLevelsFragmentToLevelQuestionFragment(levelGroup: Int = 0): NavDirections =
                ActionLevelsFragmentToLevelQuestionFragment(levelGroup)

        /**
         * Uses the library's argument-free directions, whose getArguments returns an empty Bundle.
         */
        fun actionLevelsFragmentToStartFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_levelsFragment_to_startFragment)

        fun actionLevelsFragmentToLevelGuessGroupFragment(levelGroup: Int = 0): NavDirections =
                ActionLevelsFragmentToLevelGuessGroupFragment(levelGroup)

        fun actionLevelsFragmentToLevelQuestionScratchFragment(levelGroup: Int = 0): NavDirections =
                ActionLevelsFragmentToLevelQuestionScratchFragment(levelGroup)
    }
}
