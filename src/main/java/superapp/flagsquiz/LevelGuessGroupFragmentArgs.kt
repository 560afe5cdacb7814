/*
 * Converts the screen's single argument, the level group, between a Bundle and a typed object.
 * fromBundle falls back to 0 when the key is missing, which matches the constructor default.
 */
package superapp.flagsquiz

import android.os.Bundle

import androidx.navigation.NavArgs

data class LevelGuessGroupFragmentArgs(
        val levelGroup: Int = 0
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("levelGroup", this.levelGroup)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LevelGuessGroupFragmentArgs {
            bundle.classLoader = LevelGuessGroupFragmentArgs::class.java.classLoader
            val __levelGroup : Int
            // The key must match the one toBundle writes; if it is absent, the group is 0.
            if (bundle.containsKey("levelGroup")) {
                __levelGroup = bundle.getInt("levelGroup")
            } else {
                __levelGroup = 0
            }
            return LevelGuessGroupFragmentArgs(__levelGroup)
        }
    }
}
