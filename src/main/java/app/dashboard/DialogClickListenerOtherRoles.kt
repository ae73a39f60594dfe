// Branches of DialogClickListener moved here unchanged (kind 1 and the else branch): a sheet fragment that rebuilds its
// content view (SheetFragment: createContentView, bindItem; no file of the tree declares it) and the logout confirmation
// of another version of MyAccountFragment (its view model has no onLogoutClicked). Nothing constructs the listener
// with these kinds (DashBoardActivity uses 0, ViewHelpersKt 3). Kept out of the build (out-of-build.txt).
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

// Branches moved here unchanged (out of the build):
@Suppress("UNCHECKED_CAST")
private fun movedRoles(kind: Int, target: Any?, dialog: DialogInterface) = when (kind) {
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
            else -> {
                val fragment = target as MyAccountFragment
                dialog.dismiss()
                val viewModel = fragment.viewModel
                if (viewModel != null) {
                    viewModel.onLogoutClicked(fragment.requireContext())
                }
            }
    else -> null
}
