/*
 * Builds a small alert dialog from fragment_no_video_dialog, in the shared custom dialog style,
 * whose OK button cancels it; it is shown when no rewarded ad is loaded.
 */
package superapp.flagsquiz

import android.app.Dialog
import android.os.Bundle
import android.widget.Button

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

class NoVideoDialogFragment : DialogFragment() {

    override fun getTheme(): Int = R.style.yourCustomDialog

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Throws if the fragment is not attached to an activity.
        return activity?.let {
            val builder = AlertDialog.Builder(it, R.style.yourCustomDialog)

            val inflater = requireActivity().layoutInflater;
            val li = inflater.inflate(R.layout.fragment_no_video_dialog, null)

            li.findViewById<Button>(R.id.btnOk).setOnClickListener {
                // Refers to the dialog built below once it is showing, so OK closes this
                // fragment's dialog.
                dialog?.cancel()
            }

            builder.setView(li)

            builder.create()
        } ?: throw IllegalStateException("Activity cannot be null")
    }
}
