/*
 * Injects a NewWarrantyServicesBottomSheetFragment. injectMembers takes one value from each of
 * three providers. It fills the inherited child fragment injector and view-model factory through
 * the base-class injectors, then assigns the StoreThemeResolver to the fragment's faThemeFactory
 * field. Values are looked up at each injection rather than stored at construction.
 */
package com.welderel.checkout.cart.bottomsheet;

import androidx.lifecycle.ViewModelProvider;

import com.welderel.checkout.base.BaseBottomSheetDialogFragment_MembersInjector;
import com.welderel.checkout.cart.DaggerBottomSheetDialogFragment_MembersInjector;

import app.theme.StoreThemeResolver;

public final class NewWarrantyServicesBottomSheetFragment_MembersInjector implements dagger.MembersInjector {
    /**
     * Must provide a StoreThemeResolver, even though the name refers to a theme factory, because
     * injectMembers casts it to that type.
     */
    private final dagger.internal.Provider faThemeFactoryProvider;
    private final dagger.internal.Provider mChildFragmentInjectorProvider;
    private final dagger.internal.Provider viewModelFactoryProvider;

    /**
     * Parameter order is child fragment injector, view-model factory, theme resolver. The field
     * declaration order differs, so match by position.
     */
    public NewWarrantyServicesBottomSheetFragment_MembersInjector(dagger.internal.Provider provider, dagger.internal.Provider provider2, dagger.internal.Provider provider3) {
        this.mChildFragmentInjectorProvider = provider;
        this.viewModelFactoryProvider = provider2;
        this.faThemeFactoryProvider = provider3;
    }

    public static dagger.MembersInjector create(dagger.internal.Provider provider, dagger.internal.Provider provider2, dagger.internal.Provider provider3) {
        return new NewWarrantyServicesBottomSheetFragment_MembersInjector(provider, provider2, provider3);
    }

    /**
     * Static single-field setter. It requires faThemeFactory on the fragment to be visible from
     * this package.
     */
    public static void injectFaThemeFactory(NewWarrantyServicesBottomSheetFragment newWarrantyServicesBottomSheetFragment, StoreThemeResolver storeThemeResolver) {
        newWarrantyServicesBottomSheetFragment.faThemeFactory = storeThemeResolver;
    }

    /**
     * Raw interface method. The cast throws a ClassCastException for any other object type.
     */
    public void injectMembers(Object obj) {
        injectMembers((NewWarrantyServicesBottomSheetFragment) obj);
    }

    public void injectMembers(NewWarrantyServicesBottomSheetFragment newWarrantyServicesBottomSheetFragment) {
        // The base-class fields are set before the theme resolver, so faThemeFactory is the last
        // field to become non-null during injection.
        DaggerBottomSheetDialogFragment_MembersInjector.injectMChildFragmentInjector(newWarrantyServicesBottomSheetFragment, (dagger.android.DispatchingAndroidInjector) this.mChildFragmentInjectorProvider.get());
        BaseBottomSheetDialogFragment_MembersInjector.injectViewModelFactory(newWarrantyServicesBottomSheetFragment, (ViewModelProvider.Factory) this.viewModelFactoryProvider.get());
        injectFaThemeFactory(newWarrantyServicesBottomSheetFragment, (StoreThemeResolver) this.faThemeFactoryProvider.get());
    }
}
