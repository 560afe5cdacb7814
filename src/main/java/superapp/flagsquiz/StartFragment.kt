/*
 * Runs the start screen: it builds a LevelGuessViewModel from the QuizDatabase DAO and lang,
 * observes every guessing level, and keeps completed and total counts for groups 1 to 4. Data
 * setup happens in onCreateView, while button listeners are attached in onViewCreated, once the
 * view exists for requireView(). The settings button opens one reused SettingsDialogFragment as a
 * child fragment, and the two mode cards navigate to the levels screen with levelType "question"
 * or "guess" through StartFragmentDirections. Each button first calls playSoundClick on the host
 * activity, which must be a MainActivity or the cast throws.
 */
package superapp.flagsquiz

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton

import androidx.appcompat.app.AppCompatDelegate
import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController

import superapp.flagsquiz.data.LevelGuessViewModel
import superapp.flagsquiz.data.LevelGuessViewModelFactory
import superapp.flagsquiz.database.LevelGuessTuple
import superapp.flagsquiz.database.QuizDatabase
import superapp.flagsquiz.databinding.FragmentStartBinding

class StartFragment : Fragment() {


    /**
     * One instance is reused, so the isAdded check below stops a second showNow() on an already-added
     * fragment when the button is tapped quickly.
     */
    private val settingsDialog = SettingsDialogFragment()

    private lateinit var levelGuessViewModel: LevelGuessViewModel

    /**
     * Each pair is [completed levels, total levels] for one group, and [0, 1] holds until the
     * observer receives its first list.
     */
    var group1Completed = arrayOf(0, 1)
    var group2Completed = arrayOf(0, 1)
    var group3Completed = arrayOf(0, 1)
    var group4Completed = arrayOf(0, 1)


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        val binding = FragmentStartBinding.inflate(inflater)
        // Initialize levelGuessViewModel
        val application = requireNotNull(this.activity).application
        val dataSource = QuizDatabase.getInstance(application).quizDatabaseDao
        // lang goes to the factory and is also used below to filter the observed rows.
        val levelGuessViewModelFactory =
            LevelGuessViewModelFactory(dataSource, application, lang)
        levelGuessViewModel = ViewModelProviders.of(this, levelGuessViewModelFactory)
            .get(LevelGuessViewModel::class.java)

        // Lets LiveData expressions in the bound layout refresh while this fragment is active.
        binding.lifecycleOwner = this

        // Rows are split by group number 1 to 4 and kept only if their lang matches, so rows of
        // other groups or languages are ignored.
        val observer = Observer<List<LevelGuessTuple>> { levelsGuess ->
            val levels1 = levelsGuess.filter { it.group == 1 && it.lang == lang }
            val levels2 = levelsGuess.filter { it.group == 2 && it.lang == lang }
            val levels3 = levelsGuess.filter { it.group == 3 && it.lang == lang }
            val levels4 = levelsGuess.filter { it.group == 4 && it.lang == lang }
            // Example: if group 1 has three rows for lang and two are completed, group1Completed
            // becomes [2, 3]. An empty group gives [0, 0], and a row with a null completed throws
            // here.
            group1Completed = arrayOf(levels1.filter { it.completed!! }.count(), levels1.count())
            group2Completed = arrayOf(levels2.filter { it.completed!! }.count(), levels2.count())
            group3Completed = arrayOf(levels3.filter { it.completed!! }.count(), levels3.count())
            group4Completed = arrayOf(levels4.filter { it.completed!! }.count(), levels4.count())

        }
        // Observed with the fragment as owner, so each new list recomputes all four pairs and
        // updates stop once the fragment is destroyed.
        levelGuessViewModel.getAllGuessingLevels().observe(this, observer)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)



        requireView().findViewById<ImageButton>(R.id.btnSettings).setOnClickListener {

            (activity as MainActivity).playSoundClick()

            if (!settingsDialog.isAdded) {
                settingsDialog.showNow(childFragmentManager, "settings")
            }
        }

        requireView().findViewById<CardView>(R.id.btnEasy).setOnClickListener {
            (activity as MainActivity).playSoundClick()

            // The levelType string is the only argument sent: "question" here and "guess" on the
            // hard card.
            findNavController().navigate(
                StartFragmentDirections.actionStartFragmentToLevelsFragment("question")
            )
        }

        requireView().findViewById<CardView>(R.id.btnHard).setOnClickListener {
            (activity as MainActivity).playSoundClick()

            findNavController().navigate(
                StartFragmentDirections.actionStartFragmentToLevelsFragment("guess")
            )
        }
    }
}
