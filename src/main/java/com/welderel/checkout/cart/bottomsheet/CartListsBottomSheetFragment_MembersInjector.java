/*
 * Injects dependencies into a CartListsBottomSheetFragment. Three providers are stored at
 * construction. injectMembers takes one value from each, routes the child fragment injector and
 * the view-model factory through the base-class injectors, and then assigns the
 * CartAnalyticsHelper to the fragment. A new lookup happens on every injection, so two fragments
 * share a value only if the provider returns the same one.
 */
package com.welderel.checkout.cart.bottomsheet;

import androidx.lifecycle.ViewModelProvider;

import com.welderel.checkout.base.BaseBottomSheetDialogFragment_MembersInjector;
import com.welderel.checkout.cart.DaggerBottomSheetDialogFragment_MembersInjector;
import com.welderel.checkout.cart.analytics.helper.CartAnalyticsHelper;

public final class CartListsBottomSheetFragment_MembersInjector implements dagger.MembersInjector {
    private final dagger.internal.Provider cartAnalyticsHelperProvider;
    private final dagger.internal.Provider mChildFragmentInjectorProvider;
    private final dagger.internal.Provider viewModelFactoryProvider;

    /**
     * Positional contract: child fragment injector, view-model factory, analytics helper. A wrong
     * order surfaces only as a ClassCastException inside injectMembers.
     */
    public CartListsBottomSheetFragment_MembersInjector(dagger.internal.Provider provider, dagger.internal.Provider provider2, dagger.internal.Provider provider3) {
        this.mChildFragmentInjectorProvider = provider;
        this.viewModelFactoryProvider = provider2;
        this.cartAnalyticsHelperProvider = provider3;
    }

    public static dagger.MembersInjector create(dagger.internal.Provider provider, dagger.internal.Provider provider2, dagger.internal.Provider provider3) {
        return new CartListsBottomSheetFragment_MembersInjector(provider, provider2, provider3);
    }

    /**
     * Writes the field directly, so the fragment must declare cartAnalyticsHelper with at least
     * package visibility.
     */
    public static void injectCartAnalyticsHelper(CartListsBottomSheetFragment cartListsBottomSheetFragment, CartAnalyticsHelper cartAnalyticsHelper) {
        cartListsBottomSheetFragment.cartAnalyticsHelper = cartAnalyticsHelper;
    }

    /**
     * Bridge for the raw MembersInjector interface. The cast rejects other types with a
     * ClassCastException.
     */
    public void injectMembers(Object obj) {
        injectMembers((CartListsBottomSheetFragment) obj);
    }

    public void injectMembers(CartListsBottomSheetFragment cartListsBottomSheetFragment) {
        DaggerBottomSheetDialogFragment_MembersInjector.injectMChildFragmentInjector(cartListsBottomSheetFragment, (dagger.android.DispatchingAndroidInjector) this.mChildFragmentInjectorProvider.get());
        BaseBottomSheetDialogFragment_MembersInjector.injectViewModelFactory(cartListsBottomSheetFragment, (ViewModelProvider.Factory) this.viewModelFactoryProvider.get());
        injectCartAnalyticsHelper(cartListsBottomSheetFragment, (CartAnalyticsHelper) this.cartAnalyticsHelperProvider.get());
    }
}
