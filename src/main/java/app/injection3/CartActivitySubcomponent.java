/*
 * Injects a CartActivity with its Dagger Android injector and the checkout base-activity helpers,
 * all drawn from one AppComponent. inject(Object) casts to CartActivity and runs
 * injectCartActivity. That method first installs the dispatching injector the activity uses for
 * its children, then sets the BaseMvvmActivity members, and sets the CartActivity-specific Store2
 * last. No per-activity state is held beyond the AppComponent reference.
 */
package app.injection3;

import androidx.lifecycle.ViewModelProvider;

import app.checkout.theme.Store2;
import app.theme.StoreThemeResolver;
import com.welderel.checkout.base.BaseMvvmActivity_MembersInjector;
import com.welderel.checkout.base.daggermodule.CartCheckoutModule_BindCartActivity;
import com.welderel.checkout.cart.CartActivity;
import com.welderel.checkout.cart.CartActivity_MembersInjector;

public final class CartActivitySubcomponent implements CartCheckoutModule_BindCartActivity.CartActivitySubcomponent {

    public final AppComponent appComponent;

    public CartActivitySubcomponent(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final void inject(Object arg0) {
        // A non-CartActivity argument fails the cast with ClassCastException before anything is
        // injected.
        injectCartActivity((CartActivity) arg0);
    }

    private CartActivity injectCartActivity(CartActivity instance) {
        // A new dagger.android.DispatchingAndroidInjector is built over providerMap() on every injection.
        dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dagger.android.DispatchingAndroidInjector_Factory.newInstance((java.util.Map) (appComponent.androidInjectorFactories()), java.util.Collections.emptyMap()));

        // Each member from here to the theme resolver belongs to the BaseMvvmActivity base. Each
        // one either reads a shared provider with get() and a cast, or calls a create or get
        // method on AppComponent.
        BaseMvvmActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) appComponent.mainViewModelFactoryProvider.get());
        BaseMvvmActivity_MembersInjector.injectCoreUserProfileHelper(instance, appComponent.createCheckoutSharedPrefsHelper());
        BaseMvvmActivity_MembersInjector.injectCheckoutLoggerHelper(instance,appComponent.getCheckoutLoggerHelper());
        BaseMvvmActivity_MembersInjector.injectCheckoutUtilityHelper(instance,appComponent.getCheckoutUtilityHelper());
        BaseMvvmActivity_MembersInjector.injectCheckoutFeatureFlagHelper(instance,appComponent.createCheckoutFeatureFlagHelper());
        BaseMvvmActivity_MembersInjector.injectCheckoutFirebaseHelper(instance, appComponent.createCheckoutFirebaseRCManager());
        BaseMvvmActivity_MembersInjector.injectCheckoutNavigatorHelper(instance, appComponent.createCheckoutPreferenceHelper());
        BaseMvvmActivity_MembersInjector.injectCheckoutSharedPrefsHelper(instance, appComponent.createSessionHelper());
        BaseMvvmActivity_MembersInjector.injectContext(instance, appComponent.getApplication());
        BaseMvvmActivity_MembersInjector.injectFaThemeFactory(instance,(StoreThemeResolver) appComponent.storeThemeResolverProvider.get());
        // The store binding is cast to Store2, and a provider bound to another type throws
        // ClassCastException here.
        CartActivity_MembersInjector.injectStore(instance, (Store2) appComponent.storeProvider.get());
        return instance;
    }
}
