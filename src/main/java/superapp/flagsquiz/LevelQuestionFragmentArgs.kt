/*
 * Carries a levelGroup integer as navigation arguments. toBundle writes it under "levelGroup", and
 * fromBundle reads it back. When the key is missing, fromBundle returns 0, so an absent argument
 * and an explicit 0 look the same.
 */
package superapp.flagsquiz

import android.os.Bundle

import androidx.navigation.NavArgs

data class LevelQuestionFragmentArgs(
    val levelGroup: Int = 0
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("levelGroup", this.levelGroup)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LevelQuestionFragmentArgs {
            bundle.setClassLoader(LevelQuestionFragmentArgs::class.java.classLoader)
            val __levelGroup : Int
            if (bundle.containsKey("levelGroup")) {
                __levelGroup = bundle.getInt("levelGroup")
            } else {
                __levelGroup = 0
            }
            return LevelQuestionFragmentArgs(__levelGroup)
        }
    }
}
