/*
 * Shows the settings dialog: it gets a ProfileViewModel backed by the QuizDatabase DAO, observes
 * the profile to choose the sound icon, and wires four cards to reset confirmation, a sound toggle
 * with a test clip, store rating and closing. All wiring happens in onViewCreated, because every
 * lookup goes through requireView() and the view exists only once onCreateView has returned the
 * inflated layout. The reset confirmation is a single instance kept for the dialog's life and
 * shown as a child fragment.
 */
package superapp.flagsquiz

import android.content.ActivityNotFoundException
import android.content.Intent
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.appcompat.app.AppCompatDelegate
import androidx.cardview.widget.CardView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import superapp.flagsquiz.data.ProfileViewModel
import superapp.flagsquiz.data.ProfileViewModelFactory
import superapp.flagsquiz.database.QuizDatabase

class SettingsDialogFragment : DialogFragment() {

    private lateinit var profileViewModel: ProfileViewModel
    /**
     * Created once with this fragment; the isAdded check on the reset card depends on reusing this
     * same instance.
     */
    private val confirmResetDialog = ConfirmResetDialogFragment()


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_settings_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)



        // Lets vector drawables loaded from resources, such as the two volume icons, work on older
        // platform versions.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        // Initialize profileViewModel
        val application = requireNotNull(this.activity).application
        val dataSource = QuizDatabase.getInstance(application).quizDatabaseDao
        val profileViewModelFactory = ProfileViewModelFactory(dataSource, application)
        // Scoped to this dialog, so the ViewModel survives configuration changes and is not shared
        // with other fragments' instances.
        profileViewModel =
            ViewModelProviders.of(this, profileViewModelFactory)[ProfileViewModel::class.java]

        profileViewModel.profile.observe(this, Observer {
            // A null emission leaves the current icon as it is.
            it ?: return@Observer
            // A true music flag shows the volume-up icon and false shows volume-off, and each new
            // profile value redraws it.
            if(it.music){
                requireView().findViewById<ImageView>(R.id.btnSoundState).setImageDrawable(resources.getDrawable(R.drawable.ic_volume_up_black_24dp))
            }
            else{
                requireView().findViewById<ImageView>(R.id.btnSoundState).setImageDrawable(resources.getDrawable(R.drawable.ic_volume_off_black_24dp))
            }
        })

        requireView().findViewById<CardView>(R.id.btnReset).setOnClickListener {
            // showNow adds it at once, so a second quick tap finds it added.
            if (!confirmResetDialog.isAdded) confirmResetDialog.showNow(childFragmentManager, "nopistas")
        }

        requireView().findViewById<CardView>(R.id.btnSound).setOnClickListener {
            // No icon is set here; only the profile observer above draws it.
            profileViewModel.updateSound()

            // MediaPlayer.create returns null if the clip can't be prepared, hence the safe calls.
            // A fresh player is made on every tap.
            var mediaPlayer: MediaPlayer? = MediaPlayer.create(context, R.raw.win)
            mediaPlayer?.start()

            // Releases the player when the clip ends and clears the captured reference, so the
            // native resources of each tap's player are freed.
            mediaPlayer?.setOnCompletionListener {
                mediaPlayer?.release()
                mediaPlayer = null
            }
        }
        requireView().findViewById<CardView>(R.id.btnRate).setOnClickListener {
             var uri = Uri.parse("market://details?id=" + context!!.packageName)
            val goToMarket = Intent(Intent.ACTION_VIEW, uri)
            // NO_HISTORY keeps the store screen out of the back stack, and NEW_DOCUMENT with
            // MULTIPLE_TASK open it in a task of its own.
            goToMarket.addFlags(
                Intent.FLAG_ACTIVITY_NO_HISTORY or
                        Intent.FLAG_ACTIVITY_NEW_DOCUMENT or
                        Intent.FLAG_ACTIVITY_MULTIPLE_TASK
            )
            try {
                startActivity(goToMarket)
            } catch (e: ActivityNotFoundException) {
                 // Reached when no installed app handles the market scheme; the same package id is
                 // then opened as a web page instead.
                 uri = Uri.parse("http://play.google.com/store/apps/details?id=" + context!!.packageName)
                startActivity(Intent(Intent.ACTION_VIEW, uri))
            }
        }

        requireView().findViewById<CardView>(R.id.btnCerrar).setOnClickListener {
            dismiss()
        }


    }
    override fun getTheme(): Int {
        // DialogFragment applies this style when it builds its dialog.
        return R.style.yourCustomDialog
    }
}
