/*
 * Shows one level of a guess-the-name quiz and turns taps into view-model calls. The level arrives
 * in the fragment arguments and draws the picture and the letter keyboard once. After that, a
 * LiveData of the same level keeps the two answer rows and the screen state up to date. Taps on
 * keys and answer slots go through the adapters' listeners into LevelGuessViewModel. Clues come
 * from ProfileViewModel, and moving between levels goes to a navigation view model shared with the
 * activity.
 */
package superapp.flagsquiz

import android.media.MediaPlayer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import superapp.flagsquiz.data.LevelGuessNavigationViewModel
import superapp.flagsquiz.data.LevelGuessViewModel
import superapp.flagsquiz.data.LevelGuessViewModelFactory
import superapp.flagsquiz.data.ProfileViewModel
import superapp.flagsquiz.data.ProfileViewModelFactory
import superapp.flagsquiz.database.LevelGuess
import superapp.flagsquiz.database.Profile
import superapp.flagsquiz.database.QuizDatabase
import superapp.flagsquiz.databinding.FragmentLevelGuessPlayBinding

/**
 * Serves as the click listener for all three letter adapters. It also implements
 * FragmentInterfaceToFix, with an empty body.
 */
class LevelGuessPlayFragment : Fragment(), LevelGuessLetterClickListener, LevelGuessLetterAnswerClickListener,
    FragmentInterfaceToFix {

    /**
     * Scoped to the activity, not this fragment, so prev() and next() reach whoever drives the
     * level pages.
     */
    private lateinit var levelGuessNavigationViewModel: LevelGuessNavigationViewModel
    private lateinit var levelGuessViewModel: LevelGuessViewModel
    private lateinit var profileViewModel: ProfileViewModel

    /**
     * Adapters 1 and 2 show the two rows of the user's answer. The answers adapter is the tappable
     * keyboard built from answer_options. They are created in onCreateView but attached to their
     * RecyclerViews only in paintScreen.
     */
    lateinit var levelGuessLetters1Adapter: LevelGuessLettersAdapter
    lateinit var levelGuessLetters2Adapter: LevelGuessLettersAdapter
    lateinit var levelGuessLettersAnswersAdapter: LevelGuessLettersAnswerAdapter

    /**
     * Set only by the guessingLevel observer. The click handlers and the clue button read it, so
     * they must not run before the first emission, or the lateinit access throws.
     */
    private lateinit var levelGuessLive: LevelGuess

    /**
     * Read from the "idLevel" argument. paintScreen and onViewCreated dereference it with !!, so
     * the argument must be present.
     */
    private var levelGuessStatic: LevelGuess? = null
    private var position: Int = 0

    /**
     * One dialog instance is reused for every "no clues" warning.
     */
    private val pistasDialog = NoPistasDialogFragment()

    /**
     * Starts as true until the profile emits. A null profile keeps the current value, and all four
     * sound methods check it.
     */
    private var music: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            position = it.getInt("position")
            levelGuessStatic = it.getParcelable("idLevel")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = FragmentLevelGuessPlayBinding.inflate(inflater)

        val application = requireNotNull(this.activity).application
        val dataSource = QuizDatabase.getInstance(application).quizDatabaseDao

        // Throws if the fragment is not attached to an activity.
        levelGuessNavigationViewModel = activity?.let {
            ViewModelProviders.of(it).get(LevelGuessNavigationViewModel::class.java)
        } ?: throw Exception("Invalid Activity")

        val levelGuessViewModelFactory =
            LevelGuessViewModelFactory(dataSource, application, lang)
        levelGuessViewModel = ViewModelProviders.of(this, levelGuessViewModelFactory).get(LevelGuessViewModel::class.java)


        val profileViewModelFactory =
            ProfileViewModelFactory(dataSource, application)

        profileViewModel = ViewModelProviders.of(this, profileViewModelFactory).get(ProfileViewModel::class.java)

        binding.levelGuessViewModel = levelGuessViewModel
        binding.profileViewModel = profileViewModel
        // Lets the data-binding expressions in the layout observe the two view models' LiveData.
        binding.lifecycleOwner = this

        // The number passed in tells the adapter which answer row it shows. onClickLetter receives
        // that number back as line.
        levelGuessLetters1Adapter = LevelGuessLettersAdapter(1)
        levelGuessLetters1Adapter.listener = this

        levelGuessLetters2Adapter = LevelGuessLettersAdapter(2)
        levelGuessLetters2Adapter.listener = this

        levelGuessLettersAnswersAdapter = LevelGuessLettersAnswerAdapter()
        levelGuessLettersAnswersAdapter.listener = this

        profileViewModel.profile.observe(viewLifecycleOwner, object : Observer<Profile?> {
            override fun onChanged(profile: Profile?) {
                music = profile?.music ?: music
            }
        })

        return binding.root
    }

    /**
     * Uses requireView(), so it must run after the view exists. onViewCreated calls it before
     * registering any observer.
     */
    fun paintScreen() {
        levelGuessViewModel.finishCompleteEvent()

        requireView().findViewById<RecyclerView>(R.id.recyclerViewLevelGuessLettersLine1).adapter = levelGuessLetters1Adapter
        requireView().findViewById<RecyclerView>(R.id.recyclerViewLevelGuessLettersLine1).layoutManager = LinearLayoutManager(context!!, RecyclerView.HORIZONTAL,false)

        requireView().findViewById<RecyclerView>(R.id.recyclerViewLevelGuessLettersLine2).adapter = levelGuessLetters2Adapter
        requireView().findViewById<RecyclerView>(R.id.recyclerViewLevelGuessLettersLine2).layoutManager = LinearLayoutManager(context!!, RecyclerView.HORIZONTAL,false)

        requireView().findViewById<RecyclerView>(R.id.recyclerViewLevelGuessLettersAnswers).adapter = levelGuessLettersAnswersAdapter

        // For an enabled level, image must name an existing drawable. getIdentifier returns 0 for
        // an unknown name, and getDrawable then throws. A disabled level shows the "locked"
        // drawable instead.
        if (levelGuessStatic!!.enabled) {
            requireView().findViewById<ImageView>(R.id.levelGuessImage).setImageDrawable(ContextCompat.getDrawable(context!!, resources.getIdentifier(levelGuessStatic?.image, "drawable", context!!.packageName)))
        } else {
            requireView().findViewById<ImageView>(R.id.levelGuessImage).setImageDrawable(ContextCompat.getDrawable(context!!, resources.getIdentifier("locked", "drawable", context!!.packageName)))
        }

        // Number of letters in the answer, ignoring underscores and spaces
        val longitud : Int? = levelGuessStatic?.answer?.let {levelGuessStaticAnswer->
            val n = levelGuessStaticAnswer.filterNot { it == '_' }
            // Example: answer "NEW_YORK" becomes "NEWYORK" after dropping '_', so the length is 7.
            val s = n.filterNot { it == ' ' }
            s.length
        }

        // Longer answers get more columns in the answer keyboard
        longitud?.let {length ->
            var answerColumns = 10
            // Traced values: 7 gives 6 columns, 13 gives 7, 15 or 20 gives 8, 26 gives 9, and 28
            // or more keeps 10. A null answer skips this block, so the keyboard gets no layout
            // manager.
            if (length<=12) {
                answerColumns = 6
            } else if (length<=14) {
                answerColumns = 7
            } else if (length<=16) {
                answerColumns = 8
            } else if (length<=24) {
                answerColumns = 8
            } else if (length<=27) {
                answerColumns = 9
            }
            requireView().findViewById<RecyclerView>(R.id.recyclerViewLevelGuessLettersAnswers).layoutManager = GridLayoutManager(context!!, answerColumns)
        }

        // answer_options must be non-null. lettersUser turns it into the list of keys shown.
        levelGuessLettersAnswersAdapter.setLetters(levelGuessViewModel.lettersUser(levelGuessStatic?.answer_options!!))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        paintScreen()

        // Runs on every change to the stored level and rebuilds both answer rows each time. There
        // are three screen states: completed shows the title and the navigation buttons; enabled
        // shows the slots and keyboard; otherwise everything is hidden. The enabled branch reloads
        // the real image, so a level painted as locked switches picture once it becomes enabled.
        levelGuessViewModel.guessingLevel(levelGuessStatic!!.id).observe(viewLifecycleOwner, object : Observer<LevelGuess> {
            override fun onChanged(levelGuess: LevelGuess) {
                levelGuessLive = levelGuess
                levelGuessLetters1Adapter.setLetters(levelGuessViewModel.lettersLine1(levelGuessLive))
                levelGuessLetters2Adapter.setLetters(levelGuessViewModel.lettersLine2(levelGuessLive))
                if (levelGuessLive.completed) {
                    requireView().findViewById<LinearLayout>(R.id.layoutEspacios).visibility = View.GONE
                    requireView().findViewById<LinearLayout>(R.id.layoutTeclado).visibility = View.GONE
                    requireView().findViewById<TextView>(R.id.infoNombreNivel).text = levelGuessLive.title
                    requireView().findViewById<TextView>(R.id.infoNombreNivel).visibility = View.VISIBLE
                    requireView().findViewById<LinearLayout>(R.id.layoutBotones).visibility = View.VISIBLE
                }
                else if (levelGuessLive.enabled) {

                    requireView().findViewById<ImageView>(R.id.levelGuessImage).setImageDrawable(ContextCompat.getDrawable(context!!, resources.getIdentifier(levelGuessStatic?.image, "drawable", context!!.packageName)))

                    requireView().findViewById<LinearLayout>(R.id.layoutEspacios).visibility = View.VISIBLE
                    requireView().findViewById<LinearLayout>(R.id.layoutTeclado).visibility = View.VISIBLE
                    requireView().findViewById<TextView>(R.id.infoNombreNivel).text = ""
                    requireView().findViewById<TextView>(R.id.infoNombreNivel).visibility = View.GONE
                    requireView().findViewById<LinearLayout>(R.id.layoutBotones).visibility = View.GONE
                } else {
                    requireView().findViewById<LinearLayout>(R.id.layoutEspacios).visibility = View.GONE
                    requireView().findViewById<LinearLayout>(R.id.layoutTeclado).visibility = View.GONE
                    requireView().findViewById<TextView>(R.id.infoNombreNivel).text = ""
                    requireView().findViewById<TextView>(R.id.infoNombreNivel).visibility = View.GONE
                    requireView().findViewById<LinearLayout>(R.id.layoutBotones).visibility = View.GONE
                }
            }
        })

        // Null values are ignored. A non-null string rebuilds the keyboard from those options, and
        // finishUpdateKeyboard is called only after that.
        levelGuessViewModel.updateKeyboard.observe(viewLifecycleOwner, object : Observer<String?> {
            override fun onChanged(answerOptions: String?) {
                answerOptions?.let {
                    levelGuessLettersAnswersAdapter.setLetters(levelGuessViewModel.lettersUser(answerOptions))
                    levelGuessViewModel.finishUpdateKeyboard()
                }
            }
        })

        // On true, it shows the clue-earned notice, plays the win sound and calls agregar1Pista on
        // the profile. Any false value hides the notice again.
        levelGuessViewModel.justCompleted.observe(viewLifecycleOwner, object : Observer<Boolean> {
            override fun onChanged(completed: Boolean) {
                if (completed) {
                    requireView().findViewById<TextView>(R.id.infoPistasGanadas).visibility = View.VISIBLE
                    playSoundWin()
                    profileViewModel.agregar1Pista()
                } else {
                    requireView().findViewById<TextView>(R.id.infoPistasGanadas).visibility = View.GONE
                }
            }
        })

        requireView().findViewById<ImageView>(R.id.btnAnterior).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                levelGuessNavigationViewModel.prev()
            }
        })

        requireView().findViewById<ImageView>(R.id.btnSiguiente).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                levelGuessNavigationViewModel.next()
            }
        })

        requireView().findViewById<Button>(R.id.btnPista).setOnClickListener(object: View.OnClickListener {
            override fun onClick(v: View?) {
                // The clue count is parsed from the btnPistas button's text. That text must be an
                // integer, or parseInt throws NumberFormatException.
                val cantidadPistas: Int = Integer.parseInt(requireView().findViewById<Button>(R.id.btnPistas).text.toString())
                if (cantidadPistas > 0) {
                    playSoundClick()
                    // A clue is requested only while the answer still has a '*' slot. A full
                    // answer costs nothing; the click sound still plays.
                    if (levelGuessLive.user_answer.contains("*")) {
                        levelGuessViewModel.pista(levelGuessLive)
                    }
                } else {
                    playSoundNoPistas()
                    // showNow commits at once, so isAdded is already true on a quick second tap.
                    // This avoids adding the same dialog instance twice.
                    if (!pistasDialog.isAdded) {
                        pistasDialog.showNow(childFragmentManager, "nopistas")
                    }
                }
            }
        })

        requireView().findViewById<Button>(R.id.btnContinuar).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                levelGuessNavigationViewModel.next()
            }
        })
    }

    /**
     * The click sound plays for every tap, including an empty '*' slot. Only real letters go to
     * cleanAnswer, with the row number and position given by the adapter.
     */
    override fun onClickLetter(line: Int, letter: String, position: Int, count: Int) {
        playSound()
        if (letter != "*") {
            levelGuessViewModel.cleanAnswer(levelGuessLive, letter, line, position)
        }
    }

    /**
     * Uses the host activity's click sound, so the host must be a MainActivity. The key is hidden
     * and disabled only while a '*' slot remains. That way a full answer leaves the keyboard
     * untouched, and writeAnswer is not called.
     */
    override fun onClickAnswer(letter: String, position: Int, count: Int, itemView: View) {
        (activity as MainActivity).playSoundClick()
        if (levelGuessLive.user_answer.contains("*")) {
            itemView.visibility = View.GONE
            itemView.isEnabled = false
            itemView.startAnimation(AnimationUtils.loadAnimation(context, R.anim.drop))
            levelGuessViewModel.writeAnswer(levelGuessLive, letter, position)
        }
    }

    override fun fragmentBecameVisible() {
    }

    /**
     * Each call creates a new MediaPlayer and releases it when playback finishes. create returns
     * null on failure, and the safe calls then do nothing. The other three sound methods follow
     * the same pattern with a different raw resource.
     */
    fun playSound() {
        if (music) {
            var mp: MediaPlayer? = MediaPlayer.create(context, R.raw.click)
            mp?.start()
            mp?.setOnCompletionListener { mp?.release(); mp = null }
        }
    }

    fun playSoundClick() {
        if (music) {
            var mp: MediaPlayer? = MediaPlayer.create(context, R.raw.clickfuerte)
            mp?.start()
            mp?.setOnCompletionListener { mp?.release(); mp = null }
        }
    }

    fun playSoundNoPistas() {
        if (music) {
            var mp: MediaPlayer? = MediaPlayer.create(context, R.raw.denied)
            mp?.start()
            mp?.setOnCompletionListener { mp?.release(); mp = null }
        }
    }

    fun playSoundWin() {
        if (music) {
            var mp: MediaPlayer? = MediaPlayer.create(context, R.raw.win)
            mp?.start()
            mp?.setOnCompletionListener { mp?.release(); mp = null }
        }
    }
}
