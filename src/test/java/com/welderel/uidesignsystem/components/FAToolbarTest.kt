package com.welderel.uidesignsystem.components

import com.solvelia.testing.AppProcess
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The design system's toolbar, built as a layout or a screen's code builds it. */
@RunWith(RobolectricTestRunner::class)
class FAToolbarTest {

    @Test
    fun theToolbarIsBuiltWithItsThemeResolverInjected() {
        val toolbar = FAToolbar(AppProcess.start())
        assertNotNull(toolbar.faThemeFactory)
    }
}
