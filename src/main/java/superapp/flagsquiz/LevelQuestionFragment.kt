/*
 * Runs one quiz round for a chosen level group: it keeps only the stored questions of that group,
 * shows each one as an image or as text with a 24-second countdown, and takes answers from a
 * two-column grid. A tap or a timeout closes the question, plays a sound and, after a short delay,
 * bumps the counter in AdViewModel. That counter's observer either moves to the next question or,
 * at a set count, shows an interstitial whose close callback resets the counter and then moves on.
 * LevelQuestionViewModel drives the screen through its actual, points and finalEvent LiveData, and
 * MainLevelViewModel, which is shared with the activity, receives the current position and the
 * number of completed questions. The flag answersEnabled is the gate shared by taps, timeouts and
 * the end screen.
 */
package superapp.flagsquiz

import android.animation.Animator
import android.animation.ObjectAnimator
import android.media.MediaPlayer
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.InterstitialAd
import superapp.flagsquiz.data.AdViewModel
import superapp.flagsquiz.data.LevelQuestionViewModel
import superapp.flagsquiz.data.LevelQuestionViewModelFactory
import superapp.flagsquiz.data.MainLevelViewModel
import superapp.flagsquiz.data.MainLevelViewModelFactory
import superapp.flagsquiz.data.ProfileViewModel
import superapp.flagsquiz.data.ProfileViewModelFactory
import superapp.flagsquiz.database.QuizDatabase
import superapp.flagsquiz.databinding.FragmentLevelQuestionBinding

class LevelQuestionFragment : Fragment(), LevelQuestionClickListener {

    private lateinit var levelQuestionViewModel: LevelQuestionViewModel
    /**
     * All delayed UI work goes through this handler: question reveals, counter bumps and the
     * banner load. onDestroyView can then drop all of it with removeCallbacksAndMessages(null)
     * before a lambda calls requireView on a view that is gone.
     */
    internal val handler = Handler()
    private lateinit var mainLevelViewModel: MainLevelViewModel
    private lateinit var profileViewModel: ProfileViewModel
    lateinit var levelQuestionsAdapter: LevelQuestionAdapter
    /**
     * Read from the navigation arguments. Only questions whose group equals this value are played.
     */
    private var levelGroup :Int = 0
    /**
     * Created in initTimeBar during onViewCreated, so it can't be used earlier. It runs the bar
     * from 2400 down to 0, and when it ends it calls timeOver.
     */
    private lateinit var progressAnimator: ObjectAnimator
    /**
     * Prepared once per view in initMP. It is released either after it finishes playing or in
     * onDestroyView, and it is set to null both times so the ?. calls skip a player that is
     * already released.
     */
    private var mediaPlayerVictory : MediaPlayer?= null
    /**
     * True only while a question is waiting for an answer. A tap, a timeout or the end screen sets
     * it false, and only nextLevel sets it true again, so one question is never counted twice.
     */
    private var answersEnabled = true
    /**
     * Follows the profile setting and starts as true until the profile loads. A null profile keeps
     * the last value. Every sound method checks this flag.
     */
    private var music = true
    private lateinit var adViewModel : AdViewModel
    /**
     * Updates the seconds label in step with progressAnimator. The two are started together and
     * cancelled together.
     */
    private lateinit var timer: CountDownTimer
    private lateinit var mInterstitialAd: InterstitialAd


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = FragmentLevelQuestionBinding.inflate(inflater)
        val application = requireNotNull(this.activity).application
        val dataSource = QuizDatabase.getInstance(application).quizDatabaseDao
        // The !! throws if the fragment was opened without navigation arguments.
        levelGroup = LevelQuestionFragmentArgs.fromBundle(arguments!!).levelGroup
        // This must run before the counter observer is attached, because that observer reads the
        // lateinit mInterstitialAd.
        loadInterstitial()

        // This model is scoped to the activity, so other fragments of the same activity share it.
        // The models below are scoped to this fragment.
        activity?.let {
            mainLevelViewModel =
                    ViewModelProviders.of(
                            it, MainLevelViewModelFactory(dataSource, application, lang)
                    ).get(MainLevelViewModel::class.java)
        } ?: throw Exception("Invalid Activity")

