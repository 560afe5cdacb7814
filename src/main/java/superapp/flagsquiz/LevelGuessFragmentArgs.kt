/*
 * Carries the four navigation arguments for the level-guess screen and converts them to and from a
 * Bundle under fixed string keys. toBundle writes all four, and fromBundle reads them back.
 * fromBundle throws IllegalArgumentException when any key is missing or when levels is null, so a
 * sender must supply every key.
 */
package superapp.flagsquiz

import android.os.Bundle

import androidx.navigation.NavArgs

import kotlin.jvm.JvmStatic

import superapp.flagsquiz.database.LevelGuess

/**
 * Because levels is an array, the generated equals and hashCode compare that property by
 * reference, not by content.
 */
data class LevelGuessFragmentArgs(
  val levels: Array<LevelGuess>,
  val position: Int,
  val count: Int,
  val levelGroup: Int
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putParcelableArray("levels", this.levels)
    result.putInt("position", this.position)
    result.putInt("count", this.count)
    result.putInt("levelGroup", this.levelGroup)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): LevelGuessFragmentArgs {
      // Sets the class loader so the Parcelable LevelGuess elements can be unmarshalled from the
      // bundle.
      bundle.setClassLoader(LevelGuessFragmentArgs::class.java.classLoader)
      val __levels : Array<LevelGuess>?
      if (bundle.containsKey("levels")) {
        // getParcelableArray returns Parcelable elements, so each one is cast. An element that is
        // not a LevelGuess throws ClassCastException.
        val __levelsTemp = bundle.getParcelableArray("levels")?.map { it as LevelGuess }?.toTypedArray()
        
        if (__levelsTemp != null) {
          __levels = __levelsTemp
        } else {
          throw IllegalArgumentException("Argument \"levels\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"levels\" is missing and does not have an android:defaultValue")
      }
      val __position : Int
      // getInt returns 0 for an absent key, so containsKey is what tells a missing argument apart
      // from a real 0.
      if (bundle.containsKey("position")) {
        __position = bundle.getInt("position")
      } else {
        throw IllegalArgumentException("Required argument \"position\" is missing and does not have an android:defaultValue")
      }
      val __count : Int
      if (bundle.containsKey("count")) {
        __count = bundle.getInt("count")
      } else {
        throw IllegalArgumentException("Required argument \"count\" is missing and does not have an android:defaultValue")
      }
      val __levelGroup : Int
      if (bundle.containsKey("levelGroup")) {
        __levelGroup = bundle.getInt("levelGroup")
      } else {
        throw IllegalArgumentException("Required argument \"levelGroup\" is missing and does not have an android:defaultValue")
      }
      return LevelGuessFragmentArgs(__levels, __position, __count, __levelGroup)
    }
  }
}
