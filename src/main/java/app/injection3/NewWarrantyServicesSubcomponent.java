/*
 * Injects a NewWarrantyServicesBottomSheetFragment using only the app-wide AppComponent. It sets a
 * child-fragment injector, the shared view-model factory and the store theme resolver through
 * three member injectors, in that order.
 */
package app.injection3;

import androidx.lifecycle.ViewModelProvider;

import com.welderel.checkout.base.BaseBottomSheetDialogFragment_MembersInjector;
import com.welderel.checkout.cart.CartModuleCC_BindNewWarrantyServicesBottomSheetFragment;
import com.welderel.checkout.cart.DaggerBottomSheetDialogFragment_MembersInjector;
import com.welderel.checkout.cart.bottomsheet.NewWarrantyServicesBottomSheetFragment;
import com.welderel.checkout.cart.bottomsheet.NewWarrantyServicesBottomSheetFragment_MembersInjector;

import java.util.Map;

import app.theme.StoreThemeResolver;

public final class NewWarrantyServicesSubcomponent
        implements CartModuleCC_BindNewWarrantyServicesBottomSheetFragment.NewWarrantyServicesBottomSheetFragmentSubcomponent {
    public final AppComponent component;

    public NewWarrantyServicesSubcomponent(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final void inject(Object instance) {
        NewWarrantyServicesBottomSheetFragment fragment = (NewWarrantyServicesBottomSheetFragment) instance;
        AppComponent appComponent = component;
        // The child injector dispatches on the app-level injector factory map. The second, empty
        // map supplies no factories keyed by class name, so child fragments of this sheet resolve
        // only through AppComponent's factories.
        Map injectorFactories = appComponent.androidInjectorFactories();
        DaggerBottomSheetDialogFragment_MembersInjector.injectMChildFragmentInjector
                (fragment, dagger.android.DispatchingAndroidInjector_Factory.newInstance((java.util.Map) (injectorFactories), java.util.Collections.emptyMap()));
        BaseBottomSheetDialogFragment_MembersInjector.injectViewModelFactory(
                fragment, (ViewModelProvider.Factory) appComponent.mainViewModelFactoryProvider.get());
        NewWarrantyServicesBottomSheetFragment_MembersInjector.injectFaThemeFactory(
                fragment, (StoreThemeResolver) appComponent.storeThemeResolverProvider.get());
    }
}
