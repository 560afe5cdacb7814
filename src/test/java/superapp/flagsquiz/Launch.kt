/*
 * Prints the tree under the activity's content view, one line per visible view that has an id name
 * or text, indented two more spaces per level.
 */
package superapp.flagsquiz

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The app's start under Robolectric, its host; not a test. Run it by name:
 * mvn -q test -Dtest=Launch
 * It tells the host's media player about the app's sounds, starts MainActivity, lets the first-run
 * seeding finish and prints the views of the start screen.
 */
@RunWith(RobolectricTestRunner::class)
class Launch {
    @Test
    fun start() {
        val activity = Host.launch()
        println("Flags Quiz is running. The start screen shows:")
        printViews(activity.findViewById(android.R.id.content), "  ")
    }

    private fun printViews(view: View, indent: String) {
        // A hidden view's whole subtree is skipped, since its children are never visited.
        if (view.visibility != View.VISIBLE) return
        // Views without an id (View.NO_ID is -1) get no name; looking one up would throw.
        val name = if (view.id > 0) view.resources.getResourceEntryName(view.id) else ""
        val text = (view as? TextView)?.text?.let { " \"$it\"" } ?: ""
        if (name.isNotEmpty() || text.isNotEmpty()) println("$indent${view.javaClass.simpleName} $name$text")
        if (view is ViewGroup) for (i in 0 until view.childCount) printViews(view.getChildAt(i), "$indent  ")
    }
}
