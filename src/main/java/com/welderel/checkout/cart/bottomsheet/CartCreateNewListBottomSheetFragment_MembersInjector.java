/*
 * Fills the injectable fields of a CartCreateNewListBottomSheetFragment. injectMembers reads one
 * value from each of the three providers and writes them in a fixed order. The child fragment
 * injector and the view-model factory go through the shared base-class injectors, then the
 * CartAnalyticsHelper is written straight into the fragment's field. Providers are queried on
 * every injectMembers call, not when this injector is built.
 */
package com.welderel.checkout.cart.bottomsheet;

import androidx.lifecycle.ViewModelProvider;

import com.welderel.checkout.base.BaseBottomSheetDialogFragment_MembersInjector;
import com.welderel.checkout.cart.DaggerBottomSheetDialogFragment_MembersInjector;
import com.welderel.checkout.cart.analytics.helper.CartAnalyticsHelper;

public final class CartCreateNewListBottomSheetFragment_MembersInjector implements dagger.MembersInjector {
    private final dagger.internal.Provider cartAnalyticsHelperProvider;
    private final dagger.internal.Provider mChildFragmentInjectorProvider;
    private final dagger.internal.Provider viewModelFactoryProvider;

    /**
     * The caller must pass providers in this order: child fragment injector, view-model factory,
     * analytics helper. The casts in injectMembers depend on that order.
     */
    public CartCreateNewListBottomSheetFragment_MembersInjector(dagger.internal.Provider provider, dagger.internal.Provider provider2, dagger.internal.Provider provider3) {
        this.mChildFragmentInjectorProvider = provider;
        this.viewModelFactoryProvider = provider2;
        this.cartAnalyticsHelperProvider = provider3;
    }

    public static dagger.MembersInjector create(dagger.internal.Provider provider, dagger.internal.Provider provider2, dagger.internal.Provider provider3) {
        return new CartCreateNewListBottomSheetFragment_MembersInjector(provider, provider2, provider3);
    }

    /**
     * Static, so the field write can be done without an injector instance. It needs the fragment's
     * field to be visible from this package.
     */
    public static void injectCartAnalyticsHelper(CartCreateNewListBottomSheetFragment cartCreateNewListBottomSheetFragment, CartAnalyticsHelper cartAnalyticsHelper) {
        cartCreateNewListBottomSheetFragment.cartAnalyticsHelper = cartAnalyticsHelper;
    }

    /**
     * This is the untyped entry point of MembersInjector. Passing anything other than a
     * CartCreateNewListBottomSheetFragment throws a ClassCastException.
     */
    public void injectMembers(Object obj) {
        injectMembers((CartCreateNewListBottomSheetFragment) obj);
    }

    public void injectMembers(CartCreateNewListBottomSheetFragment cartCreateNewListBottomSheetFragment) {
        // The base-class fields are set first, so the fragment's own field is filled only after
        // its superclass dependencies are in place.
        DaggerBottomSheetDialogFragment_MembersInjector.injectMChildFragmentInjector(cartCreateNewListBottomSheetFragment, (dagger.android.DispatchingAndroidInjector) this.mChildFragmentInjectorProvider.get());
        BaseBottomSheetDialogFragment_MembersInjector.injectViewModelFactory(cartCreateNewListBottomSheetFragment, (ViewModelProvider.Factory) this.viewModelFactoryProvider.get());
        injectCartAnalyticsHelper(cartCreateNewListBottomSheetFragment, (CartAnalyticsHelper) this.cartAnalyticsHelperProvider.get());
    }
}
