/*
 * Checks the settings dialog that the gear opens: the sound toggle, which follows the stored
 * profile and plays win when turned on, the rate button's store and web links, closing, and a
 * reset that asks first and on yes clears all progress.
 */
package superapp.flagsquiz

import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SettingsTest : HostedRun() {
    private fun openSettings(): SettingsDialogFragment {
        click(R.id.btnSettings)
        // The dialog lives in the start screen's child fragment manager under the tag "settings".
        return screen().childFragmentManager.findFragmentByTag("settings") as SettingsDialogFragment
    }

    /**
     * Unlike click, this finds the view inside the dialog's own view, which activity.findViewById
     * would not reach.
     */
    private fun SettingsDialogFragment.tap(id: Int) {
        shadowOf(requireView().findViewById<View>(id)).checkedPerformClick()
        Host.idle()
    }

    private fun soundIcon(settings: SettingsDialogFragment) =
        shadowOf(settings.requireView().findViewById<ImageView>(R.id.btnSoundState).drawable).createdFromResId

    @Test
    fun soundRateAndCloseDoWhatTheySay() {
        launch()
        val settings = openSettings()
        assertEquals(R.drawable.ic_volume_up_black_24dp, soundIcon(settings))
        sql("update profile set music = ?, sound_enabled = ? where `key` = ?", 0, 0, 0)
        // The write reaches the dialog only through Room's observers, so the icon is waited for.
        Host.waitFor { soundIcon(settings) == R.drawable.ic_volume_off_black_24dp }

        settings.tap(R.id.btnSound)
        assertTrue(playing().contains(R.raw.win))
        // Turning sound on both plays win and stores sound_enabled = 1.
        Host.waitFor { intQuery("select sound_enabled from profile where `key` = ?", 0) == 1 }

        settings.tap(R.id.btnRate)
        // The first rate tap starts the market link, which Robolectric records without resolving
        // it.
        assertEquals(Uri.parse("market://details?id=superapp.flagsquiz"), shadowOf(activity).nextStartedActivity.data)
        // With no store app to answer, the web page opens.
        val web = Uri.parse("http://play.google.com/store/apps/details?id=superapp.flagsquiz")
        shadowOf(activity.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_VIEW, web),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "browser"; name = "Browser" } })
        // With checks on, Robolectric's startActivity throws for an intent that no activity
        // resolves, so the market link now fails while the web link resolves to the entry added
        // above.
        shadowOf(activity.application).checkActivities(true)
        settings.tap(R.id.btnRate)
        assertEquals(web, shadowOf(activity).nextStartedActivity.data)

        settings.tap(R.id.btnCerrar)
        assertTrue(!settings.isAdded)
    }

    @Test
    fun resetAsksAndYesPutsEveryLevelBack() {
        launch()
        sql("update level_guess set completed = 1, user_answer = ? where `key` = ?", "GERMANY", 0)
        sql("update level_question set completed = 1 where `key` = ?", 0)
        sql("update main_levels set current = ?, complete = ? where id = ?", 3, 5, 1)
        val settings = openSettings()

        // Two quick taps, before the confirmation shows.
        settings.requireView().findViewById<View>(R.id.btnReset).run { performClick(); performClick() }
        Host.idle()
        // single() proves the two taps opened only one confirmation.
        var confirm = settings.childFragmentManager.fragments.filterIsInstance<ConfirmResetDialogFragment>().single()
        (confirm.dialog as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        // After No, progress is untouched and the settings dialog stays.
        Host.advance(300)
        assertEquals(1, intQuery("select completed from level_guess where `key` = ?", 0))
        assertTrue(settings.isAdded)

        settings.tap(R.id.btnReset)
        confirm = settings.childFragmentManager.fragments.filterIsInstance<ConfirmResetDialogFragment>().single()
        (confirm.dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        Host.waitFor { intQuery("select current + complete from main_levels where id = ?", 1) == 0 }
        Host.waitFor { intQuery("select count(*) from level_guess where completed = 1 or enabled = 0") == 0 }
        Host.waitFor { intQuery("select count(*) from level_question where completed = 1") == 0 }
        // user_answer goes back to seven asterisks, as many as GERMANY has letters.
        assertEquals("*******", database.query("select user_answer from level_guess where `key` = 0", null)
            .use { it.moveToFirst(); it.getString(0) })
        // Yes closes the confirmation and the settings dialog too.
        assertTrue(!settings.isAdded && !confirm.isAdded)
    }
}
