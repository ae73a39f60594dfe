/*
 * Feeds web links to the link dispatcher with country cl stored. A product link must resolve to
 * the dispatcher through the manifest and start the product page with the number from its last
 * path segment. An account link with a tracking query must start nothing. Each test builds the
 * dispatcher from the link intent and reads the next started activity.
 */
package com.solvelia.deeplinking

import android.content.Intent
import android.net.Uri
import com.solvelia.SolveliaApplication
import com.solvelia.testing.AppProcess
import com.solvelia.ui.productdescription.ProductDescriptionActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** A store web link, opened with a country stored, is routed by its path: an 'articulo' link opens that product's page. */
@RunWith(RobolectricTestRunner::class)
class LinkDispatcherActivityTest {

    @Test
    fun aProductLinkOpensTheProductPage() {
        val app = AppProcess.start()
        SolveliaApplication.appComponent.preferenceHelperProvider.get().setCountryName("cl")
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.store-cl.example/solvelia-cl/articulo/881234"))
            .addCategory(Intent.CATEGORY_BROWSABLE).setPackage(app.packageName)
        // Resolved as the system resolves a link: through the manifest's intent filter.
        assertEquals(LinkDispatcherActivity::class.java.name, app.packageManager.resolveActivity(link, 0)?.activityInfo?.name)
        val dispatcher = Robolectric.buildActivity(LinkDispatcherActivity::class.java, link).setup().get()
        val next = AppProcess.nextStarted(dispatcher)
        assertEquals(ProductDescriptionActivity::class.java.name, next?.component?.className)
        // The product id travels inside a Bundle extra named key, not as a top-level extra.
        assertEquals("881234", next?.getBundleExtra("key")?.getString("productId"))
    }

    @Test
    fun anAccountLinkWithAnotherQueryOpensNothingAndDoesNotCrash() {
        val app = AppProcess.start()
        SolveliaApplication.appComponent.preferenceHelperProvider.get().setCountryName("cl")
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.store-cl.example/mi-cuenta?utm_source=mail"))
            .addCategory(Intent.CATEGORY_BROWSABLE).setPackage(app.packageName)
        val dispatcher = Robolectric.buildActivity(LinkDispatcherActivity::class.java, link).setup().get()
        // Null means no activity was started, and reaching this line shows that setup did not
        // throw.
        assertNull(AppProcess.nextStarted(dispatcher))
    }
}
