package app.ui.dialog

import android.content.Context
import com.google.android.material.dialog.MaterialAlertDialogBuilder

class ConfirmDialog(context: Context) : MaterialAlertDialogBuilder(context) {

    fun showConfirm(
        title: CharSequence,
        message: CharSequence,
        positiveButtonText: Int = android.R.string.ok,
        onPositiveClicked: () -> Unit,
        negativeButtonText: Int = android.R.string.cancel,
        onNegativeClicked: (() -> Unit)? = null,
        onCancelClicked: (() -> Unit)? = null
    ) {
        setTitle(title)
        setMessage(message)
        // The positive action is always wired, using android.R.string.ok unless overridden.
        setPositiveButton(positiveButtonText) { _, _ -> onPositiveClicked() }

        // u is called only with a negative handler, so negativeButtonText is ignored without one.
        if (onNegativeClicked != null) {
            setNegativeButton(negativeButtonText) { _, _ -> onNegativeClicked() }
        }

        // v is called only when a cancel handler is supplied.
        if (onCancelClicked != null) {
            setOnCancelListener {
                onCancelClicked()
            }
        }

    }
}
