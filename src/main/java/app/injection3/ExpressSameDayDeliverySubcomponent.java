/*
 * Injects an ExpressSameDayDeliveryFragment through four injector layers in turn. These are the
 * DaggerFragment injector field, the BaseMvvmFragmentCC members common to checkout screens, the
 * BaseDeliveryOptionFragment members, and finally the fragment's own date formatter. Each value
 * comes from the AppComponent kept at construction, via create or get methods or via providers
 * whose Object result is cast. Arguments never read the fragment, so only its fields change.
 */
package app.injection3;

import androidx.lifecycle.ViewModelProvider;

import com.welderel.checkout.base.BaseMvvmFragmentCC_MembersInjector;
import com.welderel.checkout.base.utils.CheckoutUtility;
import com.welderel.checkout.cart.CartModuleCC_BindExpressSameDayDeliveryFragment;
import com.welderel.checkout.shipping.ui.BaseDeliveryOptionFragment_MembersInjector;
import com.welderel.checkout.shipping.ui.ExpressSameDayDeliveryFragment;
import com.welderel.checkout.shipping.ui.ExpressSameDayDeliveryFragment_MembersInjector;

import app.theme.StoreThemeResolver;
import core.mobile.common.DateFormatter;

public final class ExpressSameDayDeliverySubcomponent implements CartModuleCC_BindExpressSameDayDeliveryFragment.ExpressSameDayDeliveryFragmentSubcomponent {
    public final AppComponent appComponent;

    public ExpressSameDayDeliverySubcomponent(AppComponent appComponent) {

        this.appComponent = appComponent;
    }

    /**
     * An object of any other type raises ClassCastException before the first member is assigned.
     * The helper's return value goes unused.
     */
    @Override
    public final void inject(Object instance) {
        injectExpressSameDayDeliveryFragment((ExpressSameDayDeliveryFragment) instance);
    }

    private ExpressSameDayDeliveryFragment injectExpressSameDayDeliveryFragment(ExpressSameDayDeliveryFragment instance) {
        // Assignment starts at the DaggerFragment layer and ends with the fragment's own field,
        // moving from the most general injector class to the most specific.
        dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponent.createMlRepository());
        BaseMvvmFragmentCC_MembersInjector.injectViewModelFactory(instance, ((ViewModelProvider.Factory) appComponent.mainViewModelFactoryProvider.get()));
        BaseMvvmFragmentCC_MembersInjector.injectCoreUserProfileHelper(instance, appComponent.createCheckoutSharedPrefsHelper());
        BaseMvvmFragmentCC_MembersInjector.injectCheckoutSharedPrefsHelper(instance, appComponent.createSessionHelper());
        BaseMvvmFragmentCC_MembersInjector.injectCheckoutFirebaseHelper(instance, appComponent.createCheckoutFirebaseRCManager());
        BaseMvvmFragmentCC_MembersInjector.injectSessionCiamAnalyticsHelper(instance, appComponent.sessionCiamAnalyticsHelper());
        // Provider results are Object, so each is cast to its declared type. A mismatched value
        // throws ClassCastException at injection time.
        BaseMvvmFragmentCC_MembersInjector.injectCheckoutUtility(instance, ((CheckoutUtility) appComponent.checkoutUtilityProvider.get()));
        BaseMvvmFragmentCC_MembersInjector.injectCheckoutUtilityHelper(instance, appComponent.getCheckoutUtilityHelper());
        BaseMvvmFragmentCC_MembersInjector.injectCheckoutLoggerHelper(instance, appComponent.getCheckoutLoggerHelper());
        BaseMvvmFragmentCC_MembersInjector.injectCheckoutNavigatorHelper(instance, appComponent.createCheckoutPreferenceHelper());
        BaseMvvmFragmentCC_MembersInjector.injectSessionHelper(instance, appComponent.getCheckoutLibraryHelper());
        BaseMvvmFragmentCC_MembersInjector.injectFeatureFlagHelper(instance, appComponent.createCheckoutFeatureFlagHelper());
        BaseMvvmFragmentCC_MembersInjector.injectCheckoutCommonAnalyticsHelper(instance, appComponent.getCheckoutCommonAnalyticsHelper());
        BaseMvvmFragmentCC_MembersInjector.injectFaThemeFactory(instance, ((StoreThemeResolver) appComponent.storeThemeResolverProvider.get()));
        BaseMvvmFragmentCC_MembersInjector.injectCheckoutFirebaseCrashlyticsHelper(instance, appComponent.getCheckoutFirebaseCrashlyticsHelper());
        // The delivery-option layer gets its own feature flag helper through a second
        // createCheckoutFeatureFlagHelper call. It is independent of the base-class value set
        // above.
        BaseDeliveryOptionFragment_MembersInjector.injectCheckoutFeatureFlagHelper(instance, appComponent.createCheckoutFeatureFlagHelper());
        BaseDeliveryOptionFragment_MembersInjector.injectShippingAnalyticsHelper(instance, appComponent.shippingAnalyticsHelper());
        BaseDeliveryOptionFragment_MembersInjector.injectCartHelper(instance, appComponent.provideCartHelper());
        // The date formatter is whatever loggerRepositoryProvider holds, cast to DateFormatter.
        // Any other type there throws ClassCastException, after every earlier member has already
        // been written.
        ExpressSameDayDeliveryFragment_MembersInjector.injectDateFormatter(instance, ((DateFormatter) appComponent.loggerRepositoryProvider.get()));
        return instance;
    }
}
