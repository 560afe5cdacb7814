/*
 * Converts the single levelGroup navigation argument to and from a Bundle under the key
 * "levelGroup". Both the constructor default and fromBundle use 0 when no value is given or the
 * key is absent.
 */
package superapp.flagsquiz

import android.os.Bundle
import androidx.navigation.NavArgs

data class LevelQuestionScratchFragmentArgs(
        val levelGroup: Int = 0
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("levelGroup", this.levelGroup)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LevelQuestionScratchFragmentArgs {
            bundle.classLoader = LevelQuestionScratchFragmentArgs::class.java.classLoader
            val __levelGroup : Int
            if (bundle.containsKey("levelGroup")) {
                __levelGroup = bundle.getInt("levelGroup")
            } else {
                __levelGroup = 0
            }
            return LevelQuestionScratchFragmentArgs(__levelGroup)
        }
    }
}
