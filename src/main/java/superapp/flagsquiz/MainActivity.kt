/*
 * Hosts the quiz screens and sets up their shared state. onCreate opens the database DAO and
 * builds the ad, profile and level-guess view models. It also observes the profile, so the
 * profile's music and language settings land in the top-level MUSIC and USER_LANGUAGE globals that
 * getLang and playSoundClick read. It starts a rewarded ad load, and showAdBonificado hands that
 * ad out only after loadAdBonificado has run. As the listener of the reset confirmation dialog, a
 * positive answer resets level progress and closes every open dialog, and a negative answer does
 * nothing.
 */
package superapp.flagsquiz

import android.media.MediaPlayer
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import superapp.flagsquiz.data.AdViewModel
import superapp.flagsquiz.data.LevelGuessViewModel
import superapp.flagsquiz.data.LevelGuessViewModelFactory
import superapp.flagsquiz.data.ProfileViewModel
import superapp.flagsquiz.data.ProfileViewModelFactory
import superapp.flagsquiz.database.QuizDatabase
import superapp.flagsquiz.database.QuizDatabaseDao
import kotlin.collections.contains

const val FREE_LEVELS_TO_UNLOCK: Int = 2

const val AD_UNIT_ID:String ="YOUR_REWARDED_AD_UNIT_ID"
const val AD_INTERSTITIAL:String ="YOUR_INTERSTITIAL_AD_UNIT_ID"
const val INTERSTITIAL_FREQUENT:Int =8

/**
 * The only codes getLang can return; any other language maps to "en".
 */
val LANGUAGES = arrayOf("en", "de", "fr", "it", "es")
const val DEFAULT_LANG="en"
/**
 * Mutable globals that the profile observer in MainActivity overwrites whenever the profile
 * changes.
 */
var USER_LANGUAGE ="en"
var MUSIC = true


const val TIME_SECONDS=24
const val TIME = true
const val SHOW_ANSWER = true
const val SHOW_ALL = true





fun getLang():String
{
    // Keeps the first two characters, so "fr-CA" gives "fr", while "pt" gives "en" because it is
    // not in LANGUAGES.
    val deviceLang= USER_LANGUAGE.substring(0, 2)

    return if (LANGUAGES.contains(deviceLang)) deviceLang else "en"

}

// The language that the screens read: getLang() under the name they use.
val lang: String
    @JvmName("lang") get() = getLang()


class MainActivity : AppCompatActivity(), ConfirmResetDialogFragment.NoticeDialogListener {


    private lateinit var profileViewModel: ProfileViewModel
    private lateinit var adViewModel: AdViewModel
    private lateinit var levelGuessViewModel: LevelGuessViewModel


    lateinit var rewardedAd: RewardedAd
    private var isLoadingAd = false
    private val noVideoDialog = NoVideoDialogFragment()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        QuizDatabase.getInstance(application).quizDatabaseDao

        setContentView(R.layout.activity_main)

        MobileAds.initialize(this) {}

        val quizDatabaseDao: QuizDatabaseDao =  QuizDatabase.getInstance(application).quizDatabaseDao

        adViewModel = ViewModelProviders.of(this).get(AdViewModel::class.java)



        profileViewModel = ViewModelProviders.of(this, ProfileViewModelFactory(quizDatabaseDao,application)).get(ProfileViewModel::class.java)
        // This is read before the profile observer has run, so the view model gets USER_LANGUAGE
        // as it stood at that moment, which is "en" unless something set it earlier in the
        // process.
        val userLanguage = getLang()


        levelGuessViewModel  = ViewModelProviders.of(this, LevelGuessViewModelFactory(quizDatabaseDao,application, userLanguage)).get(LevelGuessViewModel::class.java)

        // Each profile change copies its settings into the global MUSIC and USER_LANGUAGE. On the
        // first run the profile row is not written yet, and Room hands null until it is.
        profileViewModel.profile.observe(this, Observer { profile ->
                profile ?: return@Observer
                MUSIC = profile.music
                // An empty profile language falls back to the view model's language
                if ( profile.lang.equals(""))
                USER_LANGUAGE= profileViewModel.lang()
                else
                USER_LANGUAGE = profile.lang
        })


        loadAdBonificado()
    }


    // Returns early only when an ad is already loaded. Otherwise a new RewardedAd replaces any
    // earlier one, even one still loading, and isLoadingAd clears on either callback.
    fun loadAdBonificado() {

        if (this::rewardedAd.isInitialized) {
            if (rewardedAd.isLoaded) return
        }


        isLoadingAd = true
        rewardedAd = RewardedAd(this, AD_UNIT_ID)

        var adLoadCallback = object : RewardedAdLoadCallback() {
            override fun onRewardedAdLoaded() {

                isLoadingAd = false
            }

            override fun onRewardedAdFailedToLoad(errorCode: Int) {

                isLoadingAd = false
            }
        }
        rewardedAd.loadAd(AdRequest.Builder().build(), adLoadCallback)
    }

    fun showAdBonificado(): RewardedAd {

        return rewardedAd

    }

    // Walks the fragment tree depth first: it dismisses each DialogFragment and then recurses into
    // that fragment's child manager. dismissAllowingStateLoss does not throw after state has been
    // saved.
    fun dismissDialogs(manager: FragmentManager) {
        val fragments = manager.fragments
        fragments?.forEach {
            if (it is DialogFragment) {
                it.dismissAllowingStateLoss()
            }
            val childFragmentManager = it.childFragmentManager
            dismissDialogs(childFragmentManager)
        }
    }


    override fun onDialogPositiveClick(dialog: DialogFragment) {

        // Levels are reset before the dialogs close, and the confirming dialog itself is among
        // those closed.
        levelGuessViewModel.resetLevels()
        dismissDialogs(supportFragmentManager)
    }

    override fun onDialogNegativeClick(dialog: DialogFragment) {

    }



    // Each click creates its own MediaPlayer and releases it when playback ends; nothing plays
    // while MUSIC is false.
    fun playSoundClick()
    {

        if (MUSIC){
            var mp = MediaPlayer.create(this, R.raw.plop4)
            mp.setOnCompletionListener { mp.release()
                mp = null }
            mp.start()}
    }


}
