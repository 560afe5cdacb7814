/*
 * Builds one LevelGuessPlayFragment per pager page and gives it the page index and the LevelGuess
 * at that index. The page count comes from itemsCount, not levels.size, so itemsCount must not
 * exceed levels.size or getItem throws for later pages.
 */
package superapp.flagsquiz

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import superapp.flagsquiz.database.LevelGuess

class LevelGuessPagerAdapter(fm: FragmentManager, private val levels: Array<LevelGuess>,private val itemsCount: Int) :
    FragmentStatePagerAdapter(fm,BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    override fun getItem(position: Int): Fragment {
        val fragment= LevelGuessPlayFragment()
        val bundle = Bundle()
        bundle.putInt("position", position)
        // Stores the whole LevelGuess object, not an id, under the key "idLevel".
        bundle.putParcelable("idLevel", levels[position])
        fragment.arguments = bundle


        return fragment
    }

    override fun getCount(): Int {
        return itemsCount
    }


}
