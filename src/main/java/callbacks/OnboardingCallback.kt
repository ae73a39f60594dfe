package callbacks

import android.os.Bundle

/**
 * Receives what the address lookup service sends back: resultCode 0 with the found
 * android.location.Address under "RESULT_DATA_KEY", any other code when none was found.
 */
interface OnboardingCallback {
    fun onResult(resultCode: Int, resultData: Bundle?)
}
