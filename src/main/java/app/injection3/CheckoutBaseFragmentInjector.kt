/*
 * Acts as both the factory and the injector for soft-login fragments: create hands back the same
 * object, and inject casts to the shared base type and fills the base members from the component.
 * It then adds subclass members after runtime type checks. Every value comes from the component
 * passed in, and the injector keeps no other state.
 */
package app.injection3

import androidx.lifecycle.ViewModelProvider
import app.theme.StoreThemeResolver
import com.welderel.checkout.base.BaseMvvmFragmentCC
import com.welderel.checkout.base.BaseMvvmFragmentCC_MembersInjector as Base
import com.welderel.checkout.base.utils.CheckoutUtility
import com.welderel.checkout.cart.softlogin.success.SessionRegistrationSuccessFragment
import com.welderel.checkout.cart.softlogin.success.SessionRegistrationSuccessFragment_MembersInjector as Success
import com.welderel.checkout.cart.softlogin.usermigration.fragment.UserMigrationFragment
import com.welderel.checkout.cart.softlogin.usermigration.fragment.UserMigrationFragment_MembersInjector as Migration
import dagger.android.AndroidInjector
import dagger.android.support.DaggerFragment_MembersInjector

/** Injects the soft login's later steps (password update, migration, success): BaseMvvmFragmentCC's members as the other steps' injectors fill them, then their own. */
class CheckoutBaseFragmentInjector(private val c: AppComponent) : AndroidInjector<Any>, AndroidInjector.Factory<Any> {
    /**
     * Returns this for every instance, so one injector object, holding only the component, is
     * shared by all the fragments it injects.
     */
    override fun create(instance: Any): AndroidInjector<Any> = this

    override fun inject(instance: Any) {
        // Any instance that is not a BaseMvvmFragmentCC throws ClassCastException here, before any
        // field is set.
        val f = instance as BaseMvvmFragmentCC<*, *>
        DaggerFragment_MembersInjector.injectAndroidInjector(f, c.createMlRepository())
        Base.injectViewModelFactory(f, c.mainViewModelFactoryProvider.get() as ViewModelProvider.Factory)
        Base.injectCoreUserProfileHelper(f, c.createCheckoutSharedPrefsHelper())
        Base.injectCheckoutSharedPrefsHelper(f, c.createSessionHelper())
        Base.injectCheckoutFirebaseHelper(f, c.createCheckoutFirebaseRCManager())
        Base.injectSessionCiamAnalyticsHelper(f, c.sessionCiamAnalyticsHelper())
        Base.injectCheckoutUtility(f, c.checkoutUtilityProvider.get() as CheckoutUtility)
        Base.injectCheckoutUtilityHelper(f, c.getCheckoutUtilityHelper())
        Base.injectCheckoutLoggerHelper(f, c.getCheckoutLoggerHelper())
        Base.injectCheckoutNavigatorHelper(f, c.createCheckoutPreferenceHelper())
        Base.injectSessionHelper(f, c.getCheckoutLibraryHelper())
        Base.injectFeatureFlagHelper(f, c.createCheckoutFeatureFlagHelper())
        Base.injectCheckoutCommonAnalyticsHelper(f, c.getCheckoutCommonAnalyticsHelper())
        Base.injectFaThemeFactory(f, c.storeThemeResolverProvider.get() as StoreThemeResolver)
        Base.injectCheckoutFirebaseCrashlyticsHelper(f, c.getCheckoutFirebaseCrashlyticsHelper())
        // The two checks are separate ifs, not else-if, and a fragment of neither subclass leaves
        // with only the base members set.
        if (f is SessionRegistrationSuccessFragment) {
            // createCheckoutFirebaseRCManager and createCheckoutFeatureFlagHelper are called again
            // here rather than reusing the values handed to the base setters above.
            Success.injectFirebaseRemoteConfigManager(f, c.createCheckoutFirebaseRCManager())
            Success.injectFeatureFlagManager(f, c.createCheckoutFeatureFlagHelper())
        }
        if (f is UserMigrationFragment) {
            // createCheckoutPreferenceHelper and createCheckoutFeatureFlagHelper are likewise
            // called a second time for this subclass's own members.
            Migration.injectCatalystAuthRepository(f, c.createCatalystAuthRepository())
            Migration.injectCheckoutFeatureFlagHelper(f, c.createCheckoutFeatureFlagHelper())
            Migration.injectCheckoutLibraryHelper(f, c.createCheckoutLibraryHelper())
            Migration.injectCheckoutNavigator(f, c.createCheckoutPreferenceHelper())
        }
    }
}
