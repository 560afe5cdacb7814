/*
 * Shows the levels of one group in a three-column grid and opens the guessing screen at either a
 * tapped level or the first unfinished one. onCreateView reads the group number from the
 * arguments, builds both view models and observes that group's level list. Each emission refreshes
 * the local levels copy, the adapter, the completed count and the Play button. The Play button and
 * tile clicks then pass that same levels array, a start position and the group to the navigation
 * action.
 */
package superapp.flagsquiz

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import superapp.flagsquiz.data.LevelGuessViewModel
import superapp.flagsquiz.data.LevelGuessViewModelFactory
import superapp.flagsquiz.data.MainLevelViewModel
import superapp.flagsquiz.data.MainLevelViewModelFactory
import superapp.flagsquiz.database.LevelGuess
import superapp.flagsquiz.database.QuizDatabase
import superapp.flagsquiz.databinding.FragmentLevelGuessGroupBinding

/**
 * The fragment is also the adapter's click listener, so tile taps arrive in onClick below.
 */
class LevelGuessGroupFragment : Fragment(), LevelGuessClickListener {
    private lateinit var levelGuessViewModel: LevelGuessViewModel
    private lateinit var mainLevelViewModel: MainLevelViewModel
    private var levelGroup = 0
    /**
     * Index in the observed list of the first unfinished level of this group; it keeps its last
     * value once all are done, when Play is hidden.
     */
    private var playingLevel = 0
    /**
     * Copy of the latest observed list; both navigation paths send it as an array, so it is empty
     * until the first emission.
     */
    var levels = arrayListOf<LevelGuess>()
    var completed = 0
    lateinit var levelsAdapter: LevelsAdapter

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        levelGroup = LevelGuessGroupFragmentArgs.fromBundle(arguments!!).levelGroup
        val binding: FragmentLevelGuessGroupBinding = FragmentLevelGuessGroupBinding.inflate(inflater)
        val application = requireNotNull(this.activity).application
        val dataSource = QuizDatabase.getInstance(application).quizDatabaseDao
        val viewModelFactory = LevelGuessViewModelFactory(dataSource, application, lang)
        // Scoped to the activity, not this fragment, so the completed count reported below reaches
        // other screens of that activity; a null activity throws instead.
        mainLevelViewModel = activity?.let {
            val mViewModelFactory = MainLevelViewModelFactory(dataSource, application, lang)
            ViewModelProviders.of(it, mViewModelFactory).get(MainLevelViewModel::class.java)
        } ?: throw Exception("Invalid Activity")

        levelGuessViewModel = ViewModelProviders.of(this, viewModelFactory)
                .get(LevelGuessViewModel::class.java)

        binding.levelGuessViewModel = levelGuessViewModel
        binding.lifecycleOwner = this

        levelsAdapter = LevelsAdapter()
        levelsAdapter.listener = this
        // Each emission replaces the whole list, so the adapter is reset and redrawn in full
        // rather than per item.
        levelGuessViewModel.guessingLevels(levelGroup).observe(this, Observer {
            levels.clear()
            levels.addAll(it)

            levelsAdapter.setLevels(it)
            levelsAdapter.notifyDataSetChanged()

            // Counts over the whole emitted list, e.g. 9 levels with 4 marked completed give 4,
            // which goes to the activity-level view model.
            completed = it.filter { q -> q.completed }.size
            mainLevelViewModel.updateCompletedLevels(completed)
            // E.g. completed flags true, true, false give index 2; -1 means no unfinished level of
            // this group, which hides Play.
            val firstUnfinished = it.indexOfFirst { level -> !level.completed && level.group == levelGroup }

            if (firstUnfinished == -1) {
                // requireView is available here because LiveData delivers only once the fragment
                // is started, after onCreateView has returned the view.
                requireView().findViewById<Button>(R.id.btnPlay).visibility = View.GONE
            } else {
                requireView().findViewById<Button>(R.id.btnPlay).visibility = View.VISIBLE
                playingLevel = firstUnfinished
            }
        })

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Attached here rather than in onCreateView because the view hierarchy exists only now.
        requireView().findViewById<RecyclerView>(R.id.recyclerViewLevels).adapter = levelsAdapter
        requireView().findViewById<RecyclerView>(R.id.recyclerViewLevels).layoutManager = GridLayoutManager(context!!, 3)
        requireView().findViewById<Button>(R.id.btnPlay).setOnClickListener {
            (activity as MainActivity).playSoundClick()
            val action = LevelGuessGroupFragmentDirections.actionLevelGuessGroupFragmentToLevelGuessFragment(
                    levels.toTypedArray(), playingLevel, levels.size, levelGroup)
            findNavController().navigate(action)
        }
    }

    /**
     * Unlike Play, position and count come from the adapter's click.
     */
    override fun onClick(levelGuess: LevelGuess, position: Int, count: Int) {
        (activity as MainActivity).playSoundClick()
        val action = LevelGuessGroupFragmentDirections.actionLevelGuessGroupFragmentToLevelGuessFragment(
                levels.toTypedArray(), position, count, levelGroup)
        findNavController().navigate(action)
    }
}
