/*
 * Sends the date-change broadcast to the app's own package and idles the main looper. The test
 * then works out from today's date whether the Christmas window applies. It expects exactly one of
 * the two launcher aliases to be enabled and the other to be disabled.
 */
package com.solvelia.helper.appicon

import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import com.solvelia.testing.AppProcess
import java.time.LocalDate
import java.time.Month
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** A date change switches the launcher entry: the Christmas alias from 9 to 26 December, the normal one otherwise. */
@RunWith(RobolectricTestRunner::class)
class AppIconSwitchReceiverTest {

    @Test
    fun aDateChangeEnablesTheLauncherAliasOfThatDate() {
        val app = AppProcess.start()
        app.sendBroadcast(Intent(Intent.ACTION_DATE_CHANGED).setPackage(app.packageName))
        // The broadcast is delivered on the main looper, so the looper is idled before the package
        // manager is asked for the aliases' state.
        ShadowLooper.idleMainLooper()
        val today = LocalDate.now()
        // The range is inclusive: day 9 and day 26 of December both count, so day 26 expects the
        // Christmas alias and day 27 the normal one.
        val christmas = today.month == Month.DECEMBER && today.dayOfMonth in 9..26
        val state = { alias: String -> app.packageManager.getComponentEnabledSetting(ComponentName(app.packageName, "${app.packageName}.alias.$alias")) }
        val on = PackageManager.COMPONENT_ENABLED_STATE_ENABLED
        val off = PackageManager.COMPONENT_ENABLED_STATE_DISABLED
        assertEquals(if (christmas) on else off, state("MainAliasChristmas"))
        assertEquals(if (christmas) off else on, state("MainAliasNormal"))
    }
}
