/*
 * Callback for a tapped letter, with its line, position and count.
 */
package superapp.flagsquiz

interface LevelGuessLetterClickListener {
    fun onClickLetter(line: Int, letter: String, position: Int, count: Int)
}
