/*
 * Runs one level of a scratch-card flag quiz. A masked flag image is scratched away while the user
 * picks from answers shown in a two-column grid. LevelQuestionViewModel supplies the question
 * list, the current question index (actual), points and an end-of-level event, and the fragment
 * reacts to each with drop/grow animations timed on one shared Handler. After each answer or
 * time-out, adViewModel.count() runs after a delay; the intersticial observer then either shows an
 * interstitial or calls random() to move on. answersEnabled gates taps throughout, and sounds play
 * only while the profile's music flag is on.
 */
package superapp.flagsquiz

import android.media.MediaPlayer
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.InterstitialAd

import superapp.flagsquiz.data.AdViewModel
import superapp.flagsquiz.data.LevelQuestionViewModel
import superapp.flagsquiz.data.LevelQuestionViewModelFactory
import superapp.flagsquiz.data.ProfileViewModel
import superapp.flagsquiz.data.ProfileViewModelFactory
import superapp.flagsquiz.database.QuizDatabase
import superapp.flagsquiz.databinding.FragmentLevelQuestionScratchBinding
import superapp.flagsquiz.scratch.ScratchImageView

/**
 * Registers itself as the adapter's listener, so taps on answer cells arrive in onClickAnswer.
 */
class LevelQuestionScratchFragment : Fragment(), LevelQuestionClickListener {

    /**
     * Created in onCreateView, which runs before onViewCreated attaches it to the RecyclerView.
     */
    lateinit var levelQuestionsAdapter: LevelQuestionAdapter
    private lateinit var mInterstitialAd: InterstitialAd
    /**
     * Both players are built in initMP and released and nulled in onDestroyView; being nullable
     * lets the ?. calls skip a player that is already released.
     */
    private var mediaPlayerError: MediaPlayer? = null
    private var mediaPlayerVictory: MediaPlayer? = null
    private lateinit var levelQuestionViewModel: LevelQuestionViewModel
    private lateinit var profileViewModel: ProfileViewModel
    private lateinit var adViewModel: AdViewModel
    /**
     * Bound to the looper of the thread that creates the fragment. Every delayed step shares it,
     * so removeCallbacksAndMessages(null) cancels all of them at once.
     */
    val handler = Handler()
    /**
     * Cleared on each answer, on time-out, at the end of the level and while a new question
     * animates in. Set again when the next question is shown or when an ad flow finishes.
     */
    var answersEnabled = true
    /**
     * Read from the navigation arguments and passed to questionLevels to pick the question set.
     */
    private var levelGroup: Int = 0
    /**
     * Starts true until the profile LiveData delivers a value.
     */
    private var music = true


    /**
     * Pending delayed steps call requireView(), which would throw once the view is gone, so they
     * are dropped here along with both preloaded players.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        handler.removeCallbacksAndMessages(null)
        mediaPlayerVictory?.release()
        mediaPlayerVictory = null
        mediaPlayerError?.release()
        mediaPlayerError = null
    }

    /**
     * Needs an existing view because it looks up the scratch image, so it is called from
     * onViewCreated.
     */
    fun initMP() {
        mediaPlayerVictory = MediaPlayer.create(context, R.raw.victory3)
        mediaPlayerError = MediaPlayer.create(context, R.raw.error)
        requireView().findViewById<ScratchImageView>(R.id.levelQuestionImageScratch).setRevealListener(object : ScratchImageView.IRevealListener {
            override fun onRevealed(tv: ScratchImageView) {


            }
            override fun onRevealPercentChangedListener(siv: ScratchImageView, percent: Float) {
                val bar = (requireView().findViewById<ProgressBar>(R.id.progressBarScratch))
                // The reveal fraction is scaled by 1000 for the bar, e.g. 0.25 revealed sets
                // progress 250.
                bar.progress = (percent * 1000).toInt()

                // stop scratching once more than 40% is revealed
                when {
                    percent > 0.4 -> {
                        // Turns scratching off; the next question's setup sets available back to
                        // true after re-masking.
                        requireView().findViewById<ScratchImageView>(R.id.levelQuestionImageScratch).available = false

                    }
                }

            }
        })
    }


