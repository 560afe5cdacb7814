/*
 * Builds the two navigation actions that leave the group screen. One goes to the guessing screen
 * with the level array, start position, count and group; the other goes to the levels screen with
 * a level type string. Companion factories return the private action classes as NavDirections.
 * Each getArguments packs the fields into a Bundle under fixed keys, which the receiving screens
 * must read by the same names.
 */
package superapp.flagsquiz

import android.os.Bundle

import androidx.navigation.NavDirections

import superapp.flagsquiz.database.LevelGuess

/**
 * Never instantiated; callers use only the companion factories.
 */
class LevelGuessGroupFragmentDirections private constructor() {
    private data class ActionLevelGuessGroupFragmentToLevelGuessFragment(val levels: Array<LevelGuess>, val position: Int, val count: Int, val levelGroup: Int) : NavDirections {
        override fun getActionId(): Int = R.id.action_levelGuessGroupFragment_to_levelGuessFragment

        override fun getArguments(): Bundle {
            val result = Bundle()
            // Stored as a parcelable array, so every LevelGuess must be Parcelable to travel in
            // the Bundle.
            result.putParcelableArray("levels", this.levels)
            result.putInt("position", this.position)
            result.putInt("count", this.count)
            result.putInt("levelGroup", this.levelGroup)
            return result
        }
    }

    private data class ActionLevelGuessGroupFragmentToLevelsFragment(val levelType: String) : NavDirections {
        override fun getActionId(): Int = R.id.action_levelGuessGroupFragment_to_levelsFragment

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("levelType", this.levelType)
            return result
        }
    }

    companion object {
        fun actionLevelGuessGroupFragmentToLevelGuessFragment(levels: Array<LevelGuess>, position: Int, count: Int, levelGroup: Int): NavDirections = ActionLevelGuessGroupFragmentToLevelGuessFragment(levels, position, count, levelGroup)

        fun actionLevelGuessGroupFragmentToLevelsFragment(levelType: String): NavDirections = ActionLevelGuessGroupFragmentToLevelsFragment(levelType)
    }
}
