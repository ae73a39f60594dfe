/*
 * Runs the "setArrayList" binding helper twice on one spinner, as a rebind would, and checks that
 * the spinner then lists only the second list's entries.
 */
package com.solvelia.ui.customeraddress

import android.app.Application
import android.widget.ArrayAdapter
import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.AppCompatSpinner
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The address form's spinner list as its "setArrayList" binding sets it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CustomerAddressBindingHelperTest {

    @Test
    fun aSecondBindShowsEachEntryOnce() {
        val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext<Application>(), androidx.appcompat.R.style.Theme_AppCompat_Light)
        val spinner = AppCompatSpinner(context)
        // The spinner gets an empty ArrayAdapter before the first bind.
        spinner.adapter = ArrayAdapter<String>(context, android.R.layout.simple_spinner_item)
        CustomerAddressBindingHelper.setSpinnerAdapterData(spinner, mutableListOf("Casa", "Oficina"))
        // This second list repeats both earlier entries. If the entries were appended instead of
        // replaced, the adapter would hold five items, with Casa and Oficina twice.
        CustomerAddressBindingHelper.setSpinnerAdapterData(spinner, mutableListOf("Casa", "Oficina", "Otro"))
        assertEquals(listOf("Casa", "Oficina", "Otro"), List(spinner.adapter.count) { spinner.adapter.getItem(it) })
    }
}
