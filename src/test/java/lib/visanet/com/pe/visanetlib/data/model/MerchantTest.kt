package lib.visanet.com.pe.visanetlib.data.model

import android.os.Parcel
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The merchant that the payment configuration answers with, as it crosses an Intent or saved state. */
@RunWith(RobolectricTestRunner::class)
class MerchantTest {

    @Test
    fun aParcelledMerchantKeepsItsMerchantDefinedData() {
        val merchant = Gson().fromJson("""{"name":"Tienda","merchantDefinedData":{"MDD1":"app"}}""", Merchant::class.java)
        val parcel = Parcel.obtain()
        merchant.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        assertEquals("app", Merchant.CREATOR.createFromParcel(parcel).getMerchantDefinedData()?.getMDD1())
    }
}
