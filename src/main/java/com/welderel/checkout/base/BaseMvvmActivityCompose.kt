/*
 * Base activity for screens that take their dependencies from Dagger and expose a view model
 * through getViewModel. The base context is wrapped by LocaleHelper before the activity attaches
 * to it. A single progress dialog is created in onCreate and shown or hidden through the open show
 * and dismiss methods. doOnNetworkConnected gates work on connectivity, and onPause reports the
 * pause to MobileCore.
 */
package com.welderel.checkout.base

import android.content.Context
import android.content.res.AssetManager
import android.os.Build
import android.os.Bundle
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import com.adobe.marketing.mobile.MobileCore
import com.welderel.checkout.R
import com.welderel.checkout.base.helper.CheckoutFeatureFlagHelper
import com.welderel.checkout.base.helper.CheckoutFirebaseCrashlyticsHelper
import com.welderel.checkout.base.helper.CheckoutFirebaseHelper
import com.welderel.checkout.base.helper.CheckoutLoggerHelper
import com.welderel.checkout.base.helper.CheckoutNavigatorHelper
import com.welderel.checkout.base.helper.CheckoutSharedPrefsHelper
import com.welderel.checkout.base.helper.CheckoutUtilityHelper
import com.welderel.checkout.base.helper.locale.LocaleHelper
import com.welderel.checkout.base.views.toolbar.FragmentToolbar
import com.welderel.checkout.base.views.toolbar.buildToolbarWithUtil
import com.welderel.checkout.cart.dialog.CustomProgressDialog
import core.mobile.session.common.CoreUserProfileHelper
import dagger.android.support.DaggerAppCompatActivity
import javax.inject.Inject
import app.theme.StoreThemeResolver

open abstract class BaseMvvmActivityCompose<V : BaseViewModel<*>> : DaggerAppCompatActivity() {
    @Inject
    lateinit var checkoutSharedPrefsHelper: CheckoutSharedPrefsHelper

    @Inject
    lateinit var checkoutFeatureFlagHelper: CheckoutFeatureFlagHelper

    @Inject
    lateinit var checkoutFirebaseHelper: CheckoutFirebaseHelper

    @Inject
    lateinit var checkoutFirebaseCrashlyticsHelper: CheckoutFirebaseCrashlyticsHelper

    @Inject
    lateinit var coreUserProfileHelper: CoreUserProfileHelper

    @Inject
    lateinit var context: Context

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var checkoutUtilityHelper: CheckoutUtilityHelper

    @Inject
    lateinit var checkoutNavigatorHelper: CheckoutNavigatorHelper

    @Inject
    lateinit var checkoutLoggerHelper: CheckoutLoggerHelper

    /**
     * Stays null until onCreate runs, so showProgressDialog and dismissProgressDialog called
     * before then do nothing and return null.
     */
    private var progressDialog: CustomProgressDialog? = null

    abstract fun getViewModel(): V

    /**
     * Asked of coreUserProfileHelper on every read rather than cached, so it follows login and
     * logout while the activity lives.
     */
    val isUserLoggedIn: Boolean
        get() = coreUserProfileHelper.isLoggedInUser()

    public override fun attachBaseContext(base: Context) {
        // The context returned by LocaleHelper.onAttach is the one handed to super, so the
        // activity attaches to the wrapped context instead of the raw one.
        val context = LocaleHelper(base).onAttach()
        super.attachBaseContext(context)
        // Older platforms need the locale configuration applied explicitly
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            applyOverrideConfiguration(context.resources.configuration)
        }
    }

    override fun getAssets(): AssetManager {
        // Takes the asset manager from the resources this activity resolves instead of the default
        // one.
        return resources.assets
    }

    fun buildToolbarWith(toolbar: FragmentToolbar, faThemeFactory: StoreThemeResolver) {
        buildToolbarWithUtil(toolbar, faThemeFactory)
    }

    fun showToast(messageResId: Int) {
        Toast.makeText(this, messageResId, Toast.LENGTH_SHORT).show()
    }


    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The dialog is built from the injected context, not from this activity, and the null
        // check keeps a single instance per activity.
        if (progressDialog == null) {
            progressDialog = CustomProgressDialog(context)
        }
    }

    /**
     * The action runs at once on the calling thread only when hasInternet is true; otherwise only
     * the toast appears and the action is dropped.
     */
    fun doOnNetworkConnected(action: () -> Unit) {
        if (checkoutUtilityHelper.hasInternet()) {
            action()
        } else {
            showToast(R.string.no_internet_connection)
        }
    }

    open fun showProgressDialog(): Unit? {
        return progressDialog?.show()
    }

    open fun dismissProgressDialog(): Unit? {
        return progressDialog?.dismiss()
    }

    public override fun onPause() {
        super.onPause()
        // MobileCore is told of the pause after the platform's own onPause has run.
        MobileCore.lifecyclePause()
    }
}
