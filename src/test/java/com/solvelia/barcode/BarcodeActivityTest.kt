/*
 * Opens the scanner the way the dashboard's openScanner starts it, refuses the camera permission,
 * and checks that a "Permission denied" toast shows and that the scanner finishes. The scanner is
 * built from the intent the dashboard started, so it gets the same extras it would get when opened
 * from the home.
 */
package com.solvelia.barcode

import android.content.pm.PackageManager
import com.solvelia.SolveliaApplication
import com.solvelia.testing.AppProcess
import com.solvelia.ui.dashboard.DashBoardActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The scanner as the home's scan icon opens it: it asks for the camera; the camera refused, it says so and closes. */
@RunWith(RobolectricTestRunner::class)
class BarcodeActivityTest {

    @Test
    fun withTheCameraRefusedTheScannerSaysSoAndCloses() {
        val app = AppProcess.start()
        // The country is stored before the dashboard is built, so the flow runs with "cl" from the
        // start.
        SolveliaApplication.appComponent.preferenceHelperProvider.get().setCountryName("cl")
        val dashboard = Robolectric.buildActivity(DashBoardActivity::class.java).create().start().resume().get()
        dashboard.openScanner()
        val scanner = Robolectric.buildActivity(BarcodeActivity::class.java, AppProcess.nextStarted(dashboard)).setup().get()
        AppProcess.settle(1)
        // Robolectric records the last requestPermissions call, and its request code is reused
        // below so the result answers the scanner's own request.
        val asked = shadowOf(scanner).lastRequestedPermission
        assertEquals(listOf("android.permission.CAMERA"), asked.requestedPermissions.toList())
        // Sends back a denial for the same request code and permission array, as the system would
        // after the user refuses.
        scanner.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        AppProcess.settle(1)
        assertEquals("Permission denied", ShadowToast.getTextOfLatestToast())
        // isFinishing turns true once finish() is called, even though the activity is not driven
        // to destroyed here.
        assertTrue(scanner.isFinishing)
    }
}
