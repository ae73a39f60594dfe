/*
 * Fills a WebViewFragment's DaggerFragment android injector and its BaseMvvmFragmentCC fields,
 * each from the app component's provider fields or its create and get methods. The same fifteen
 * calls, in the same order, open SpecialIntangiblesDetailsInjector's inject, which then adds three
 * delivery option fields.
 */
package app.injection3;

import androidx.lifecycle.ViewModelProvider;

import com.welderel.checkout.base.BaseMvvmFragmentCC_MembersInjector;
import com.welderel.checkout.base.utils.CheckoutUtility;
import com.welderel.checkout.cart.CartModuleCC_BindWebViewFragment;
import com.welderel.checkout.cart.WebViewFragment;
import app.theme.StoreThemeResolver;

public final class WebViewFragmentInjector implements CartModuleCC_BindWebViewFragment.WebViewFragmentSubcomponent {
    /**
     * The only state held; nothing is cached between inject calls.
     */
    public final AppComponent component;

    public WebViewFragmentInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public void inject(Object instance) {
        // The cast fails with ClassCastException for any type that is neither WebViewFragment nor
        // a subclass of it, before any field is set.
        WebViewFragment webViewFragment = (WebViewFragment) instance;
        // Sets the injector that DaggerFragment uses to inject its child fragments, filled with
        // the result of createMlRepository.
        dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(webViewFragment, this.component.createMlRepository());
        // The view model factory, checkout utility and theme resolver come from get on provider
        // fields; the remaining values come from methods called again on each injection.
        BaseMvvmFragmentCC_MembersInjector.injectViewModelFactory(webViewFragment, (ViewModelProvider.Factory) this.component.mainViewModelFactoryProvider.get());
        BaseMvvmFragmentCC_MembersInjector.injectCoreUserProfileHelper(webViewFragment, this.component.createCheckoutSharedPrefsHelper());
        BaseMvvmFragmentCC_MembersInjector.injectCheckoutSharedPrefsHelper(webViewFragment, this.component.createSessionHelper());
        BaseMvvmFragmentCC_MembersInjector.injectCheckoutFirebaseHelper(webViewFragment, this.component.createCheckoutFirebaseRCManager());
        BaseMvvmFragmentCC_MembersInjector.injectSessionCiamAnalyticsHelper(webViewFragment, this.component.sessionCiamAnalyticsHelper());
        BaseMvvmFragmentCC_MembersInjector.injectCheckoutUtility(webViewFragment, (CheckoutUtility) this.component.checkoutUtilityProvider.get());
        BaseMvvmFragmentCC_MembersInjector.injectCheckoutUtilityHelper(webViewFragment, this.component.getCheckoutUtilityHelper());
        BaseMvvmFragmentCC_MembersInjector.injectCheckoutLoggerHelper(webViewFragment, this.component.getCheckoutLoggerHelper());
        BaseMvvmFragmentCC_MembersInjector.injectCheckoutNavigatorHelper(webViewFragment, this.component.createCheckoutPreferenceHelper());
        BaseMvvmFragmentCC_MembersInjector.injectSessionHelper(webViewFragment, this.component.getCheckoutLibraryHelper());
        BaseMvvmFragmentCC_MembersInjector.injectFeatureFlagHelper(webViewFragment, this.component.createCheckoutFeatureFlagHelper());
        BaseMvvmFragmentCC_MembersInjector.injectCheckoutCommonAnalyticsHelper(webViewFragment, this.component.getCheckoutCommonAnalyticsHelper());
        BaseMvvmFragmentCC_MembersInjector.injectFaThemeFactory(webViewFragment, (StoreThemeResolver) this.component.storeThemeResolverProvider.get());
        // The last field set; if an earlier call throws, the fields after it stay unset.
        BaseMvvmFragmentCC_MembersInjector.injectCheckoutFirebaseCrashlyticsHelper(webViewFragment, this.component.getCheckoutFirebaseCrashlyticsHelper());
    }
}
