package app.alert

import androidx.compose.ui.text.AnnotatedString
import app.design.AlertVariant

/** A toast that ToastMessage shows: its action and its dismissal. */
interface ToastData {
    fun performAction()
    fun dismiss()
}

/** The toast kind ToastMessage draws: text, optional body and title, variant; the action dismisses after running. */
class DefaultToastData(
    val message: String,
    val body: AnnotatedString?,
    val title: String?,
    val type: AlertVariant,
    private val onAction: (() -> Unit)?,
    private val onDismiss: () -> Unit,
) : ToastData {
    override fun performAction() {
        onAction?.invoke()
        onDismiss()
    }

    override fun dismiss() = onDismiss()
}

/** ToastMessage's remembered callbacks: kind 1 runs the toast's action, kind 2 dismisses it. */
class ToastDataAction(private val toastData: ToastData, private val kind: Int) : () -> Unit {
    override fun invoke() {
        if (kind == 1) toastData.performAction() else toastData.dismiss()
    }
}
