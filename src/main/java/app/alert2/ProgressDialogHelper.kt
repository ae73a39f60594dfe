package app.alert2

import android.content.Context

/**
 * The progress-dialog helper that the base activity and fragments and the login sheet create
 * for their context when they start; they show and dismiss their progress through their own
 * ProgressDialog, so the helper only keeps the [context] it was made for.
 */
class ProgressDialogHelper(val context: Context?)
