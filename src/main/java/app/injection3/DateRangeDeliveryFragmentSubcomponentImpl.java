/*
 * Supplies the dependencies of a date-range delivery fragment from the app component. inject casts
 * its argument and passes it to a private method that sets fields in layers. It sets the
 * DaggerFragment android injector first, then the fields of the base MVVM checkout fragment, then
 * the base delivery-option fragment fields, and last this fragment's price formatter. Some values
 * are read from providers held by the app component, and the rest come from its create and get
 * methods on each injection.
 */
package app.injection3;

import androidx.lifecycle.ViewModelProvider;

import com.welderel.checkout.base.BaseMvvmFragmentCC_MembersInjector;
import com.welderel.checkout.base.utils.CheckoutUtility;
import com.welderel.checkout.cart.CartModuleCC_BindDateRangeDeliveryFragment;
import com.welderel.checkout.payment.daggerModule.PaymentConverterModule_ProvidesPriceFormatterFactory;
import com.welderel.checkout.shipping.ui.BaseDeliveryOptionFragment_MembersInjector;
import com.welderel.checkout.shipping.ui.DateRangeDeliveryFragment;
import com.welderel.checkout.shipping.ui.DateRangeDeliveryFragment_MembersInjector;

import app.theme.StoreThemeResolver;

public final class DateRangeDeliveryFragmentSubcomponentImpl implements CartModuleCC_BindDateRangeDeliveryFragment.DateRangeDeliveryFragmentSubcomponent {
    public final AppComponent component;

    public DateRangeDeliveryFragmentSubcomponentImpl(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(Object instance) {
        // A non-DateRangeDeliveryFragment argument throws ClassCastException here, and the
        // returned fragment is discarded.
        injectDateRangeDeliveryFragment((DateRangeDeliveryFragment) instance);
    }

    private DateRangeDeliveryFragment injectDateRangeDeliveryFragment(DateRangeDeliveryFragment instance) {
        // The android injector field declared by DaggerFragment is set first, from
        // createMlRepository on the app component.
        dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, this.component.createMlRepository());
        // Each setter writes the given value straight into the fragment. The pairing of setter and
        // value exists only in these calls, so a change to either side has to be made here.
        BaseMvvmFragmentCC_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) this.component.mainViewModelFactoryProvider.get());
        BaseMvvmFragmentCC_MembersInjector.injectCoreUserProfileHelper(instance, this.component.createCheckoutSharedPrefsHelper());
        BaseMvvmFragmentCC_MembersInjector.injectCheckoutSharedPrefsHelper(instance, this.component.createSessionHelper());
        BaseMvvmFragmentCC_MembersInjector.injectCheckoutFirebaseHelper(instance, this.component.createCheckoutFirebaseRCManager());
        BaseMvvmFragmentCC_MembersInjector.injectSessionCiamAnalyticsHelper(instance, this.component.sessionCiamAnalyticsHelper());
        BaseMvvmFragmentCC_MembersInjector.injectCheckoutUtility(instance, (CheckoutUtility) this.component.checkoutUtilityProvider.get());
        BaseMvvmFragmentCC_MembersInjector.injectCheckoutUtilityHelper(instance, this.component.getCheckoutUtilityHelper());
        BaseMvvmFragmentCC_MembersInjector.injectCheckoutLoggerHelper(instance, this.component.getCheckoutLoggerHelper());
        BaseMvvmFragmentCC_MembersInjector.injectCheckoutNavigatorHelper(instance, this.component.createCheckoutPreferenceHelper());
        BaseMvvmFragmentCC_MembersInjector.injectSessionHelper(instance, this.component.getCheckoutLibraryHelper());
        // createCheckoutFeatureFlagHelper is called here and again for the delivery-option field
        // below. If the method builds a new object each time, the two fields hold different
        // instances.
        BaseMvvmFragmentCC_MembersInjector.injectFeatureFlagHelper(instance, this.component.createCheckoutFeatureFlagHelper());
        BaseMvvmFragmentCC_MembersInjector.injectCheckoutCommonAnalyticsHelper(instance, this.component.getCheckoutCommonAnalyticsHelper());
        BaseMvvmFragmentCC_MembersInjector.injectFaThemeFactory(instance, (StoreThemeResolver) this.component.storeThemeResolverProvider.get());
        BaseMvvmFragmentCC_MembersInjector.injectCheckoutFirebaseCrashlyticsHelper(instance, this.component.getCheckoutFirebaseCrashlyticsHelper());
        // These three fields belong to the delivery-option base class and are set after all base
        // MVVM fields.
        BaseDeliveryOptionFragment_MembersInjector.injectCheckoutFeatureFlagHelper(instance, this.component.createCheckoutFeatureFlagHelper());
        BaseDeliveryOptionFragment_MembersInjector.injectShippingAnalyticsHelper(instance, this.component.shippingAnalyticsHelper());
        BaseDeliveryOptionFragment_MembersInjector.injectCartHelper(instance, this.component.provideCartHelper());
        // The price formatter is built by the payment converter module held on the app component.
        // Its shared-prefs helper comes from another call to createCheckoutSharedPrefsHelper, not
        // from the value passed earlier.
        DateRangeDeliveryFragment_MembersInjector.injectPriceFormatter(instance, PaymentConverterModule_ProvidesPriceFormatterFactory.providesPriceFormatter(this.component.paymentConverterModule, this.component.createCheckoutSharedPrefsHelper()));
        return instance;
    }
}
