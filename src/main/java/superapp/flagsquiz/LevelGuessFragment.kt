/*
 * Shows a swipeable pager of LevelGuess pages built from navigation arguments. It moves between
 * pages when a shared, activity-scoped view model signals next or previous. onCreateView reads the
 * arguments and registers the observers, and onViewCreated creates the pager those observers move.
 * A delayed handler task loads a banner ad, and onDestroyView cancels it. Moving past the last
 * page navigates to the group screen, while moving back from the first page wraps to the last.
 */
package superapp.flagsquiz

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import androidx.viewpager.widget.ViewPager

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView

import superapp.flagsquiz.data.LevelGuessNavigationViewModel
import superapp.flagsquiz.database.LevelGuess

class LevelGuessFragment : Fragment() {
    private lateinit var mPager: ViewPager
    var count: Int = 0
    var current: Int = 0
    var levelGroup: Int = 0
    private lateinit var levelGuessNavigationViewModel: LevelGuessNavigationViewModel

    lateinit var levels:Array<LevelGuess>

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Each argument uses !!, so null arguments throw NullPointerException. fromBundle throws
        // IllegalArgumentException if a key is missing.
        levels = arguments?.let { LevelGuessFragmentArgs.fromBundle(it).levels }!!
        current = arguments?.let { LevelGuessFragmentArgs.fromBundle(it).position }!!
        count = arguments?.let { LevelGuessFragmentArgs.fromBundle(it).count }!!
        levelGroup = arguments?.let { LevelGuessFragmentArgs.fromBundle(it).levelGroup }!!

        // The view model is taken from the activity, so other fragments in the same activity get
        // the same instance and can trigger the moves.
        activity?.run {
            ViewModelProviders.of(this)
                .get(LevelGuessNavigationViewModel::class.java)
                .apply {
                    levelGuessNavigationViewModel = this
                }
        } ?: throw Exception("Invalid Activity")


        // LiveData only delivers to this owner while it is at least started, which comes after
        // onViewCreated has assigned mPager.
        levelGuessNavigationViewModel.moveToNext.observe(this, Observer { moveNext ->
            if (moveNext) {
                // With count 10, a move from page 9 navigates to the group screen with levelGroup.
                // A move from page 4 goes to page 5.
                if(mPager.currentItem == count-1){
                    findNavController().navigate(LevelGuessFragmentDirections.actionLevelGuessFragmentToLevelGuessGroupFragment(levelGroup))
                }
                else mPager.currentItem = mPager.currentItem + 1
                // Called after either branch, so each true signal is handled once.
                levelGuessNavigationViewModel.finishMovement()
            }
        })

        levelGuessNavigationViewModel.moveToPrev.observe(this, Observer { movePrev ->
            if (movePrev) {
                if(mPager.currentItem == 0)
                {
                    // Wraps around: with count 10, a previous-move from page 0 goes to page 9.
                    mPager.currentItem = count-1
                }
                else
                    mPager.currentItem = mPager.currentItem-1
                levelGuessNavigationViewModel.finishMovement()
            }
        })
        return inflater.inflate(R.layout.fragment_level_guess, container, false)
    }

    /**
     * A Handler() with no arguments is bound to the looper of the thread that creates the
     * fragment.
     */
    private val handler = Handler()

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the pending ad task so it cannot run requireView() after the view is gone, which
        // would throw.
        handler.removeCallbacksAndMessages(null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val pagerAdapter = LevelGuessPagerAdapter(childFragmentManager, levels, count)
        mPager = requireView().findViewById(R.id.levelGuessPager)
        // Keeps one page on each side of the current one in memory.
        mPager.offscreenPageLimit = 1
        mPager.adapter = pagerAdapter
        mPager.currentItem = current
        mPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // instantiateItem returns the page fragment for this position. If that page does
                // not implement FragmentInterfaceToFix, the cast throws ClassCastException.
                val fragment = pagerAdapter.instantiateItem(mPager, position)
                (fragment as FragmentInterfaceToFix).fragmentBecameVisible()
            }
        })

        // Clears any task left from an earlier view before posting a new one, so only one ad load
        // is pending.
        handler.removeCallbacksAndMessages(null)
        // The ad request runs 500 ms after the view is created.
        handler.postDelayed({
            val adRequest = AdRequest.Builder().build()
            requireView().findViewById<AdView>(R.id.adView).loadAd(adRequest)
        }, 500L)
    }
}
