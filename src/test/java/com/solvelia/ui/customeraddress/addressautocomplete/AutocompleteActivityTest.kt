package com.solvelia.ui.customeraddress.addressautocomplete

import android.view.View
import androidx.core.os.bundleOf
import app.databinding.AddressAutocompleteBinding
import com.solvelia.testing.AppProcess
import com.solvelia.testing.Readable
import com.solvelia.testing.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The address search, opened with the typed text as the address detail opens it: no place of the Places stand-in's list
 * matches it, so its empty state shows. Its search field spans the screen's width, typed and cleared by its icon.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AutocompleteActivityTest {

    @Test
    fun aSearchWithNoPlacesFoundShowsTheEmptyState() {
        val app = AppProcess.start()
        AppProcess.chooseCountry("cl")
        AppProcess.online()
        val intent = AutocompleteActivity.newIntent(app, bundleOf("userEnteredKey" to "Av Providencia 1234"))
        val screen = Robolectric.buildActivity(AutocompleteActivity::class.java, intent).setup().get()
        val views = screen.mViewDataBinding as AddressAutocompleteBinding
        assertEquals("Av Providencia 1234", views.addressInput.binding.inputField.text.toString())
        assertTrue(AppProcess.idleUntil(10) { views.emptyText.visibility == View.VISIBLE })
        assertEquals(0, views.suggestionsList.adapter?.itemCount)
        assertEquals(View.GONE, views.loadingView.visibility)
        assertEquals(views.root.width, views.addressInput.binding.inputField.width)
        Readable.check(screen)
        views.addressInput.binding.iconView.tap()
        AppProcess.settle(1)
        assertEquals("", views.addressInput.binding.inputField.text.toString())
        assertEquals(views.root.width, views.addressInput.binding.inputField.width)
        Readable.check(screen)
    }
}
