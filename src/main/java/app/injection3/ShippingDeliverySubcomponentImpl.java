/*
 * Fills a ShippingDeliveryOptionsFragment's fields in three layers. The Android injector slot from
 * DaggerFragment comes first, then the checkout base-fragment fields, then the fragment's own
 * fields, each layer through its generated members injector. Most values are read from the app
 * component's provider fields or methods. The PelroDorManager and image loader are instead built
 * on each injection by calling module factory methods with the component's modules and
 * application.
 */
package app.injection3;

import androidx.lifecycle.ViewModelProvider;

import app.checkout.theme.Store2;
import app.theme.StoreThemeResolver;

import com.welderel.base.imageLoader.di.ImageLoaderModule_ProvidesGlideImageLoader$base_module_releaseFactory;
import com.welderel.checkout.base.BaseMvvmFragmentCC_MembersInjector;
import com.welderel.checkout.base.daggermodule.CheckoutUtilModule_ProvidePelroDorManagerFactory;
import com.welderel.checkout.base.repositories.CheckoutSessionDataRepositoryInterface;
import com.welderel.checkout.base.utils.CheckoutUtility;
import com.welderel.checkout.cart.CartModuleCC_BindShippingDeliveryOptionsFragment;
import com.welderel.checkout.shipping.ui.ShippingDeliveryOptionsFragment;
import com.welderel.checkout.shipping.ui.ShippingDeliveryOptionsFragment_MembersInjector;

public final class ShippingDeliverySubcomponentImpl implements CartModuleCC_BindShippingDeliveryOptionsFragment.ShippingDeliveryOptionsFragmentSubcomponent {
    public final AppComponent component;

    public ShippingDeliverySubcomponentImpl(AppComponent component) {
        this.component = component;
    }


    @Override
    public void inject(Object target) {
        // Only ShippingDeliveryOptionsFragment targets pass this cast; any other type fails with
        // ClassCastException before any field is set.
        ShippingDeliveryOptionsFragment instance = (ShippingDeliveryOptionsFragment) target;
        dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, component.createMlRepository());
        // Provider results are cast to the field types, so a provider bound to another type
        // surfaces as ClassCastException here.
        BaseMvvmFragmentCC_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) component.mainViewModelFactoryProvider.get());
        BaseMvvmFragmentCC_MembersInjector.injectCoreUserProfileHelper(instance, component.createCheckoutSharedPrefsHelper());
        BaseMvvmFragmentCC_MembersInjector.injectCheckoutSharedPrefsHelper(instance, component.createSessionHelper());
        BaseMvvmFragmentCC_MembersInjector.injectCheckoutFirebaseHelper(instance, component.createCheckoutFirebaseRCManager());
        BaseMvvmFragmentCC_MembersInjector.injectSessionCiamAnalyticsHelper(instance, component.sessionCiamAnalyticsHelper());
        BaseMvvmFragmentCC_MembersInjector.injectCheckoutUtility(instance, (CheckoutUtility) component.checkoutUtilityProvider.get());
        BaseMvvmFragmentCC_MembersInjector.injectCheckoutUtilityHelper(instance, component.getCheckoutUtilityHelper());
        BaseMvvmFragmentCC_MembersInjector.injectCheckoutLoggerHelper(instance,component.getCheckoutLoggerHelper());
        BaseMvvmFragmentCC_MembersInjector.injectCheckoutNavigatorHelper(instance, component.createCheckoutPreferenceHelper());
        BaseMvvmFragmentCC_MembersInjector.injectSessionHelper(instance, component.getCheckoutLibraryHelper());
        BaseMvvmFragmentCC_MembersInjector.injectFeatureFlagHelper(instance, component.createCheckoutFeatureFlagHelper());
        BaseMvvmFragmentCC_MembersInjector.injectCheckoutCommonAnalyticsHelper(instance, component.getCheckoutCommonAnalyticsHelper());
        BaseMvvmFragmentCC_MembersInjector.injectFaThemeFactory(instance, (StoreThemeResolver) component.storeThemeResolverProvider.get());
        BaseMvvmFragmentCC_MembersInjector.injectCheckoutFirebaseCrashlyticsHelper(instance, component.getCheckoutFirebaseCrashlyticsHelper());
        // createCheckoutFeatureFlagHelper is called again for the fragment's own feature-flag
        // field. Whether this field and the base-class one share an object depends on what each
        // call returns.
        ShippingDeliveryOptionsFragment_MembersInjector.injectCheckoutFeatureFlagHelper(instance, component.createCheckoutFeatureFlagHelper());
        // The PelroDorManager gets no cached provider. Each inject call asks the module factory
        // for one, built from checkoutUtilModule, the application and the crashlytics helper.
        ShippingDeliveryOptionsFragment_MembersInjector.injectPelroDorManager(instance, CheckoutUtilModule_ProvidePelroDorManagerFactory.providePelroDorManager(component.checkoutUtilModule, component.getApplication(), component.getCheckoutFirebaseCrashlyticsHelper()));
        ShippingDeliveryOptionsFragment_MembersInjector.injectCheckoutShippingAnalyticsHelper(instance, component.shippingAnalyticsHelper());
        ShippingDeliveryOptionsFragment_MembersInjector.injectCartAnalyticsHelper(instance, component.createCartAnalyticsHelper());
        ShippingDeliveryOptionsFragment_MembersInjector.injectCartHelper(instance, component.provideCartHelper());
        // The session data repository and the Store2 value below come from provider fields and are
        // cast to the field types.
        ShippingDeliveryOptionsFragment_MembersInjector.injectCheckoutSessionDataRepository(instance, (CheckoutSessionDataRepositoryInterface) component.checkoutSessionDataRepositoryProvider.get());
        // The Glide image loader is likewise requested from the image-loader module factory on
        // each injection, using imageLoaderModule and the application.
        ShippingDeliveryOptionsFragment_MembersInjector.injectImageLoader(instance, ImageLoaderModule_ProvidesGlideImageLoader$base_module_releaseFactory.providesGlideImageLoader$base_module_release(component.imageLoaderModule,component.getApplication()));
        ShippingDeliveryOptionsFragment_MembersInjector.injectStore(instance, (Store2) component.storeProvider.get());
    }

}
