/*
 * Builds the navigation action from the level-guess screen to the group screen, putting levelGroup
 * in the Bundle under "levelGroup". The private constructor and private data class leave the
 * companion factory as the only way to get one.
 */
package superapp.flagsquiz

import android.os.Bundle

import androidx.navigation.NavDirections

class LevelGuessFragmentDirections private constructor() {
  private data class ActionLevelGuessFragmentToLevelGuessGroupFragment(
    val levelGroup: Int = 0
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_levelGuessFragment_to_levelGuessGroupFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putInt("levelGroup", this.levelGroup)
      return result
    }
  }

  companion object {
    /**
     * If no group is given, the action carries levelGroup 0.
     */
    fun actionLevelGuessFragmentToLevelGuessGroupFragment(levelGroup: Int = 0): NavDirections =
        ActionLevelGuessFragmentToLevelGuessGroupFragment(levelGroup)
  }
}
