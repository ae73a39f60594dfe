/*
 * Acts both as a dependency injector for several screens and as a store for opt-in notification
 * models, with the integer kind deciding how the two untyped slots are read. For injection, the
 * kind picks which target type is expected and what first and second must hold, and each branch
 * fills the target's fields from those slots. The preference methods always treat first as Gson
 * and second as IPrefrenceHelper. Every slot is cast on use, so a slot holding another type throws
 * ClassCastException at that call.
 */
package app.dispatch6

import analytics2.AnalyticsTracker as TagsAnalyticsManager
import android.content.Context
import androidx.lifecycle.ViewModelProvider
import com.welderel.base.datamodels.notification.OptInNotificationModel
import com.welderel.base.notification.optin.OptInNotificationSharedPreferences
import com.google.gson.Gson
import com.solvelia.customer.deleteaccount.UserDeleteAccountErrorDialog
import com.solvelia.database.prefrences.IPrefrenceHelper
import com.solvelia.helpcenter.presentation.mycases.MyCasesFragment
import com.solvelia.ui.productdescription.imagezoom.ProductImageZoomActivity
import com.solvelia.ui.productdescription.imagezoom.ProductImageZoomActivity_MembersInjector
import com.solvelia.ui.productdescription.imagezoom.di.ProductImageZoomActivityModule
import com.solvelia.ui.productdescription.imagezoom.di.ProductImageZoomActivityModule_ProvidesProductImageZoomActivityViewModelFactory
import app.injection4.AppInjector
import app.injection3.AppComponent as AppComponentImpl
import app.injection3.ActivityInjectorComponent2
import app.digits.BaseActivityHelper
import dagger.android.DispatchingAndroidInjector_Factory
import dagger.android.AndroidInjector
import app.di5.ActivityInjectorComponent
import app.ui.phonechange.PhoneChangeFragment
import app.cart.ui.ScreenDialogFragment

/**
 * Shared implementation of several callbacks and helpers; [kind] selects which
 * behavior applies and what [first] and [second] hold.
 */
