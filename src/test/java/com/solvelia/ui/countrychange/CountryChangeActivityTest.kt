package com.solvelia.ui.countrychange

import android.content.Intent
import android.os.Bundle
import android.view.View
import app.databinding.CountryChangeItemBinding
import app.databinding.RecyclerBindingBase
import androidx.databinding.DataBindingUtil
import com.solvelia.SolveliaApplication
import com.solvelia.testing.AppProcess
import com.solvelia.testing.Readable
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** From the account's 'change country': the stored country is ticked; tapping the other one stores it and ticks it. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class CountryChangeActivityTest {

    @Test
    fun tappingPeruStoresItAndTicksItsRow() {
        val app = AppProcess.start()
        AppProcess.online()
        val prefs = SolveliaApplication.appComponent.preferenceHelperProvider.get()
        prefs.setCountryName("cl")
        // As SessionNavigator starts CartMode.COUNTRY_CHANGE.
        val intent = Intent(app, CountryChangeActivity::class.java).putExtra("key", Bundle())
        val screen = Robolectric.buildActivity(CountryChangeActivity::class.java, intent).setup().get()
        AppProcess.settle(2)
        Readable.check(screen)
        val list = (screen.mViewDataBinding as RecyclerBindingBase).recyclerView
        val rows = (0 until list.childCount).map { DataBindingUtil.getBinding<CountryChangeItemBinding>(list.getChildAt(it))!! }
        assertEquals(listOf("Chile", "Perú"), rows.map { it.mcountryItemName.text.toString() })
        assertEquals(View.VISIBLE, rows[0].mcountrySelected.visibility)
        assertEquals(View.INVISIBLE, rows[1].mcountrySelected.visibility)
        rows[1].mboundView0.performClick()
        AppProcess.settle(1)
        assertEquals("pe", prefs.getCountryName())
        val after = (0 until list.childCount).map { DataBindingUtil.getBinding<CountryChangeItemBinding>(list.getChildAt(it))!! }
        assertEquals(View.VISIBLE, after[1].mcountrySelected.visibility)
        assertEquals(View.INVISIBLE, after[0].mcountrySelected.visibility)
    }
}
