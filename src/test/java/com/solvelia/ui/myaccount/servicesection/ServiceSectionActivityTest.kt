/*
 * Starts the app with Chile as the country, opens the customer-service screen with an empty "key"
 * bundle, and expects three rows in its list. It then taps the first row's title and checks that
 * the next started screen is the web view, with that row's title in the web view's "key" bundle.
 */
package com.solvelia.ui.myaccount.servicesection

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.databinding.ListBinding
import com.solvelia.SolveliaApplication
import com.solvelia.testing.AppProcess
import com.solvelia.ui.webview.WebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** 'Servicio al cliente' of the account tab: the service list; a row opens its page in the web view. */
@RunWith(RobolectricTestRunner::class)
class ServiceSectionActivityTest {

    /**
     * Depth-first search that returns the view itself when it is a TextView; otherwise it returns
     * the first TextView among the children, in child order. A plain view with no TextView under
     * it gives null.
     */
    private fun text(v: View): TextView? = v as? TextView ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { text(g.getChildAt(it)) } }

    @Test
    fun theServicesOfChileAreListedAndTheFirstOpensInTheWebView() {
        val app = AppProcess.start()
        // The country is saved before the activity is built, so it is already set when the screen
        // creates and fills its list.
        SolveliaApplication.appComponent.preferenceHelperProvider.get().setCountryName("cl")
        // As MyAccountFragment's ACC_CUSTOMER_SERVICE row starts it (SessionNavigator, CartMode.SERVICE_SECTION).
        val intent = Intent(app, ServiceSectionActivity::class.java).putExtra("key", Bundle())
        val services = Robolectric.buildActivity(ServiceSectionActivity::class.java, intent).setup().visible().get()
        AppProcess.settle(1)
        val list = (services.mViewDataBinding as ListBinding).recyclerView
        assertEquals(3, list.adapter?.itemCount)
        // findViewHolderForAdapterPosition gives null when row 0 is not laid out, so the !! fails
        // the test there rather than later.
        val title = text(list.findViewHolderForAdapterPosition(0)!!.itemView)!!
        assertEquals("Servicios para tu hogar", title.text.toString())
        title.performClick()
        // The screen is not run; only its recorded start is read back.
        val next = AppProcess.nextStarted(services)
        assertEquals(WebViewActivity::class.java.name, next?.component?.className)
        assertEquals("Servicios para tu hogar", next?.getBundleExtra("key")?.getString("title"))
    }
}
