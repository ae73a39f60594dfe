/*
 * Injects a OnePageCheckoutFragment field by field. It first fills the members declared by
 * DaggerFragment and BaseMvvmFragmentCompose, then the fragment's own members, which is the
 * supertype-first order Dagger members injectors use. Every value comes from the AppComponent:
 * from its helper methods, from provider fields whose results are cast, or from module factory
 * methods given the AppComponent's module instances. This class keeps no state beyond the
 * AppComponent, so each inject call requests every dependency again.
 */
package app.injection3;

import androidx.lifecycle.ViewModelProvider;

import app.checkout.theme.Store2;
import app.theme.StoreThemeResolver;
import com.welderel.base.imageLoader.di.ImageLoaderModule_ProvidesGlideImageLoader$base_module_releaseFactory;
import com.welderel.checkout.base.BaseMvvmFragmentCompose_MembersInjector;
import com.welderel.checkout.base.helper.CheckoutUtilHelper;
import com.welderel.checkout.base.repositories.CheckoutSessionDataRepositoryInterface;
import com.welderel.checkout.base.utils.CheckoutUtility;
import com.welderel.checkout.cart.CartModuleCC_BindOnePageCheckoutFragment;
import com.welderel.checkout.onepagecheckout.OnePageCheckoutFragment;
import com.welderel.checkout.onepagecheckout.OnePageCheckoutFragment_MembersInjector;
import com.welderel.checkout.onepagecheckout.di.OnePageModule_ProvidesOnePageAnalyticsHelperFactory;
import com.welderel.checkout.onepagecheckout.di.OnePageModule_ProvidesOnePageAnalyticsRepositoryFactory;
import com.welderel.checkout.shipping.di.CheckoutShippingModule_ProvidesSystemUtilHelperFactory;

