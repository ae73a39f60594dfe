/*
 * Opens the dashboard for Chile, hands it an update result for version 9.9.9 marked true, and
 * works the AlertDialog that appears. The title must be app_update_title filled with that version.
 * The negative button must close the dialog and store the remote config's current-version value as
 * the last soft update version the customer was not interested in.
 */
package app.dashboard

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import app.remoteconfig.ConfigKey
import com.solvelia.SolveliaApplication
import com.solvelia.testing.AppProcess
import com.solvelia.ui.dashboard.DashBoardActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import remoteconfig.RemoteConfigManager

/** The update prompt of the dashboard (the update check's result): a skippable update's 'not now' closes it and remembers the skip. */
@RunWith(RobolectricTestRunner::class)
class UpdateDialogTest {

    @Test
    fun notNowOnASkippableUpdateClosesThePromptAndRemembersIt() {
        AppProcess.start()
        val prefs = SolveliaApplication.appComponent.preferenceHelperProvider.get().apply { setCountryName("cl") }
        // Create, start and resume only; unlike setup(), this skips postCreate and making the
        // activity visible.
        val dashboard = Robolectric.buildActivity(DashBoardActivity::class.java).create().start().resume().get()
        dashboard.onResult("9.9.9", true)
        val prompt = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(dashboard.getString(com.solvelia.R.string.app_update_title, "9.9.9"), prompt.findViewById<android.widget.TextView>(androidx.appcompat.R.id.alertTitle)!!.text.toString())
        prompt.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        AppProcess.settle(1)
        assertFalse(prompt.isShowing)
        // The expected value is the remote config's FORCE_UPDATE_CURRENT_VERSION, read through the
        // helper's RemoteConfigManager, and not the version given to onResult.
        val current = (dashboard.forceUpdateHelper.remoteConfig as RemoteConfigManager).getConfigByKey(ConfigKey.FORCE_UPDATE_CURRENT_VERSION)
        assertEquals(current, prefs.getLastNotInterestedSoftUpdateVersion())
    }
}
