package app.address.zone

import com.solvelia.SolveliaApplication
import com.solvelia.testing.AppProcess
import core.mobile.common.ResponseState
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import zone.selection.ZoneSelectionViewModel2

/** The delivery-zone lookup, as the address list asks the app's zone view model for a chosen address's zones. */
@RunWith(RobolectricTestRunner::class)
class DeliveryZoneServiceTest {

    @Test
    fun withNoServerTheZoneLookupEndsInAnError() {
        AppProcess.start()
        SolveliaApplication.appComponent.preferenceHelperProvider.get().setCountryName("cl")
        val zones = SolveliaApplication.appComponent.mainViewModelFactoryProvider.get().create(ZoneSelectionViewModel2::class.java)
        zones.fetchAvailability("13101", -33.45, -70.66)
        assertTrue(AppProcess.idleUntil(30) { zones.zoneState.value is ResponseState.Error })
    }
}