        levelQuestionViewModel =
                ViewModelProviders.of(
                        this,  LevelQuestionViewModelFactory(dataSource, application, lang)
                ).get(LevelQuestionViewModel::class.java)

        profileViewModel =
                ViewModelProviders.of(
                        this,  ProfileViewModelFactory(dataSource, application)
                ).get(ProfileViewModel::class.java)


        adViewModel = ViewModelProviders.of(this).get(AdViewModel::class.java)
        // Every 8th answered question shows an interstitial ad before the next level. Added once,
        // bound to the fragment: a view rebuilt from the back stack keeps it, and a new one would
        // at once get the last count and skip a question.
        if (!adViewModel.intersticial.hasObservers()) adViewModel.intersticial.observe(this, Observer { count->
            if (count >= 1) {
                if (count == INTERSTITIAL_FREQUENT) {
                    if (mInterstitialAd.isLoaded) {
                        mInterstitialAd.show()
                    } else {
                        // If no ad is loaded, onAdClosed will never run, so the counter is reset
                        // here and the round moves on at once.
                        adViewModel.restart()
                        nextLevel()
                    }
                } else {
                    nextLevel()
                }
            }
        })


        levelQuestionViewModel.questionAllImageLevels().observe(viewLifecycleOwner, Observer {
            // initList receives the filtered group, the full list and the current level from the
            // shared playing state; playing.value!! throws if that state is unset. The completed
            // count is how many filtered items are marked completed, for example 3 of 10 gives 3.
            val data = it.filter { levelImage -> levelImage.group == levelGroup  }
            // A group with no questions initializes nothing, so no question is shown.
            if (data.isNotEmpty()){
                levelQuestionViewModel.initList(data , it ,mainLevelViewModel.playing.value!!.currentLevel)
                mainLevelViewModel.updateCompletedLevels(data.count { item -> item.completed } )
            }
        })


        levelQuestionViewModel.currentPosition.observe(viewLifecycleOwner, Observer {
            mainLevelViewModel.updateCurrent(it)
        })


