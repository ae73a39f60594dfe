package com.welderel.checkout.cart

import android.app.Application
import android.content.ContentProvider
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.test.core.app.ApplicationProvider
import app.theme.FaThemeMode
import dagger.android.AndroidInjection
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The cart as the dashboard's cart icon opens it (SessionNavigator). It gets as far as its DI:
 * the view model factory knows no CartViewModel yet, so onCreate stops there (see out of reach).
 */
@RunWith(RobolectricTestRunner::class)
class CartActivityTest {

    @Test
    fun theCartIsAttachedAndInjectedByTheAppsGraph() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers?.forEach {
            Robolectric.buildContentProvider(Class.forName(it.name).asSubclass(ContentProvider::class.java)).create(it)
        }
        val intent = Intent(app, CartActivity::class.java).putExtra("key", Bundle())
        // Attaching runs the locale helper's injection; onCreate's first step injects the screen.
        val cart = Robolectric.buildActivity(CartActivity::class.java, intent).get()
        AndroidInjection.inject(cart)
        assertSame(app, cart.context)
        // The toolbar colour that onCreate reads next, from the app's theme.
        assertNotEquals(0, cart.faThemeFactory.createStoreHelper(FaThemeMode.NONE).createPrimaryStyle().bgColor)
    }
}