    /**
     * The answersEnabled check turns a time-out after an answer (or a second time-out) into a
     * no-op. A first time-out shakes the card and advances the counter one second later.
     */
    fun timeOver() {
        if (answersEnabled) {
            answersEnabled = false

            playSoundNoPistas()

            //Animation
            val cardViewQuestion = requireView().findViewById<CardView>(R.id.cardViewQuestion)
            val animShake = AnimationUtils.loadAnimation(context, R.anim.shake)
            cardViewQuestion.startAnimation(animShake)


            handler.postDelayed({
                adViewModel.count()
            }, 1000)
        }
    }


    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?): View {
        val binding = FragmentLevelQuestionScratchBinding.inflate(inflater)

        //  Create an instance of the ViewModel Factory.
        val application = requireNotNull(this.activity).application
        val database = QuizDatabase.getInstance(application)
        val quizDatabaseDao = database.quizDatabaseDao

        // The !! throws if the fragment was opened without arguments.
        levelGroup = LevelQuestionScratchFragmentArgs.fromBundle(arguments!!).levelGroup


        // Loaded up front so that isLoaded has a chance to be true by the time the counter reaches
        // the ad threshold.
        mInterstitialAd = InterstitialAd(context)
        mInterstitialAd.adUnitId = "ca-app-pub-0000000000000000/0000000000"
        mInterstitialAd.loadAd(AdRequest.Builder().build())

        // Closing the ad restarts the counter, unlocks answers and draws the next question. A new
        // ad is then loaded, because the one just shown cannot be shown again.
        mInterstitialAd.adListener = object : AdListener() {
            override fun onAdClosed() {
                adViewModel.restart()
                answersEnabled = true
                levelQuestionViewModel.random()
                mInterstitialAd.loadAd(AdRequest.Builder().build())

            }
        }

        val viewModelFactory = LevelQuestionViewModelFactory(quizDatabaseDao, application, lang)
        levelQuestionViewModel =
                ViewModelProviders.of(this, viewModelFactory).get(LevelQuestionViewModel::class.java)

        val profileViewModelFactory = ProfileViewModelFactory(quizDatabaseDao, application)
        profileViewModel =
                ViewModelProviders.of(this, profileViewModelFactory).get(ProfileViewModel::class.java)

        // Obtained without a factory and scoped to this fragment, so the counter lasts as long as
        // the fragment's ViewModelStore.
        adViewModel = ViewModelProviders.of(this).get(AdViewModel::class.java)
        // Added once, bound to the fragment, so that a rebuilt view gets no second observer that
        // would at once take the last count and skip a question.
        if (!adViewModel.intersticial.hasObservers()) adViewModel.intersticial.observe(this, Observer { result ->
            // trigger the reaction to the events

            if (result >= 1) {
                // Values below 1 do nothing. At INTERSTITIAL_FREQUENT the ad is shown, or, if none
                // is loaded yet, the same restart/unlock/next steps as onAdClosed run so play does
                // not stall. Any other positive count just advances.
                if (result == INTERSTITIAL_FREQUENT) {

                    if (mInterstitialAd.isLoaded) {
                        mInterstitialAd.show()

                    } else {
                        adViewModel.restart()
                        answersEnabled = true
                        levelQuestionViewModel.random()

                    }
                } else {
                    answersEnabled = true
                    levelQuestionViewModel.random()
                }

            }
        })



        levelQuestionViewModel.questionLevels(levelGroup).observe(viewLifecycleOwner, Observer {
            // An empty list is skipped, so prepareList only ever sees questions.
            if (it.isNotEmpty()) levelQuestionViewModel.prepareList(it)
        })


        // On the end event, answers are locked so late taps do nothing. The question, answers and
        // info panels drop out and the end panel grows in.
        levelQuestionViewModel.finalEvent.observe(viewLifecycleOwner, Observer { final ->

            if (final) {

                answersEnabled = false
                playVictory()

                requireView().findViewById<CardView>(R.id.cardViewQuestion).visibility = View.GONE
                requireView().findViewById<CardView>(R.id.cardViewQuestion).startAnimation(AnimationUtils.loadAnimation(context, R.anim.drop))
                requireView().findViewById<LinearLayout>(R.id.layoutAnswers).visibility = View.GONE
                requireView().findViewById<LinearLayout>(R.id.layoutAnswers).startAnimation(AnimationUtils.loadAnimation(context, R.anim.drop))
                requireView().findViewById<LinearLayout>(R.id.layoutInfoQuestion).visibility = View.GONE
                requireView().findViewById<LinearLayout>(R.id.layoutInfoQuestion).startAnimation(AnimationUtils.loadAnimation(context, R.anim.drop))


                requireView().findViewById<LinearLayout>(R.id.layoutEnd).visibility = View.VISIBLE
                requireView().findViewById<LinearLayout>(R.id.layoutEnd).startAnimation(AnimationUtils.loadAnimation(context, R.anim.grow))

            }
        })

        // The emitted index itself is not read; the question comes from actualLevel() and
        // answers(). The old question drops out first, and after 500 ms the new one is built and
        // grown in.
        levelQuestionViewModel.actual.observe(viewLifecycleOwner, object : Observer<Int> {
            override fun onChanged(result: Int) {


                answersEnabled = false
                requireView().findViewById<CardView>(R.id.cardViewQuestion).startAnimation(AnimationUtils.loadAnimation(context, R.anim.drop))
                requireView().findViewById<LinearLayout>(R.id.layoutAnswers).startAnimation(AnimationUtils.loadAnimation(context, R.anim.drop))

                requireView().findViewById<CardView>(R.id.cardViewQuestion).visibility = View.INVISIBLE
                requireView().findViewById<LinearLayout>(R.id.layoutAnswers).visibility = View.INVISIBLE


                handler.postDelayed({


                    answersEnabled = true

                    playSwish()
                    requireView().findViewById<CardView>(R.id.cardViewQuestion).startAnimation(AnimationUtils.loadAnimation(context, R.anim.grow))
                    requireView().findViewById<CardView>(R.id.cardViewQuestion).visibility = View.VISIBLE

                    requireView().findViewById<ScratchImageView>(R.id.levelQuestionImageScratch).visibility = View.VISIBLE



                    try {


                        // The drawable is looked up by the image name. An unknown or null name
                        // yields id 0, for which getDrawable throws, so the catch shows
                        // screen_start instead.
                        val resourceId = context!!.resources.getIdentifier(levelQuestionViewModel.actualLevel()?.image, "drawable", context!!.packageName)
                        requireView().findViewById<ScratchImageView>(R.id.levelQuestionImageScratch).setImageDrawable(ContextCompat.getDrawable(context!!, resourceId))

                    } catch (e: Exception) {
                        requireView().findViewById<ScratchImageView>(R.id.levelQuestionImageScratch).setImageDrawable(ContextCompat.getDrawable(context!!, R.drawable.screen_start))
                    }




                    // mask must come after setImageDrawable so that the new image is the one
                    // covered. Re-enabling also undoes the 40% lock from the last question.
                    requireView().findViewById<ScratchImageView>(R.id.levelQuestionImageScratch).mask()
                    requireView().findViewById<ScratchImageView>(R.id.levelQuestionImageScratch).available = true

                    // Answers are swapped in before the grid grows back, so the old choices never
                    // reappear.
                    levelQuestionsAdapter.setAnswers(levelQuestionViewModel.answers())

                    (requireView().findViewById<ProgressBar>(R.id.progressBarScratch)).progress = 0




                    requireView().findViewById<LinearLayout>(R.id.layoutAnswers).startAnimation(AnimationUtils.loadAnimation(context, R.anim.grow))


                    requireView().findViewById<LinearLayout>(R.id.layoutAnswers).visibility = View.VISIBLE

                }, 500)
            }
        })

        // A null profile keeps the current setting.
        profileViewModel.profile.observe(viewLifecycleOwner, Observer { profile ->
            music = profile?.music ?: music

        })

        // The same score feeds both the running label and the end-screen record text.
        levelQuestionViewModel.points.observe(viewLifecycleOwner, Observer {
            requireView().findViewById<TextView>(R.id.txtPoints).text = getString(R.string.points, it.toString())
            requireView().findViewById<TextView>(R.id.txtNewRecord).text = it.toString()
        })

        // The adapter must exist before onViewCreated attaches it to the grid.
        levelQuestionsAdapter = LevelQuestionAdapter()
        levelQuestionsAdapter.listener = this

        binding.apply {
            this.levelQuestionViewModel = this@LevelQuestionScratchFragment.levelQuestionViewModel
            this.profileViewModel = this@LevelQuestionScratchFragment.profileViewModel


            // With a lifecycle owner set, binding expressions on the two ViewModels update when
            // their LiveData changes.
            lifecycleOwner = this@LevelQuestionScratchFragment

        }
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (requireView().findViewById<RecyclerView>(R.id.recyclerViewLevelQuestionAnswers)).layoutManager = GridLayoutManager(context!!, 2)
        (requireView().findViewById<RecyclerView>(R.id.recyclerViewLevelQuestionAnswers)).adapter = levelQuestionsAdapter
        val btBackToHome = (requireView().findViewById<Button>(R.id.btnBackToHome))

        btBackToHome.setOnClickListener {
        }

        initProgressBar()

        initMP()

        // Clears anything left pending before scheduling the banner load 500 ms later.
        handler.removeCallbacksAndMessages(null)

        handler.postDelayed({
            val adRequest: AdRequest = AdRequest.Builder().build()
            requireView().findViewById<AdView>(R.id.adViewQuestion).loadAd(adRequest)
        }, 500)

    }

    /**
     * answer[1] holds "true" for the correct choice, and answer[2] set to "show" marks a cell for
     * reveal. Negative positions, such as RecyclerView.NO_POSITION (-1), and taps while locked are
     * ignored.
     */
    override fun onClickAnswer(answer: Array<String>, position: Int, view: View) {

        if ((position >= 0) && answersEnabled) {

            answersEnabled = false
            // A right answer colours only the tapped cell's view, adds points and advances after
            // 500 ms.
            if (answer[1] == "true") {

                playSoundWin()
                levelQuestionViewModel.sumPoints()

                view.findViewById<TextView>(R.id.txtQuestion).setTextColor(ContextCompat.getColor(context!!, R.color.colorBotonQuestion))
                view.findViewById<TextView>(R.id.txtQuestion).setBackgroundColor(ContextCompat.getColor(context!!, R.color.colorBotonQuestionTrue))




                handler.postDelayed({
                    adViewModel.count()
                }, 500)


            } else {

                // A wrong answer marks both the correct cell and the chosen one, then redraws the
                // whole grid and advances after 1000 ms, allowing a longer look.
                playSoundNoPistas()

                // reveal the correct answer and the chosen one
                levelQuestionsAdapter.getAnswers().first {
                    // first throws NoSuchElementException if no answer is flagged "true".
                    it[1] == "true"
                }[2] = "show"


                levelQuestionsAdapter.getAnswers()[position][2] = "show"
                levelQuestionsAdapter.notifyDataSetChanged()


                handler.postDelayed({
                    adViewModel.count()
                }, 1000)

            }


        }

    }

    /**
     * Each call makes its own player that frees itself on completion, so overlapping sounds do not
     * share state. If create returns null, nothing plays.
     */
    fun playSoundNoPistas() {

        if (music) {
            var mediaPlayer: MediaPlayer? = MediaPlayer.create(context, R.raw.denied)
            mediaPlayer?.start()
            mediaPlayer?.setOnCompletionListener {
                mediaPlayer?.release()
                mediaPlayer = null
            }
        }
    }

    fun playSoundWin() {

        if (music) {
            var mediaPlayer: MediaPlayer? = MediaPlayer.create(context, R.raw.win)
            mediaPlayer?.start()
            mediaPlayer?.setOnCompletionListener {
                mediaPlayer?.release()
                mediaPlayer = null
            }
        }
    }


    fun playSwish() {
        if (music) {
            var mediaPlayer: MediaPlayer? = MediaPlayer.create(context, R.raw.swish2)
            mediaPlayer?.start()
            mediaPlayer?.setOnCompletionListener {
                mediaPlayer?.release()
                mediaPlayer = null
            }
        }
    }

    /**
     * Reuses the player preloaded in initMP. It is released after its first completion, so later
     * calls on the same view do nothing.
     */
    fun playVictory() {
        if (music) {

            mediaPlayerVictory?.start()
            mediaPlayerVictory?.setOnCompletionListener {
                mediaPlayerVictory?.release()
                mediaPlayerVictory = null
            }
        }
    }

    /**
     * Releases any earlier error player before creating a new one, so repeated calls keep at most
     * one alive.
     */
    fun playError() {
        if (music) {

            mediaPlayerError?.release()
            mediaPlayerError = null
            mediaPlayerError = MediaPlayer.create(context, R.raw.error)
            mediaPlayerError?.start()
            mediaPlayerError?.setOnCompletionListener {
                mediaPlayerError?.release()
                mediaPlayerError = null
            }
        }
    }


    fun initProgressBar() {


    }

}
