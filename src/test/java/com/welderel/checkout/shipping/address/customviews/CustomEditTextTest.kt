/*
 * Checks the CustomEditText filter on a plain EditText, so only the filter decides what each
 * insert keeps.
 */
package com.welderel.checkout.shipping.address.customviews

import android.app.Application
import android.widget.EditText
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The address form's alphanumeric-only fields (setAllowOnlyAlphanumericInput): what a paste leaves in them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CustomEditTextTest {

    @Test
    fun aPasteWithASpaceCommaHashOrDashIsNotTakenIntoAnAlphanumericOnlyField() {
        val field = EditText(ApplicationProvider.getApplicationContext<Application>())
        field.filters = arrayOf(CustomEditText.AllowedSpecialCharactersFilter.filter)
        // Each string goes in at position 0. If any character from these four were kept, it would
        // sit after the final "12B" insert and break the equality below.
        listOf("12 B", "12,B", "12#B", "12-B").forEach { field.text.insert(0, it) }
        field.text.insert(0, "12B")
        assertEquals("12B", field.text.toString())
    }
}
