/*
 * Supplies a CartListsBottomSheetFragment with its child-fragment injector, view model factory and
 * cart analytics helper. All three come from the single AppComponent given at construction. The
 * child injector is built from appComponent's own androidInjectorFactories map.
 */
package app.injection3;

import androidx.lifecycle.ViewModelProvider;

import com.welderel.checkout.base.BaseBottomSheetDialogFragment_MembersInjector;
import com.welderel.checkout.cart.CartModuleCC_BindCartListsBottomSheetFragment;
import com.welderel.checkout.cart.DaggerBottomSheetDialogFragment_MembersInjector;
import com.welderel.checkout.cart.bottomsheet.CartListsBottomSheetFragment;
import com.welderel.checkout.cart.bottomsheet.CartListsBottomSheetFragment_MembersInjector;

import java.util.Map;

public final class CartListsSheetInjector implements CartModuleCC_BindCartListsBottomSheetFragment.CartListsBottomSheetFragmentSubcomponent {
    public final AppComponent appComponent;

    public CartListsSheetInjector(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final void inject(Object o) {
        // An argument of another type throws ClassCastException before anything is injected.
        CartListsBottomSheetFragment instance = (CartListsBottomSheetFragment) o;
        Map providerMap = this.appComponent.androidInjectorFactories();
        // Built again on each inject call. The empty second map leaves only the factories from
        // androidInjectorFactories() for child fragments.
        DaggerBottomSheetDialogFragment_MembersInjector.injectMChildFragmentInjector(instance, dagger.android.DispatchingAndroidInjector_Factory.newInstance((java.util.Map) (providerMap), java.util.Collections.emptyMap()));
        BaseBottomSheetDialogFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) this.appComponent.mainViewModelFactoryProvider.get());
        // createCartAnalyticsHelper is called once per inject rather than read from a provider.
        CartListsBottomSheetFragment_MembersInjector.injectCartAnalyticsHelper(instance, this.appComponent.createCartAnalyticsHelper());
    }
}
