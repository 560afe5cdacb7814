/*
 * Drives a guess level as a finger would: openGuess goes from the start screen through the hard
 * list's first card to a tile, and the page helpers then read the slots, keys and flag of
 * whichever page the pager currently shows.
 */
package superapp.flagsquiz

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import org.robolectric.Shadows.shadowOf

/**
 * Opens guess levels of English group 1 as a user does, and reads the page on screen.
 */
abstract class GuessRun : HostedRun() {
    val pager get() = view<ViewPager>(R.id.levelGuessPager)

    fun tiles() = items(view<RecyclerView>(R.id.recyclerViewLevels))

    fun openGuess(level: Int) {
        // From the start screen it first taps the hard list's first card; on any other screen it
        // expects the tile list to be showing already.
        if (screen() is StartFragment) openLevel(R.id.btnHard, 0)
        Host.waitFor { tiles().size == 10 }
        tiles()[level].performClick()
        Host.waitFor { screen() is LevelGuessFragment && (slots(1).isNotEmpty() || shown(R.id.layoutBotones)) }
    }

    /**
     * The pager keeps neighbouring pages alive too, so the page is picked by its position argument
     * rather than by being the only child.
     */
    fun pageFragment() = (screen() as LevelGuessFragment).childFragmentManager.fragments
        .filterIsInstance<LevelGuessPlayFragment>()
        .first { it.requireArguments().getInt("position") == pager.currentItem }

    fun page(): View = pageFragment().requireView()

    fun <T : View> pageView(id: Int): T = page().findViewById(id)

    fun shown(id: Int) = pageView<View>(id).visibility == View.VISIBLE

    fun slotViews(line: Int) =
        items(pageView(if (line == 1) R.id.recyclerViewLevelGuessLettersLine1 else R.id.recyclerViewLevelGuessLettersLine2))

    fun slots(line: Int) = slotViews(line).map { it.findViewById<TextView>(R.id.txtLetter).text.toString() }

    fun keys() = items(pageView(R.id.recyclerViewLevelGuessLettersAnswers))

    fun key(letter: Char) = keys().first {
        it.visibility == View.VISIBLE && it.findViewById<TextView>(R.id.textViewLetterAnswer).text == letter.toString()
    }

    fun flag() = shadowOf(pageView<ImageView>(R.id.levelGuessImage).drawable).createdFromResId

    /** A finger's tap: it fails on a view that is hidden or disabled. */
    fun tap(view: View) {
        shadowOf(view).checkedPerformClick()
        Host.idle()
    }

    fun pistas() = intQuery("select pistas from profile where `key` = ?", 0)
}
