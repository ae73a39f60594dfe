/*
 * Fills a DispatchExpressReceiverFragment's fields in three layers, each through its own generated
 * members injector. The Android injector slot from DaggerFragment comes first, then the fields of
 * the shared checkout base fragment, then those of the delivery-option base fragment. Every value
 * comes from the app component: some from provider fields, the rest from component methods called
 * at injection time.
 */
package app.injection3;

import androidx.lifecycle.ViewModelProvider;

import app.theme.StoreThemeResolver;

import com.welderel.checkout.base.BaseMvvmFragmentCC_MembersInjector;
import com.welderel.checkout.base.utils.CheckoutUtility;
import com.welderel.checkout.cart.CartModuleCC_BindDispatchExpressReceiverFragment;
import com.welderel.checkout.shipping.dispatchexpress.DispatchExpressReceiverFragment;
import com.welderel.checkout.shipping.ui.BaseDeliveryOptionFragment_MembersInjector;

public final class DispatchExpressSubcomponentImpl implements CartModuleCC_BindDispatchExpressReceiverFragment.DispatchExpressReceiverFragmentSubcomponent {
    public final AppComponent component;

    public DispatchExpressSubcomponentImpl(AppComponent component) {
        this.component = component;
    }

    @Override
    public void inject(Object target) {
        // The cast limits inject to DispatchExpressReceiverFragment targets; any other type fails
        // here with ClassCastException before any field is set.
        DispatchExpressReceiverFragment instance = (DispatchExpressReceiverFragment) target;
        // The Android injector slot receives exactly what createMlRepository returns, so changing
        // that method's result type affects this fragment's child injection.
        dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, component.createMlRepository());
        // Provider results are cast to the field types, so a provider bound to the wrong type
        // surfaces here as ClassCastException during injection.
        BaseMvvmFragmentCC_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) component.mainViewModelFactoryProvider.get());
        BaseMvvmFragmentCC_MembersInjector.injectCoreUserProfileHelper(instance, component.createCheckoutSharedPrefsHelper());
        BaseMvvmFragmentCC_MembersInjector.injectCheckoutSharedPrefsHelper(instance, component.createSessionHelper());
        BaseMvvmFragmentCC_MembersInjector.injectCheckoutFirebaseHelper(instance, component.createCheckoutFirebaseRCManager());
        BaseMvvmFragmentCC_MembersInjector.injectSessionCiamAnalyticsHelper(instance, component.sessionCiamAnalyticsHelper());
        // This value comes from a provider field, while the utility helper on the next line comes
        // from a component method.
        BaseMvvmFragmentCC_MembersInjector.injectCheckoutUtility(instance, (CheckoutUtility) component.checkoutUtilityProvider.get());
        BaseMvvmFragmentCC_MembersInjector.injectCheckoutUtilityHelper(instance, component.getCheckoutUtilityHelper());
        BaseMvvmFragmentCC_MembersInjector.injectCheckoutLoggerHelper(instance, component.getCheckoutLoggerHelper());
        BaseMvvmFragmentCC_MembersInjector.injectCheckoutNavigatorHelper(instance, component.createCheckoutPreferenceHelper());
        BaseMvvmFragmentCC_MembersInjector.injectSessionHelper(instance, component.getCheckoutLibraryHelper());
        BaseMvvmFragmentCC_MembersInjector.injectFeatureFlagHelper(instance, component.createCheckoutFeatureFlagHelper());
        BaseMvvmFragmentCC_MembersInjector.injectCheckoutCommonAnalyticsHelper(instance, component.getCheckoutCommonAnalyticsHelper());
        BaseMvvmFragmentCC_MembersInjector.injectFaThemeFactory(instance, (StoreThemeResolver) component.storeThemeResolverProvider.get());
        BaseMvvmFragmentCC_MembersInjector.injectCheckoutFirebaseCrashlyticsHelper(instance, component.getCheckoutFirebaseCrashlyticsHelper());
        // createCheckoutFeatureFlagHelper is called a second time for the delivery-option base's
        // own feature-flag field. Whether both fields hold the same object depends on what that
        // method returns on each call.
        BaseDeliveryOptionFragment_MembersInjector.injectCheckoutFeatureFlagHelper(instance, component.createCheckoutFeatureFlagHelper());
        // The shipping analytics helper and the cart helper below are the only other dependencies
        // the delivery-option layer adds.
        BaseDeliveryOptionFragment_MembersInjector.injectShippingAnalyticsHelper(instance, component.shippingAnalyticsHelper());
        BaseDeliveryOptionFragment_MembersInjector.injectCartHelper(instance, component.provideCartHelper());
    }

}