class TaggedHandler(
    @JvmField val kind: Int,
    @JvmField var first: Any?,
    @JvmField var second: Any?
) : AndroidInjector<Any>, OptInNotificationSharedPreferences {

    /**
     * Takes the two values in reverse order and puts firstValue into first. The swapped flag is
     * not read; it only gives this overload a distinct signature.
     */
    constructor(kind: Int, secondValue: Any?, firstValue: Any?, swapped: Boolean) : this(kind, firstValue, secondValue)


    /**
     * The context is not stored. Gson goes into first and the helper into second, the layout both
     * preference methods cast to.
     */
    constructor(context: Context, gson: Gson, iPreferenceHelper: IPrefrenceHelper) : this(24, gson, iPreferenceHelper)



    /**
     * Stores the context in first and leaves second null.
     */
    constructor(context: Context) : this(4, context, null)

    /**
     * Kinds 6, 16 and 23 stand in TaggedHandlerLibraryRoles.kt, kind 1 in TaggedHandlerOtherRoles.kt.
     * Any other kind leaves both null.
     */
    constructor(kind: Int) : this(kind, null, null) {
        when (kind) {
            else -> {
            }
        }
    }




    /**
     * Reads the string stored under the key prefix plus preferencesKey, so "cart" looks up
     * "opt_in_model_cart". Returns null when nothing is stored, otherwise Gson parses the JSON
     * into the model.
     */
    override fun getOptInNotificationModel(preferencesKey: String): OptInNotificationModel? {
        val stringCheckout = (second as IPrefrenceHelper).getStringCheckout("opt_in_model_$preferencesKey")
        if (stringCheckout != null) {
            return (first as Gson).fromJson(stringCheckout, OptInNotificationModel::class.java)
        }
        return null
    }


    /**
     * Kinds 8 to 11 have their own branches, and every other kind falls through to the last
     * branch. Each branch casts target to one screen type, so passing another type throws.
     */
    override fun inject(target: Any?) {
        when (kind) {
            8 -> {
                val myCasesFragment = target as MyCasesFragment
                // Kind 8 expects second to be an ActivityInjectorComponent, whose new injector
                // fills the DaggerFragment field. First is the app component supplying the factory
                // and preference helper.
                dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(myCasesFragment, (second as ActivityInjectorComponent).createInjector())
                val component = first as AppComponentImpl
                myCasesFragment.viewModelFactory = component.mainViewModelFactoryProvider.get() as ViewModelProvider.Factory
                myCasesFragment.preferenceHelper = component.preferenceHelperProvider.get() as IPrefrenceHelper
            }
            9 -> {
                val screenDialogFragment = target as ScreenDialogFragment
                val map = (second as ActivityInjectorComponent2).injectorMap()
                // Builds the child injector from the class-keyed map only; the string-keyed map is
                // empty, so lookups can match by class alone.
                screenDialogFragment.mChildFragmentInjector = DispatchingAndroidInjector_Factory.newInstance<Any>(map as Map<Class<*>, javax.inject.Provider<AndroidInjector.Factory<*>>>, emptyMap())
                screenDialogFragment.viewModelFactory = (first as AppComponentImpl).mainViewModelFactoryProvider.get() as ViewModelProvider.Factory
            }
            10 -> {
                val phoneChangeFragment = target as PhoneChangeFragment
                val map = (second as ActivityInjectorComponent2).injectorMap()
                phoneChangeFragment.mChildFragmentInjector = DispatchingAndroidInjector_Factory.newInstance<Any>(map as Map<Class<*>, javax.inject.Provider<AndroidInjector.Factory<*>>>, emptyMap())
                val component = first as AppComponentImpl
                phoneChangeFragment.viewModelFactory = component.mainViewModelFactoryProvider.get() as ViewModelProvider.Factory
                // Besides the factory, kind 10 asks the component for a cart view model, remote
                // config and analytics helper. Each is created by its own component call.
                phoneChangeFragment.cartViewModel = component.createCartViewModel()
                phoneChangeFragment.solveliaRemoteConfig = component.createFirebaseRemoteConfigRepository()
                phoneChangeFragment.whatsAppSupportButtonAnalyticsManager = component.createTagsAnalyticsHelper()
            }
            11 -> {
                val productImageZoomActivity = target as ProductImageZoomActivity
                // Kind 11 reverses the roles of the slots: second is the app component and first
                // is the module that provides the view model.
                productImageZoomActivity.baseActivityHelper = (second as AppComponentImpl).baseActivityHelperProvider.get() as BaseActivityHelper
                ProductImageZoomActivity_MembersInjector.injectProductImageZoomActivityViewModel(
                    productImageZoomActivity,
                    ProductImageZoomActivityModule_ProvidesProductImageZoomActivityViewModelFactory.providesProductImageZoomActivityViewModel(first as ProductImageZoomActivityModule)
                )
            }
            else -> {
                val userDeleteAccountErrorDialog = target as UserDeleteAccountErrorDialog
                // The fallback takes its injector map from an AppInjector in second rather than
                // from an injector component.
                val map = (second as AppInjector).createInjectionMap()
                userDeleteAccountErrorDialog.mChildFragmentInjector = DispatchingAndroidInjector_Factory.newInstance<Any>(map as Map<Class<*>, javax.inject.Provider<AndroidInjector.Factory<*>>>, emptyMap())
                userDeleteAccountErrorDialog.viewModelFactory = (first as AppComponentImpl).mainViewModelFactoryProvider.get() as ViewModelProvider.Factory
            }
        }
    }


    override fun saveOptInNotificationModel(model: OptInNotificationModel, preferencesKey: String) {
        // Serializes with Gson and writes under the same prefixed key that
        // getOptInNotificationModel reads, so a saved model can be read back by the same
        // preferencesKey.
        val json = (first as Gson).toJson(model)
        val helper = second as IPrefrenceHelper
        val key = "opt_in_model_$preferencesKey"
        helper.saveStringCheckout(key, json)
    }




    companion object {
        /**
         * Starts null; JvmField exposes it to Java as a static field.
         */
        @JvmField
        var instance: TaggedHandler? = null
    }
}
