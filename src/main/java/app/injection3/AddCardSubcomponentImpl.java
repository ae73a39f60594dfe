/*
 * Fills every injectable field of an AddCardFragment when the framework calls inject. Each value
 * is fetched from the app component or the payment activity subcomponent at that moment. The
 * instance keeps no state besides those two references, so one instance can serve repeated inject
 * calls.
 */
package app.injection3;

import androidx.lifecycle.ViewModelProvider;

import com.welderel.checkout.base.BaseMvvmFragmentCC_MembersInjector;
import com.welderel.checkout.base.utils.CheckoutUtility;
import com.welderel.checkout.payment.daggerModule.PaymentFragmentModule_BindAddCardFragment;
import com.welderel.checkout.payment.ui.AddCardFragment;
import com.welderel.checkout.payment.ui.AddCardFragment_MembersInjector;
import app.checkout.theme.Store2;
import app.theme.StoreThemeResolver;

/**
 * Injects an AddCardFragment with members taken from the app component, plus the result of
 * module.dispatchingAndroidInjectorOfObject() from the payment activity subcomponent it was given.
 */
public final class AddCardSubcomponentImpl implements PaymentFragmentModule_BindAddCardFragment.AddCardFragmentSubcomponent {
    /**
     * Supplies every value set on the fragment except the Android injector: the view-model
     * factory, the checkout helpers, the theme resolver and the store.
     */
    public final AppComponent component;
    /**
     * Used only for its dispatching Android injector.
     */
    public final PaymentActivitySubcomponentImpl module;

    public AddCardSubcomponentImpl(AppComponent component, PaymentActivitySubcomponentImpl module) {
        this.component = component;
        this.module = module;
    }

    @Override
    public final void inject(Object instance) {
        // A null passes the cast, but an instance of any other class throws ClassCastException
        // before any field is set.
        this.injectAddCardFragment(((AddCardFragment)instance));
    }

    private AddCardFragment injectAddCardFragment(AddCardFragment addCardFragment) {
        // DaggerFragment answers injection requests from its own children with this injector, so
        // those children resolve through the payment activity subcomponent's bindings.
        dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(addCardFragment, this.module.dispatchingAndroidInjectorOfObject());
        // The provider is untyped, so its result is cast to the type the base fragment field
        // expects.
        BaseMvvmFragmentCC_MembersInjector.injectViewModelFactory(addCardFragment, (ViewModelProvider.Factory) this.component.mainViewModelFactoryProvider.get());
        BaseMvvmFragmentCC_MembersInjector.injectCoreUserProfileHelper(addCardFragment, this.component.createCheckoutSharedPrefsHelper());
        // Each base-class setter takes whatever the matching app component call returns; the
        // setter name and the source method differ in several of these calls, and the pairing
        // shown here is what the fragment receives.
        BaseMvvmFragmentCC_MembersInjector.injectCheckoutSharedPrefsHelper(addCardFragment, this.component.createSessionHelper());
        BaseMvvmFragmentCC_MembersInjector.injectCheckoutFirebaseHelper(addCardFragment, this.component.createCheckoutFirebaseRCManager());
        BaseMvvmFragmentCC_MembersInjector.injectSessionCiamAnalyticsHelper(addCardFragment, this.component.sessionCiamAnalyticsHelper());
        BaseMvvmFragmentCC_MembersInjector.injectCheckoutUtility(addCardFragment, (CheckoutUtility) this.component.checkoutUtilityProvider.get());
        BaseMvvmFragmentCC_MembersInjector.injectCheckoutUtilityHelper(addCardFragment, this.component.getCheckoutUtilityHelper());
        BaseMvvmFragmentCC_MembersInjector.injectCheckoutLoggerHelper(addCardFragment, this.component.getCheckoutLoggerHelper());
        BaseMvvmFragmentCC_MembersInjector.injectCheckoutNavigatorHelper(addCardFragment, this.component.createCheckoutPreferenceHelper());
        BaseMvvmFragmentCC_MembersInjector.injectSessionHelper(addCardFragment, this.component.getCheckoutLibraryHelper());
        BaseMvvmFragmentCC_MembersInjector.injectFeatureFlagHelper(addCardFragment, this.component.createCheckoutFeatureFlagHelper());
        BaseMvvmFragmentCC_MembersInjector.injectCheckoutCommonAnalyticsHelper(addCardFragment, this.component.getCheckoutCommonAnalyticsHelper());
        // The theme resolver from the app component fills the fragment's theme factory field.
        BaseMvvmFragmentCC_MembersInjector.injectFaThemeFactory(addCardFragment, (StoreThemeResolver) this.component.storeThemeResolverProvider.get());
        BaseMvvmFragmentCC_MembersInjector.injectCheckoutFirebaseCrashlyticsHelper(addCardFragment, this.component.getCheckoutFirebaseCrashlyticsHelper());
        // Only this call sets a member declared on AddCardFragment itself; all earlier calls go
        // through the base fragment's members injector.
        AddCardFragment_MembersInjector.injectStore(addCardFragment, (Store2) this.component.storeProvider.get());
        // The same instance is returned, already filled in; inject ignores the return value.
        return addCardFragment;
    }
}
