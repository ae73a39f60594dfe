package navigator

import android.app.Activity
import android.os.Bundle
import app.ui.helpers.BottomSheetHelper
import com.solvelia.ui.login.bottomsheet.ILoginCallback

/**
 * Asks a guest to log in before choosing another delivery address: opens the login sheet over
 * this screen with [args], and the screen hears the outcome through its ILoginCallback.
 */
fun <T> T.showAddressLoginBottomSheet(args: Bundle?) where T : Activity, T : ILoginCallback {
    BottomSheetHelper.showLoginSheet(this, args, this)
}
