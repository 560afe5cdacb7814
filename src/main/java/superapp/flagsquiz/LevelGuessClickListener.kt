/*
 * Declares a click callback that receives a LevelGuess along with its position and the total
 * count.
 */
package superapp.flagsquiz

import superapp.flagsquiz.database.LevelGuess

interface LevelGuessClickListener {
    fun onClick(levelGuess: LevelGuess, position: Int, count: Int)
}
