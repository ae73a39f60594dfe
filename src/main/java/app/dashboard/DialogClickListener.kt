/*
 * Handles dialog taps for several screens by casting the untyped target according to kind. Kinds 0
 * and 2 dismiss the dialog and record the current force-update version from remote config as
 * skipped, through the activity's forceUpdateHelper. Kind 3 dismisses the dialog and sends a back
 * press to the account activity held by the handler. Any other kind does nothing here.
 */
package app.dashboard

import android.app.Activity
import android.content.DialogInterface
import app.callbacks5.CallbackHandler
import app.remoteconfig.ConfigKey
import remoteconfig.RemoteConfigManager
import com.solvelia.database.prefrences.IPrefrenceHelper
import com.solvelia.ui.dashboard.DashBoardActivity
import com.solvelia.ui.myaccount.myaccountactivity.UserAccountActivity
import com.solvelia.ui.welcome.WelcomeActivity

/**
 * kind decides what target must be: 0 DashBoardActivity, 2 WelcomeActivity, 3 CallbackHandler
 * (kind 1 and the other values stand in DialogClickListenerOtherRoles.kt). A mismatch throws
 * ClassCastException on click.
 */
class DialogClickListener(val target: Any?, val kind: Int) : DialogInterface.OnClickListener {
    /**
     * The activity argument is dropped, so only the handler is kept as the target, under kind 3.
     */
    constructor(activity: Activity, handler: CallbackHandler?) : this(handler, 3)

    override fun onClick(dialog: DialogInterface, which: Int) {
        when (kind) {
            0 -> {
                val activity = target as DashBoardActivity
                dialog.dismiss()
                // Remember that the user skipped this soft update
                val forceUpdateHelper = activity.forceUpdateHelper
                // The version comes from remote config at tap time, so the skip applies to
                // whichever version is current then.
                val version = (forceUpdateHelper.remoteConfig as RemoteConfigManager).getConfigByKey(ConfigKey.FORCE_UPDATE_CURRENT_VERSION)
                (forceUpdateHelper.prefHelper as IPrefrenceHelper).setNotInterestedInSoftUpdateForNow(version)
            }


            2 -> {
                val activity = target as WelcomeActivity
                dialog.dismiss()
                // Remember that the user skipped this soft update
                val forceUpdateHelper = activity.forceUpdateHelper
                val version = (forceUpdateHelper.remoteConfig as RemoteConfigManager).getConfigByKey(ConfigKey.FORCE_UPDATE_CURRENT_VERSION)
                (forceUpdateHelper.prefHelper as IPrefrenceHelper).setNotInterestedInSoftUpdateForNow(version)
            }

            3 -> {
                // The nullable cast lets a null target through, and in that case the tap only
                // dismisses the dialog.
                val handler = target as CallbackHandler?
                dialog.dismiss()
                // The handler's own target must be a UserAccountActivity, otherwise the cast
                // throws.
                if (handler != null) {
                    (handler.target as UserAccountActivity).onBackPressed()
                }
            }

        }
    }
}
