/*
 * Fills in the dependencies of a Servipag payment fragment. inject first sets the Android injector
 * from the parent payment-activity subcomponent. It then sets the fields of the shared checkout
 * base fragment class from the app component, and last the one field that belongs to the Servipag
 * fragment itself.
 */
package app.injection3;

import androidx.lifecycle.ViewModelProvider;

import com.welderel.checkout.base.BaseMvvmFragmentCC_MembersInjector;
import com.welderel.checkout.base.utils.CheckoutUtility;
import com.welderel.checkout.payment.daggerModule.PaymentFragmentModule_BindServipagFragment;
import com.welderel.checkout.payment.ui.servipag.ServipagFragment;
import com.welderel.checkout.payment.ui.servipag.ServipagFragment_MembersInjector;

import app.theme.StoreThemeResolver;

public final class ServipagFragmentSubcomponentImpl implements PaymentFragmentModule_BindServipagFragment.ServipagFragmentSubcomponent {

    public final AppComponent component;
    /**
     * The parent subcomponent, used only to get the dispatching injector for objects.
     */
    public final PaymentActivitySubcomponentImpl injectorFactories;

    public ServipagFragmentSubcomponentImpl(AppComponent component, PaymentActivitySubcomponentImpl injectorFactories) {
        this.component = component;
        this.injectorFactories = injectorFactories;
    }

    @Override
    public final void inject(Object o) { ServipagFragment instance = (ServipagFragment) o;
        // The fragment's Android injector comes from the parent activity subcomponent rather than
        // from the app component, so child injection goes through the payment activity's bindings.
        dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, this.injectorFactories.dispatchingAndroidInjectorOfObject());
        BaseMvvmFragmentCC_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) this.component.mainViewModelFactoryProvider.get());
        // createCheckoutSharedPrefsHelper is called here for the base-class profile field and
        // again on the last line for the Servipag profile field.
        BaseMvvmFragmentCC_MembersInjector.injectCoreUserProfileHelper(instance, this.component.createCheckoutSharedPrefsHelper());
        BaseMvvmFragmentCC_MembersInjector.injectCheckoutSharedPrefsHelper(instance, this.component.createSessionHelper());
        BaseMvvmFragmentCC_MembersInjector.injectCheckoutFirebaseHelper(instance, this.component.createCheckoutFirebaseRCManager());
        BaseMvvmFragmentCC_MembersInjector.injectSessionCiamAnalyticsHelper(instance, this.component.sessionCiamAnalyticsHelper());
        BaseMvvmFragmentCC_MembersInjector.injectCheckoutUtility(instance, (CheckoutUtility) this.component.checkoutUtilityProvider.get());
        BaseMvvmFragmentCC_MembersInjector.injectCheckoutUtilityHelper(instance, this.component.getCheckoutUtilityHelper());
        BaseMvvmFragmentCC_MembersInjector.injectCheckoutLoggerHelper(instance, this.component.getCheckoutLoggerHelper());
        BaseMvvmFragmentCC_MembersInjector.injectCheckoutNavigatorHelper(instance, this.component.createCheckoutPreferenceHelper());
        BaseMvvmFragmentCC_MembersInjector.injectSessionHelper(instance, this.component.getCheckoutLibraryHelper());
        BaseMvvmFragmentCC_MembersInjector.injectFeatureFlagHelper(instance, this.component.createCheckoutFeatureFlagHelper());
        BaseMvvmFragmentCC_MembersInjector.injectCheckoutCommonAnalyticsHelper(instance, this.component.getCheckoutCommonAnalyticsHelper());
        // The provider result is cast to StoreThemeResolver for the theme factory field.
        BaseMvvmFragmentCC_MembersInjector.injectFaThemeFactory(instance, (StoreThemeResolver) this.component.storeThemeResolverProvider.get());
        BaseMvvmFragmentCC_MembersInjector.injectCheckoutFirebaseCrashlyticsHelper(instance, this.component.getCheckoutFirebaseCrashlyticsHelper());
        // The last step sets the field declared on ServipagFragment itself, after all the
        // base-class fields are in place.
        ServipagFragment_MembersInjector.injectCoreUserProfile(instance, this.component.createCheckoutSharedPrefsHelper());
    }
}
