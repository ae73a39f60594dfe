/*
 * Starts InnerProductDetailActivity with a bundle under "key" whose own "key" names the section to
 * show. Each test checks which fragment sits in the toolbar fragment container and which title the
 * view model exposes. The open helper builds and sets up the activity, then settles once so the
 * fragment transaction has run before any assertion. One case covers the specifications section,
 * and the other also reads the nutritional table's tab labels.
 */
package com.solvelia.ui.innerpdp

import android.content.Intent
import androidx.core.os.bundleOf
import app.specifications.SpecificationsFragment
import com.google.android.material.tabs.TabLayout
import com.solvelia.R
import com.solvelia.testing.AppProcess
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import nutrition.NutritionalTableFragment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The product page's detail screen, as its specification rows open it (a "key" naming the part to show). */
@RunWith(RobolectricTestRunner::class)
class InnerProductDetailActivityTest {

    private fun open(part: String): InnerProductDetailActivity {
        val app = AppProcess.start()
        val intent = Intent(app, InnerProductDetailActivity::class.java).putExtra("key", bundleOf("key" to part))
        return Robolectric.buildActivity(InnerProductDetailActivity::class.java, intent).setup().get().also { AppProcess.settle(1) }
    }

    @Test
    fun theSpecificationsRowShowsTheSpecificationsUnderTheirTitle() {
        val screen = open("specifications")
        val shown = screen.supportFragmentManager.findFragmentById(R.id.toolbar_fragment_container)
        assertTrue(shown is SpecificationsFragment && shown.isResumed)
        assertEquals(screen.getString(R.string.characteristics), screen.innerProductDetailViewModel.title.get())
    }

    @Test
    fun theNutritionalTableRowShowsItsTwoPortionTabs() {
        val screen = open("nutritionalTable")
        val shown = screen.supportFragmentManager.findFragmentById(R.id.toolbar_fragment_container)
        assertTrue(shown is NutritionalTableFragment && shown.isResumed)
        val tabs = shown!!.requireView().findViewById<TabLayout>(R.id.tabLayout)
        // Labels are collected in index order, so this assertion also requires the per-100-gram
        // tab to come before the per-portion tab.
        assertEquals(listOf("100 GR", "1 PORCION"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        assertEquals(screen.getString(R.string.product_detail_nutritional_table_title), screen.innerProductDetailViewModel.title.get())
    }
}
