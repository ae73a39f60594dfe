package com.solvelia.ui.countryselection

import android.content.Intent
import app.databinding.CountrySelectionBinding
import android.view.View
import com.solvelia.testing.AppProcess
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The older country screen (marked unused; the welcome screen's sheet replaced it): both country cards, 'continue' off. */
@RunWith(RobolectricTestRunner::class)
class CountrySelectionActivityTest {

    @Test
    fun opensWithBothCountryCardsAndContinueOff() {
        val app = AppProcess.start()
        val screen = Robolectric.buildActivity(CountrySelectionActivity::class.java, Intent(app, CountrySelectionActivity::class.java)).setup().get()
        AppProcess.settle(1)
        val cards = screen.mViewDataBinding as CountrySelectionBinding
        // Its binding is the welcome sheet's: it reads its model as BR.countrySelectionBottomViewModel and its
        // navigator as that sheet, not as this screen, so no model is bound here and no flag is drawn.
        assertEquals(View.VISIBLE, cards.cardView.visibility)
        assertEquals(View.VISIBLE, cards.secondaryCardView.visibility)
        assertFalse(cards.button.isEnabled)
        assertFalse(screen.isFinishing)
    }
}
