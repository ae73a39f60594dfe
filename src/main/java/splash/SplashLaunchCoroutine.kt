/*
 * Returns a coroutine block that stores the logged-in flag in the shared reference, which the
 * caller reads after the block finishes; a missing key counts as false.
 */
package splash

import android.content.Context
import com.solvelia.database.prefrences.PrefrenceHelper
import com.solvelia.ui.splash.SplashScreenActivity
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/*
* reads the logged-in flag from the shared preferences on the IO dispatcher
* */
fun splashLaunchCoroutine(
    activity: SplashScreenActivity,
    isLoggedIn: Ref.BooleanRef,
): suspend CoroutineScope.() -> Unit = {
    withContext(Dispatchers.IO) {
        // Reads the activity's private "solvelia_pref" file directly, not through the preferences
        // helper.
        isLoggedIn.element = activity.getSharedPreferences("solvelia_pref", Context.MODE_PRIVATE)
            .getBoolean(PrefrenceHelper.Key.ISLOGGEDIN.toString(), false)
    }
}
