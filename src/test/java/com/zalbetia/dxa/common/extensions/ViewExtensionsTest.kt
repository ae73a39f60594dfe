/*
 * Checks that the layout-type name reported for a view follows its most specific container class.
 */
package com.zalbetia.dxa.common.extensions

import android.app.Application
import android.widget.LinearLayout
import android.widget.TableLayout
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The kind of layout container that the session SDK reports for a view. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ViewExtensionsTest {

    @Test
    fun aTableIsReportedAsATableAndNotAsTheLinearLayoutItExtends() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        // TableLayout extends LinearLayout, so an is-LinearLayout check also matches it. The
        // answer must still be table, while a plain LinearLayout gives linear.
        assertEquals("table", TableLayout(context).getLayoutType())
        assertEquals("linear", LinearLayout(context).getLayoutType())
    }
}