public final class OnePageCheckoutFragmentSubcomponentImpl
        implements CartModuleCC_BindOnePageCheckoutFragment.OnePageCheckoutFragmentSubcomponent{
    public final AppComponent appComponent;

    public OnePageCheckoutFragmentSubcomponentImpl(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public void inject(Object onePageCheckoutFragment) {
        // Casting first means an argument of the wrong type throws before any field is touched.
        OnePageCheckoutFragment instance = (OnePageCheckoutFragment) onePageCheckoutFragment;
        dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance,
                appComponent.createMlRepository());
        // From here to the FaThemeFactory call, every target is a BaseMvvmFragmentCompose member.
        // Each argument is used as returned, except provider results, which are cast to the
        // declared type.
        BaseMvvmFragmentCompose_MembersInjector.injectViewModelFactory(instance,
                (ViewModelProvider.Factory) appComponent.mainViewModelFactoryProvider.get());
        BaseMvvmFragmentCompose_MembersInjector.injectCoreUserProfileHelper(instance,
                appComponent.createCheckoutSharedPrefsHelper());
        BaseMvvmFragmentCompose_MembersInjector.injectCheckoutSharedPrefsHelper(instance,
                appComponent.createSessionHelper());
        BaseMvvmFragmentCompose_MembersInjector.injectCheckoutFirebaseHelper(instance,
                appComponent.createCheckoutFirebaseRCManager());
        BaseMvvmFragmentCompose_MembersInjector.injectSessionCiamAnalyticsHelper(instance,
                appComponent.sessionCiamAnalyticsHelper());
        BaseMvvmFragmentCompose_MembersInjector.injectCheckoutUtility(instance,
                (CheckoutUtility) appComponent.checkoutUtilityProvider.get());
        BaseMvvmFragmentCompose_MembersInjector.injectCheckoutUtilityHelper(instance,
                appComponent.getCheckoutUtilityHelper());
        BaseMvvmFragmentCompose_MembersInjector.injectCheckoutUtilHelper(instance,
                (CheckoutUtilHelper) appComponent.checkoutUtilHelperProvider.get());
        BaseMvvmFragmentCompose_MembersInjector.injectCheckoutLoggerHelper(instance,
                appComponent.getCheckoutLoggerHelper());
        BaseMvvmFragmentCompose_MembersInjector.injectCheckoutNavigatorHelper(instance,
                appComponent.createCheckoutPreferenceHelper());
        // The image loader is built through the ImageLoaderModule factory method, using the
        // AppComponent's module instance and Application, on each inject call rather than being
        // read from a provider field.
        BaseMvvmFragmentCompose_MembersInjector.injectImageLoader(instance,
                ImageLoaderModule_ProvidesGlideImageLoader$base_module_releaseFactory.providesGlideImageLoader$base_module_release(appComponent.imageLoaderModule, appComponent.getApplication()));
        BaseMvvmFragmentCompose_MembersInjector.injectSessionHelper(instance,
                appComponent.getCheckoutLibraryHelper());
        BaseMvvmFragmentCompose_MembersInjector.injectFeatureFlagHelper(instance,
                appComponent.createCheckoutFeatureFlagHelper());
        BaseMvvmFragmentCompose_MembersInjector.injectCheckoutCommonAnalyticsHelper(instance,
                appComponent.getCheckoutCommonAnalyticsHelper());
        BaseMvvmFragmentCompose_MembersInjector.injectFaThemeFactory(instance,
                (StoreThemeResolver) appComponent.storeThemeResolverProvider.get());
        // The fragment-specific members begin here. createCheckoutFeatureFlagHelper() is called
        // again, separately from the base-class call, so both fields hold the same object only if
        // that method returns one.
        OnePageCheckoutFragment_MembersInjector.injectCheckoutFeatureFlagHelper(instance,
                appComponent.createCheckoutFeatureFlagHelper());
        // The analytics helper is assembled inline in two steps. First the OnePageModule builds an
        // analytics repository from the analytics repository helper, the shared-prefs and session
        // helpers, the logger, CheckoutUtility and the session data repository. That repository is
        // then passed to the module's helper factory with the feature flag helper, a system util
        // helper from the CheckoutShippingModule, and the shared-prefs, cart and session helpers.
        // Several of these helpers are requested more than once within this one expression.
        OnePageCheckoutFragment_MembersInjector.injectOnePageAnalyticsHelper(instance,
                OnePageModule_ProvidesOnePageAnalyticsHelperFactory.providesOnePageAnalyticsHelper(appComponent.onePageModule,
                        OnePageModule_ProvidesOnePageAnalyticsRepositoryFactory.providesOnePageAnalyticsRepository(appComponent.onePageModule,
                                appComponent.createCheckoutAnalyticsRepositoryHelper(),
                                appComponent.createCheckoutSharedPrefsHelper(),
                                appComponent.createSessionHelper(),
                                appComponent.getCheckoutLoggerHelper(),
                                (CheckoutUtility) appComponent.checkoutUtilityProvider.get(),
                                (CheckoutSessionDataRepositoryInterface) appComponent.checkoutSessionDataRepositoryProvider.get()),
                        appComponent.createCheckoutFeatureFlagHelper(),
                        CheckoutShippingModule_ProvidesSystemUtilHelperFactory.providesSystemUtilHelper(appComponent.checkoutShippingModule),
                        appComponent.createCheckoutSharedPrefsHelper(),
                        appComponent.provideCartHelper(),
                        appComponent.createSessionHelper()));
        // This is the same provider read inside the analytics repository above, but each read is a
        // separate get() call.
        OnePageCheckoutFragment_MembersInjector.injectCheckoutSessionDataRepository(instance,
                (CheckoutSessionDataRepositoryInterface) appComponent.checkoutSessionDataRepositoryProvider.get());
        // storeProvider's result is cast to Store2; any other type throws here, after the earlier
        // fields are already set.
        OnePageCheckoutFragment_MembersInjector.injectStore(instance,
                (Store2) appComponent.storeProvider.get());
        OnePageCheckoutFragment_MembersInjector.injectShippingAnalyticsHelper(instance,
                appComponent.shippingAnalyticsHelper());
    }
}
