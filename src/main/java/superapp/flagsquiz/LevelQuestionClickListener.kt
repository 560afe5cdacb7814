/*
 * Callback for a tapped answer, with its array, position and view.
 */
package superapp.flagsquiz

import android.view.View

interface LevelQuestionClickListener {
    fun onClickAnswer(answer:Array<String>,position:Int, view: View)
}