        levelQuestionViewModel.finalEvent.observe(viewLifecycleOwner, Observer {
            // Setting answersEnabled to false makes any later timeOver call do nothing. The bar
            // and the countdown are stopped, the shared position is reset to 0, and the question,
            // answers and info panels drop out while the end layout grows in.
            if (it) {
                answersEnabled =false
                playSoundVictory()
                progressAnimator.cancel()
                timer.cancel()
                mainLevelViewModel.updateCurrent(0)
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

        levelQuestionViewModel.actual.observe(viewLifecycleOwner, Observer {
            // The position is shown 1-based: position 0 is shown as "1" of totalLevels.
            val actual = levelQuestionViewModel.currentPosition.value!! +1
            requireView().findViewById<TextView>(R.id.txtNivel).text = context!!.getString(R.string.level_stat ,actual.toString() , mainLevelViewModel.playing.value!!.totalLevels.toString())
            var levelQuestionImage = levelQuestionViewModel.actualLevel()
            // Both branches reveal the question 100 ms later through the handler. In the image
            // branch the image is first set INVISIBLE, so it keeps its space, and then slides in.
            if (levelQuestionImage?.image != "") {
                requireView().findViewById<ImageView>(R.id.levelQuestionImage).visibility = View.INVISIBLE
                handler.postDelayed({
                    playSwish()
                    requireView().findViewById<TextView>(R.id.levelQuestionText).visibility = View.GONE
                    requireView().findViewById<ImageView>(R.id.levelQuestionImage).visibility = View.VISIBLE
                    requireView().findViewById<ImageView>(R.id.levelQuestionImage).startAnimation(AnimationUtils.loadAnimation(context, R.anim.slide_in_right))
                    try {
                        // The image is looked up among the drawables by name. getIdentifier
                        // returns 0 for an unknown name, getDrawable(0) then throws, and the catch
                        // shows screen_start instead.
                        requireView().findViewById<ImageView>(R.id.levelQuestionImage).setImageDrawable(
                                ContextCompat.getDrawable(context!!, context!!.resources.getIdentifier(levelQuestionViewModel.actualLevel()?.image, "drawable", context!!.packageName)))
                    } catch (e: Exception) {
                        requireView().findViewById<ImageView>(R.id.levelQuestionImage).setImageDrawable(ContextCompat.getDrawable(context!!, R.drawable.screen_start))
                    }
                }, 100)
            }else{
                handler.postDelayed({
                    playSwish()
                    requireView().findViewById<TextView>(R.id.levelQuestionText).visibility = View.VISIBLE
                    requireView().findViewById<ImageView>(R.id.levelQuestionImage).visibility = View.GONE
                    requireView().findViewById<TextView>(R.id.levelQuestionText).text = levelQuestionViewModel.actualLevel()?.question
                    requireView().findViewById<TextView>(R.id.levelQuestionText).startAnimation(AnimationUtils.loadAnimation(context, R.anim.slide_in_right))
                }, 100)
            }
            // Calling start again restarts the bar from 2400 for every question. The adapter then
            // gets that question's answers.
            progressAnimator.start()
            timer.start()
            levelQuestionsAdapter.setAnswers( levelQuestionViewModel.answers())
        })

        profileViewModel.profile.observe(viewLifecycleOwner, Observer {
            music = it?.music ?: music
        })

        levelQuestionViewModel.points.observe(viewLifecycleOwner, Observer {
            // The same score text goes to both the running score and the end-screen label.
            requireView().findViewById<TextView>(R.id.txtPoints).text = getString(R.string.answers, it.toString())
            requireView().findViewById<TextView>(R.id.txtNewRecord).text = getString(R.string.answers, it.toString())
        })

        // The adapter is assigned before onCreateView returns, so it is set before any
        // viewLifecycleOwner observer can fire and before onViewCreated attaches it to the grid.
        levelQuestionsAdapter = LevelQuestionAdapter().apply {
            listener = this@LevelQuestionFragment
        }

        binding.levelQuestionViewModel = levelQuestionViewModel
        binding.profileViewModel = profileViewModel
        binding.lifecycleOwner = this

        return binding.root
    }

    /**
     * After an ad is closed, the listener resets the counter, moves to the next question and loads
     * a fresh ad, so one can be ready the next time the count reaches the threshold.
     */
    fun loadInterstitial() {
        mInterstitialAd = InterstitialAd(context)
        mInterstitialAd.adUnitId = "YOUR_AD_UNIT_ID"
        mInterstitialAd.loadAd(AdRequest.Builder().build())
        mInterstitialAd.adListener = object: AdListener() {
            override fun onAdClosed() {
                adViewModel.restart()
                nextLevel()
                mInterstitialAd.loadAd(AdRequest.Builder().build())
            }
        }
    }

    /**
     * Answers are enabled again before the view model advances to the next question.
     */
    fun nextLevel(){
        answersEnabled = true
        levelQuestionViewModel.nextLevel()
    }

    /**
     * Pending posts are dropped, the victory player is released, and the animator and the timer
     * are cancelled, so no callback touches the destroyed view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        handler.removeCallbacksAndMessages(null)
        mediaPlayerVictory?.release()
        mediaPlayerVictory = null
        progressAnimator.cancel()
        timer.cancel()
    }

    fun initMP() {
        mediaPlayerVictory = MediaPlayer.create(context, R.raw.victory3)
    }

    fun initTimeBar() {
        // A max of 2400 over 24000 ms gives 100 progress steps per second; after 6 s the bar
        // stands at 1800.
        requireView().findViewById<ProgressBar>(R.id.timeBar).max = 2400
        progressAnimator =  ObjectAnimator.ofInt(requireView().findViewById<ProgressBar>(R.id.timeBar), "progress", 2400, 0)
        progressAnimator.setDuration(24000)
        progressAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                timeOver()
            }

            // Once cancelled, the animator keeps no listener, so no later end of it reaches
            // timeOver.
            override fun onAnimationCancel(animation: Animator) {
                progressAnimator.removeAllListeners()
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })

        // Shows whole seconds left: with 23500 ms remaining the label reads "23".
        timer = object: CountDownTimer(24000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                requireView().findViewById<TextView>(R.id.txtTime).text = (millisUntilFinished / 1000).toString()
            }

            override fun onFinish() {
                requireView().findViewById<TextView>(R.id.txtTime).text = "Time Over!"
            }
        }
    }

    /**
     * This acts only while the question is still open. It then takes the same path as a wrong
     * answer: error sound, a shake, and a counter bump after 1000 ms.
     */
    fun timeOver() {
        if (answersEnabled) {
            answersEnabled = false
            playSoundError()
            requireView().findViewById<CardView>(R.id.cardViewQuestion).startAnimation(AnimationUtils.loadAnimation(context, R.anim.shake))
            handler.postDelayed({
                adViewModel.count()
            }, 1000)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initMP()
        initTimeBar()

        // Answers are laid out in a grid of two columns.
        requireView().findViewById<RecyclerView>(R.id.recyclerViewLevelQuestionAnswers).apply {
            layoutManager = GridLayoutManager(this@LevelQuestionFragment.context!!, 2)
            adapter = levelQuestionsAdapter
        }

        requireView().findViewById<Button>(R.id.btnBackToHome).setOnClickListener { view ->
            findNavController().navigate(LevelQuestionFragmentDirections.actionLevelQuestionFragmentToLevelsFragment("question"))
            return@setOnClickListener
        }
        handler.removeCallbacksAndMessages(null)
        // The banner is loaded 500 ms later through the handler, so the request is dropped if the
        // view is destroyed first.
        handler.postDelayed({
            val adRequest = AdRequest.Builder().build()
            requireView().findViewById<AdView>(R.id.adViewQuestion).apply {
                loadAd(adRequest)
            }
        }, 500)
    }

    /**
     * In each answer array, index 1 equal to "true" marks the correct answer, and setting index 2
     * to "show" marks a cell for the adapter to reveal. A negative position, or a tap after the
     * question has closed, is ignored.
     */
    override fun onClickAnswer(answer: Array<String>, position: Int, view: View) {
        if ((position >=0) && answersEnabled) {
            answersEnabled = false
            if (answer[1] == "true") {
                playSoundWin()
                levelQuestionViewModel.completeCurrentLevel()
                levelQuestionViewModel.sumPoints()
                // The tapped cell is recoloured directly on its view to show a correct answer. The
                // counter is then bumped after 500 ms.
                view.findViewById<TextView>(R.id.txtQuestion).setTextColor(ContextCompat.getColor(context!!, R.color.colorBotonQuestion))
                view.findViewById<TextView>(R.id.txtQuestion).setBackgroundColor(ContextCompat.getColor(context!!, R.color.colorBotonQuestionTrue))
                handler.postDelayed({
                    adViewModel.count()
                }, 500)
            } else {
                playSoundError()
                // first throws NoSuchElementException if no answer is marked "true". Both the
                // correct cell and the tapped cell are marked and the grid is refreshed, and the
                // counter is bumped after 1000 ms.
                val correctAnswer = levelQuestionsAdapter.getAnswers().first { qAnswer -> qAnswer[1] == "true" }
                correctAnswer[2] ="show"
                levelQuestionsAdapter.getAnswers()[position][2] = "show"
                levelQuestionsAdapter.notifyDataSetChanged()
                handler.postDelayed({
                    adViewModel.count()
                }, 1000)
            }
        }
    }

    /**
     * Each call creates a new player that releases itself when it finishes. MediaPlayer.create
     * returns null on failure, and the ?. calls then skip playback.
     */
    fun playSoundError(){
        if (music) {
            var mp: MediaPlayer? = MediaPlayer.create(context, R.raw.denied)
            mp?.start()
            mp?.setOnCompletionListener { mp?.release(); mp = null }
        }
    }

    fun playSoundWin(){
        if (music) {
            var mp: MediaPlayer? = MediaPlayer.create(context, R.raw.win)
            mp?.start()
            mp?.setOnCompletionListener { mp?.release(); mp = null }
        }
    }

    fun playSwish(){
        if (music) {
            var mp: MediaPlayer? = MediaPlayer.create(context, R.raw.swish2)
            mp?.start()
            mp?.setOnCompletionListener { mp?.release(); mp = null }
        }
    }

    /**
     * Plays the player prepared in initMP. After it completes it is released and set to null, so a
     * second final event in the same view plays nothing.
     */
    fun playSoundVictory() {
        if (music) {
            mediaPlayerVictory?.start()
            mediaPlayerVictory?.setOnCompletionListener { mediaPlayerVictory?.release();
                mediaPlayerVictory = null
            }
        }
    }
}
