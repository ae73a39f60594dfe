package app.helpcenter.createcase

import androidx.activity.OnBackPressedCallback

/**
 * The back handling of the case-sent screen (CreateCaseSuccessFragment): while enabled it takes the
 * back press, so back does not return to the sent form; the screen's two buttons leave it.
 */
class SuccessBackPressCallback(enabled: Boolean) : OnBackPressedCallback(enabled) {
    override fun handleOnBackPressed() = Unit
}
