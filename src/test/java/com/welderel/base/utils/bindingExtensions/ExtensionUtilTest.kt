/*
 * Checks that getBoldString joins its two arguments into one Spanned text and marks only the
 * second argument with a single bold StyleSpan.
 */
package com.welderel.base.utils.bindingExtensions

import android.app.Application
import android.graphics.Typeface
import android.text.Spanned
import android.text.style.StyleSpan
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A label built by getBoldString reads as its prefix followed by its suffix in bold. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ExtensionUtilTest {

    @Test
    fun aBoldStringReadsPrefixThenBoldSuffix() {
        // The cast to Spanned fails the test if plain text comes back, because the checks below
        // need span data.
        val text = getBoldString("Talla: ", "M") as Spanned
        assertEquals("Talla: M", text.toString())
        // single() also fails when there is no StyleSpan or more than one, so the suffix must be
        // bolded by exactly one span.
        val bold = text.getSpans(0, text.length, StyleSpan::class.java).single()
        assertEquals(Typeface.BOLD, bold.style)
        // The span's bounds must cut out exactly "M": the prefix "Talla: " has 7 characters, so
        // the span runs from 7 to 8.
        assertEquals("M", text.subSequence(text.getSpanStart(bold), text.getSpanEnd(bold)).toString())
    }
}
