package app.checkout4

import com.solvelia.SolveliaApplication
import com.solvelia.testing.AppProcess
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The zone that the checkout's cart requests carry, as the app's checkout helper builds their query. */
@RunWith(RobolectricTestRunner::class)
class ZoneCheckoutHelperTest {

    @Test
    fun withTheMarketPlaceFlagOffAndNoPoliticalAreaTheCartQueryCarriesTheZoneId() {
        AppProcess.start()
        AppProcess.chooseCountry("cl")
        val helper = SolveliaApplication.appComponent.createCheckoutLibraryHelper()
        assertEquals("z1", helper.getZoneCartQueryParam(null, "z1", "default")["zoneId"])
    }
}
