package app.helpcenter.createcase

import androidx.activity.OnBackPressedCallback

/**
 * The case-sent screen's back press handler (its toolbar hides the back button too): while
 * enabled it takes the back press, so the screen is left only through its two buttons.
 */
class SuccessBackPressCallback(enabled: Boolean) : OnBackPressedCallback(enabled) {
    override fun handleOnBackPressed() {
        // Consumed: the case is already sent, there is no form to go back to.
    }
}
