/*
 * A dialog that cannot be cancelled, shown when hints (pistas) run out. It shows the profile's
 * hint count and offers a rewarded ad worth five more. The ad button gets an ad from MainActivity.
 * If the ad is loaded, watching it sets bonificado; closing it then reloads an ad and, if the
 * reward was earned, adds five hints and counts the number up on screen. If no ad is loaded, a
 * child NoVideoDialogFragment is shown instead. The dialog also closes itself when AdViewModel's
 * bonificado LiveData becomes true.
 */
package superapp.flagsquiz

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.media.MediaPlayer
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.TextView

import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.ads.rewarded.RewardedAdCallback

import superapp.flagsquiz.data.AdViewModel
import superapp.flagsquiz.data.ProfileViewModel
import superapp.flagsquiz.data.ProfileViewModelFactory
import superapp.flagsquiz.database.QuizDatabase

class NoPistasDialogFragment : DialogFragment() {
    private lateinit var adViewModel: AdViewModel
    private lateinit var profileViewModel: ProfileViewModel
    /**
     * Set in onUserEarnedReward, read in onRewardedAdClosed, and cleared when the count-up
     * animation ends; it carries the reward from the earn callback to the close callback.
     */
    var bonificado = false
    /**
     * Last hint count from the profile; the count-up animation starts from this value.
     */
    var pistas = 0
    private val handler = Handler()
    /**
     * One instance kept for the dialog's life, so the isAdded check below can stop it from being
     * shown twice.
     */
    val noVideoDialog = NoVideoDialogFragment()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Back and outside taps do not close it, leaving only btnCerrar or a true bonificado
        // value.
        isCancelable = false

        // Scoped to this fragment, so only code holding this same ViewModel can trigger the
        // dismiss below.
        adViewModel = ViewModelProviders.of(this).get(AdViewModel::class.java)
        adViewModel.bonificado.observe(this, Observer {
            if (it){
                dismiss()
            }
        })

        val application = requireNotNull(activity).application
        val dataSource = QuizDatabase.getInstance(application).quizDatabaseDao
        val viewModelFactory = ProfileViewModelFactory(dataSource, application)
        profileViewModel = ViewModelProviders.of(this, viewModelFactory).get(ProfileViewModel::class.java)
        // Registered before the view is inflated. LiveData delivers only once the owner is at
        // least STARTED, which comes after onViewCreated, so requireView has a view by then.
        profileViewModel.profile.observe(this, Observer {
            // A null profile is skipped, leaving the text and pistas as they were.
            it ?: return@Observer
            requireView().findViewById<TextView>(R.id.infoPistas).text = it.pistas.toString()
            pistas = it.pistas
        })

        return inflater.inflate(R.layout.fragment_no_pistas_dialog, container, false)
    }

    override fun getTheme(): Int = R.style.yourCustomDialog

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<Button>(R.id.btnVerAnuncio).setOnClickListener {
            (activity as MainActivity).let { activity ->
                val ad = activity.showAdBonificado()
                if (ad.isLoaded) {
                    ad.show(activity, object : RewardedAdCallback() {
                        override fun onUserEarnedReward(rewardItem: RewardItem) {
                            // MediaPlayer.create can return null, hence the safe calls; the player
                            // is released when playback ends.
                            var mediaPlayer: MediaPlayer? = MediaPlayer.create(this@NoPistasDialogFragment.context, R.raw.win)
                            mediaPlayer?.start()
                            mediaPlayer?.setOnCompletionListener {
                                mediaPlayer?.release()
                                mediaPlayer = null
                            }
                            bonificado = true
                        }
                        override fun onRewardedAdFailedToShow(errorCode: Int) {}
                        override fun onRewardedAdOpened() {}
                        override fun onRewardedAdClosed() {
                            (this@NoPistasDialogFragment.activity as MainActivity).loadAdBonificado()
                            if (bonificado){
                                profileViewModel.agregar5Pistas()
                                // With pistas at 2, the text counts 2 to 7 over 500 ms.
                                ValueAnimator.ofInt(pistas, pistas + 5).apply {
                                    duration = 500
                                    addUpdateListener {
                                        // The dialog may be closed before the count ends.
                                        if (isAdded) requireView().findViewById<TextView>(R.id.infoPistas).text =
                                            it.animatedValue.toString()
                                    }

                                    addListener(object : AnimatorListenerAdapter() {
                                        override fun onAnimationEnd(animation: Animator) {
                                            if (isAdded) requireView().findViewById<TextView>(R.id.infoPistas).startAnimation(
                                                AnimationUtils.loadAnimation(this@NoPistasDialogFragment.context, R.anim.bounce)
                                            )
                                            // Cleared so that a later ad closed without a reward
                                            // adds nothing.
                                            bonificado = false
                                        }
                                    })
                                    start()
                                }
                            }
                        }
                    })
                }else{
                    // Repeated taps while the child dialog is open do not show it again.
                    if (!noVideoDialog.isAdded){
                        noVideoDialog.showNow(this.childFragmentManager, "nopistas")
                    }
                }
            }
        }

        requireView().findViewById<Button>(R.id.btnCerrar).setOnClickListener {
            this.dismiss()
        }
    }
}
