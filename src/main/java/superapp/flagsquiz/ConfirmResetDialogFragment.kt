/*
 * Shows a Yes/No confirmation dialog with the reset-levels message and passes the chosen button to
 * the host, which must implement NoticeDialogListener. onAttach stores the host as the listener
 * before onCreateDialog builds the dialog, so both button callbacks can use it without a null
 * check.
 */
package superapp.flagsquiz

import android.app.Dialog
import android.content.Context
import android.os.Bundle

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

class ConfirmResetDialogFragment : DialogFragment() {

    /**
     * Set only in onAttach. It is read when a button is clicked, which happens after the fragment
     * has been attached.
     */
    internal lateinit var listener: NoticeDialogListener

    interface NoticeDialogListener {
        fun onDialogPositiveClick(dialog: DialogFragment)
        fun onDialogNegativeClick(dialog: DialogFragment)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // If the host does not implement the interface, the failed cast is rethrown with a
            // message that names the host.
            listener = context as NoticeDialogListener
        } catch (e: ClassCastException) {
            // The activity doesn't implement the interface, throw exception
            throw ClassCastException(
                context.toString() +
                        " must implement NoticeDialogListener"
            )
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // With no activity there is nothing to build the dialog on, so this throws
        // IllegalStateException instead of returning null.
        return activity?.let {
            val builder = AlertDialog.Builder(it)
            builder.setMessage(R.string.reset_levels_confirm)
                .setPositiveButton("Yes"
                ) { _, _ ->
                    listener.onDialogPositiveClick(this)
                }
                .setNegativeButton("No"
                ) { _, _ ->
                    listener.onDialogNegativeClick(this)
                }
            builder.create()
        } ?: throw IllegalStateException("Activity cannot be null")
    }
}
