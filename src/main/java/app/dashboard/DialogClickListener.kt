package app.dashboard

import android.app.Activity
import android.content.DialogInterface
import app.callbacks5.CallbackHandler
import remoteconfig.RemoteConfigManager
import app.sheet.SheetFragment
import com.solvelia.database.prefrences.IPrefrenceHelper
import com.solvelia.ui.dashboard.DashBoardActivity
import com.solvelia.ui.myaccount.myaccountactivity.UserAccountActivity
import com.solvelia.ui.welcome.WelcomeActivity
import myaccount.MyAccountFragment

/**
 * kind decides what target must be: 0 DashBoardActivity, 1 SheetFragment, 2 WelcomeActivity, 3
 * CallbackHandler, any other value MyAccountFragment. A mismatch throws ClassCastException on
 * click.
 */
class DialogClickListener(val target: Any?, val kind: Int) : DialogInterface.OnClickListener {
    /**
     * The activity is not kept. Only the handler is stored, with kind 3.
     */
    constructor(activity: Activity, handler: CallbackHandler?) : this(handler, 3)

    override fun onClick(dialog: DialogInterface, which: Int) {
        when (kind) {
            0 -> {
                val activity = target as DashBoardActivity
                dialog.dismiss()
                // Remember that the user skipped this soft update
                val forceUpdateHelper = activity.forceUpdateHelper
                val version = (forceUpdateHelper.remoteConfig as RemoteConfigManager).softUpdateVersion as String
                (forceUpdateHelper.prefHelper as IPrefrenceHelper).setNotInterestedInSoftUpdateForNow(version)
            }

            1 -> {
                val fragment = target as SheetFragment
                // The sheet is rebuilt in place and is never dismissed: the new content view goes
                // in first, then the current item is bound again.
                val contentView = fragment.createContentView(false)
                val bottomSheet = fragment.dialog
                if (bottomSheet != null) {
                    bottomSheet.setContentView(contentView)
                }
                val arg = fragment.item
                if (arg != null) {
                    fragment.bindItem(arg)
                }
            }

            2 -> {
                val activity = target as WelcomeActivity
                dialog.dismiss()
                // Remember that the user skipped this soft update
                val forceUpdateHelper = activity.forceUpdateHelper
                val version = (forceUpdateHelper.remoteConfig as RemoteConfigManager).softUpdateVersion as String
                (forceUpdateHelper.prefHelper as IPrefrenceHelper).setNotInterestedInSoftUpdateForNow(version)
            }

            3 -> {
                val handler = target as CallbackHandler?
                dialog.dismiss()
                // A null handler still dismisses the dialog but skips the back navigation.
                if (handler != null) {
                    (handler.target as UserAccountActivity).onBackPressed()
                }
            }

            else -> {
                val fragment = target as MyAccountFragment
                dialog.dismiss()
                val viewModel = fragment.viewModel
                if (viewModel != null) {
                    viewModel.onLogoutClicked(fragment.requireContext())
                }
            }
        }
    }
}
