/*
 * Callback for a tapped answer letter, with its position, count and view.
 */
package superapp.flagsquiz

import android.view.View

interface LevelGuessLetterAnswerClickListener {
    fun onClickAnswer(letter: String, position: Int, count: Int, itemView: View)
}
