/*
 * Shows the main levels of one levelType in a vertical RecyclerView and routes a tap on an enabled
 * level to a quiz screen. onCreateView reads levelType, builds the activity-scoped
 * MainLevelViewModel from the DAO, the application and getLang(), and creates the adapter. It then
 * observes the level list, and each emission may enable linked levels before it refills the
 * adapter. onViewCreated attaches that adapter and a layout manager, so levelsAdapter must be
 * assigned first. onClick starts play and navigates by id, passing the level's group.
 */
package superapp.flagsquiz

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.Nullable
import androidx.appcompat.app.AppCompatDelegate
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import superapp.flagsquiz.data.MainLevelViewModel
import superapp.flagsquiz.data.MainLevelViewModelFactory
import superapp.flagsquiz.database.MainLevel
import superapp.flagsquiz.database.QuizDatabase
import superapp.flagsquiz.databinding.FragmentLevelsBinding

class LevelsFragment : Fragment(), MainLevelClickListener {
    private lateinit var mainLevelViewModel: MainLevelViewModel
    /**
     * This default applies only until onCreateView overwrites it from the arguments.
     */
    private var levelType = "question"
    override fun onCreateView(
        inflater: LayoutInflater, @Nullable container: ViewGroup?,
        @Nullable savedInstanceState: Bundle?
    ): View? {
        val binding = FragmentLevelsBinding.inflate(inflater)

        binding.setLifecycleOwner(this)

        // arguments!! throws if the fragment was created without arguments.
        levelType = LevelsFragmentArgs.fromBundle(arguments!!).levelType

        val application = requireNotNull(this.activity).application

        val dataSource = QuizDatabase.getInstance(application).quizDatabaseDao
         // The view model is scoped to the activity, so the factory's arguments apply only when
         // that activity first creates it.
         mainLevelViewModel =
                activity?.let {
                    ViewModelProviders.of(
                        it,
                        MainLevelViewModelFactory(
                            dataSource,
                            application,
                            getLang()
                        )
                    )
                        .get(MainLevelViewModel::class.java)
                } ?: throw Exception("Invalid Activity")
        levelsAdapter = MainLevelsAdapter()
        levelsAdapter.listener = this

        // Tying the observer to viewLifecycleOwner means a recreated view gets one fresh observer
        // instead of stacking old ones.
        mainLevelViewModel.levels(levelType).observe(viewLifecycleOwner, object : Observer<List<MainLevel>> {
            override fun onChanged(list: List<MainLevel>) {
                // Unlock the linked level once all but two of this level's stages are completed
                for (item in list) {
                    // For example, with totalLevels 10 the check passes once completedLevels
                    // reaches 10 minus FREE_LEVELS_TO_UNLOCK. Levels whose unlockLevel is 0 are
                    // skipped.
                    if (item.completedLevels >= item.totalLevels - FREE_LEVELS_TO_UNLOCK && item.unlockLevel != 0) {
                        // first throws if no level in this list has that id, so unlockLevel must
                        // name a level of the same levelType.
                        val nextLevel = list.first { it.id == item.unlockLevel }
                        // Only disabled levels are enabled, so an emission that repeats the list
                        // does not request the same unlock twice.
                        if (!nextLevel.enabled) {
                            mainLevelViewModel.enableLevel(nextLevel.id)
                        }
                    }
                }
                levelsAdapter.setLevels(list)
            }
        })
        levelsAdapter.notifyDataSetChanged()

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        // This setup runs here because requireView works only once the view exists.
        requireView().findViewById<RecyclerView>(R.id.recyclerViewMainLevels).apply {
            adapter = levelsAdapter
        }
        requireView().findViewById<RecyclerView>(R.id.recyclerViewMainLevels).apply {
            layoutManager = LinearLayoutManager(this@LevelsFragment.context!!, RecyclerView.VERTICAL, false)
        }
    }

    override fun onClick(mainLevel: MainLevel) {
        (activity as MainActivity).playSoundClick()
        // A disabled level gets only the click sound.
        if (mainLevel.enabled) {
            mainLevelViewModel.startPlaying(mainLevel)
            // Ids come in blocks of a thousand, each holding ids ending in 1 to 3. Even blocks
            // (1–3, 2001–2003, and so on) open the question screen, and odd blocks open the
            // guess-group screen. For example, 3002 falls in block 3 and opens
            // LevelGuessGroupFragment. Any other id only prints a message.
            when (mainLevel.id) {
                1,
                2,
                3 -> {
                    findNavController().navigate(LevelsFragmentDirections.actionLevelsFragmentToLevelQuestionFragment(mainLevel.group))
                }
                1001,
                1002,
                1003 -> {
                    findNavController().navigate(LevelsFragmentDirections.actionLevelsFragmentToLevelGuessGroupFragment(mainLevel.group))
                }
                2001,
                2002,
                2003 -> {
                    findNavController().navigate(LevelsFragmentDirections.actionLevelsFragmentToLevelQuestionFragment(mainLevel.group))
                }
                3001,
                3002,
                3003 -> {
                    findNavController().navigate(LevelsFragmentDirections.actionLevelsFragmentToLevelGuessGroupFragment(mainLevel.group))
                }
                4001,
                4002,
                4003 -> {
                    findNavController().navigate(LevelsFragmentDirections.actionLevelsFragmentToLevelQuestionFragment(mainLevel.group))
                }
                5001,
                5002,
                5003 -> {
                    findNavController().navigate(LevelsFragmentDirections.actionLevelsFragmentToLevelGuessGroupFragment(mainLevel.group))
                }
                6001,
                6002,
                6003 -> {
                    findNavController().navigate(LevelsFragmentDirections.actionLevelsFragmentToLevelQuestionFragment(mainLevel.group))
                }
                7001,
                7002,
                7003 -> {
                    findNavController().navigate(LevelsFragmentDirections.actionLevelsFragmentToLevelGuessGroupFragment(mainLevel.group))
                }
                8001,
                8002,
                8003 -> {
                    findNavController().navigate(LevelsFragmentDirections.actionLevelsFragmentToLevelQuestionFragment(mainLevel.group))
                }
                9001,
                9002,
                9003 -> {
                    findNavController().navigate(LevelsFragmentDirections.actionLevelsFragmentToLevelGuessGroupFragment(mainLevel.group))
                }
                else -> {
                    println("Number too high")
                }
            }
        }
    }

    /**
     * It is assigned in onCreateView, which must run before onViewCreated reads it.
     */
    lateinit var levelsAdapter: MainLevelsAdapter
}
