/*
 * Serves as the shared base for data-bound screens: subclasses supply a layout id, a view model
 * and a binding variable id, and onCreate inflates the layout and hands the view model to it.
 * Before binding, it draws the window edge to edge and pads the root view by the system bar
 * insets, filling that area with the primary store colour. Injected helpers back small shared
 * actions such as login checks, network-gated actions and toolbar building. A progress dialog
 * created in onCreate serves the show and dismiss calls.
 */
package com.welderel.checkout.base

import android.content.Context
import android.content.res.AssetManager
import android.os.Build
import android.os.Bundle
import androidx.annotation.StringRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.adobe.marketing.mobile.MobileCore
import com.welderel.checkout.R
import com.welderel.checkout.base.firebase.CheckoutFirebaseRCManager
import com.welderel.checkout.base.helper.CheckoutFeatureFlagHelper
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
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import app.theme.StoreThemeResolver
import app.theme.FaThemeMode
import android.widget.Toast
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat

/**
 * T is the generated binding class for the getLayoutId layout, and V is the view model that is set
 * as the binding variable.
 */
abstract class BaseMvvmActivity<T : ViewDataBinding, V : BaseViewModel<*>> : DaggerAppCompatActivity() {

    lateinit var context: Context

    @Inject
    lateinit var checkoutNavigatorHelper: CheckoutNavigatorHelper

    @Inject
    lateinit var checkoutUtilityHelper: CheckoutUtilityHelper

    @Inject
    lateinit var checkoutFeatureFlagHelper: CheckoutFeatureFlagHelper

    @Inject
    lateinit var coreUserProfileHelper: CoreUserProfileHelper

    @Inject
    lateinit var checkoutSharedPrefsHelper: CheckoutSharedPrefsHelper

    @Inject
    lateinit var checkoutLoggerHelper: CheckoutLoggerHelper

    @Inject
    lateinit var checkoutFirebaseHelper: CheckoutFirebaseRCManager

    @Inject
    lateinit var faThemeFactory: StoreThemeResolver

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Null until performDataBinding runs in onCreate.
     */
    internal var viewDataBinding: T? = null

    private var progressDialog: CustomProgressDialog? = null
    abstract fun getLayoutId(): Int
    abstract fun getViewModel(): V
    abstract fun getBindingVariable(): Int

    /**
     * The JvmName keeps this getter from clashing with the abstract getViewModel on the JVM. Each
     * read calls getViewModel again, so the subclass decides whether the same instance comes back.
     */
    @get:JvmName("viewModelValue")
    val viewModel: V get() = getViewModel()
    val showProgress: PublishSubject<Int> = PublishSubject.create()
    val dismissProgress: PublishSubject<Int> = PublishSubject.create()

    fun isUserLoggedIn() = coreUserProfileHelper.isLoggedInUser()
    fun showToast(@StringRes messageResId: Int) {
        Toast.makeText(this, messageResId, Toast.LENGTH_SHORT).show()
    }


    fun getViewDataBinding(): T? = viewDataBinding

    /**
     * The base context is wrapped by LocaleHelper before the framework sees it, so resources
     * resolve in the chosen locale. Below API 26 the wrapped configuration is also applied as an
     * override configuration.
     */
    override fun attachBaseContext(base: Context) {
        val context = LocaleHelper(base).onAttach()
        super.attachBaseContext(context)
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            applyOverrideConfiguration(context.resources.configuration)
        }
    }

    /**
     * Asset access goes through resources, which come from the locale-wrapped base context.
     */
    override fun getAssets(): AssetManager {
        return resources.assets
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // super.onCreate runs first so the Dagger base class injects the fields that the rest of
        // this method reads.
        super.onCreate(savedInstanceState)

        // Add padding to the view so the toolbar doesn't overlap
        WindowCompat.setDecorFitsSystemWindows(window, true)
        // The primary style is resolved once here. Its bgColor paints the root view behind the
        // bars on every inset dispatch.
        val toolbarAttribute = faThemeFactory.createStoreHelper(FaThemeMode.NONE).createPrimaryStyle()
        WindowCompat.setDecorFitsSystemWindows(window, false)
        // The compat controller picks its implementation by platform version
        val insetsController = WindowInsetsControllerCompat(window, window.decorView)
        insetsController.isAppearanceLightStatusBars = false
        val rootView = window.decorView.rootView
        rootView.apply {
            // On each dispatch the root view gets top padding equal to the status bar height and
            // bottom padding equal to the navigation bar height, for example 24 and 48 pixels. The
            // insets are returned as they came, so child views still receive them.
            ViewCompat.setOnApplyWindowInsetsListener(this) { v, insets ->
                val top = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
                val bottom = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
                v.setBackgroundResource(toolbarAttribute.bgColor)
                v.setPadding(0, top, 0, bottom)
                insets
            }
        }
        // Binding runs after the insets setup and replaces the content view with the inflated
        // layout.
        performDataBinding()
        // The content stands on the app's light background; the decor's toolbar colour stays for the system bars' area.
        findViewById<android.view.View>(android.R.id.content).setBackgroundResource(android.R.color.white)

        // The null check keeps one dialog per activity instance.
        if (progressDialog == null) {
            progressDialog = CustomProgressDialog(context)
        }
    }

    override fun onPause() {
        super.onPause()
        MobileCore.lifecyclePause()
    }

    /**
     * Because of the safe call, both methods do nothing until onCreate has created the dialog.
     */
    open fun showProgressDialog() = progressDialog?.show()

    open fun dismissProgressDialog() = progressDialog?.dismiss()

    private fun performDataBinding() {
        viewDataBinding = DataBindingUtil.setContentView(this, getLayoutId())
        val viewModel = this.viewModel
        viewDataBinding?.setVariable(getBindingVariable(), viewModel)
        // With the activity as lifecycle owner, LiveData in binding expressions can update the
        // views. executePendingBindings then applies the first values at once instead of on the
        // next frame.
        viewDataBinding?.lifecycleOwner = this
        viewDataBinding?.executePendingBindings()
    }

    fun buildToolbarWith(toolbar: FragmentToolbar, faThemeFactory: StoreThemeResolver) {
        buildToolbarWithUtil(toolbar, faThemeFactory)
    }

    /**
     * The action runs only when checkoutUtilityHelper reports internet access. Otherwise the
     * action is dropped and the short no-connection toast is shown.
     */
    fun doOnNetworkConnected(action: () -> Unit) {
        if (checkoutUtilityHelper.hasInternet()) {
            action()
        } else {
            showToast(R.string.no_internet_connection)
        }
    }
}
