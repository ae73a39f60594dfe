package com.welderel.checkout.cart.bottomsheet;

import androidx.lifecycle.ViewModelProvider;

import com.welderel.checkout.base.BaseBottomSheetDialogFragment_MembersInjector;
import com.welderel.checkout.cart.DaggerBottomSheetDialogFragment_MembersInjector;
import com.welderel.checkout.cart.analytics.helper.CartAnalyticsHelper;

/**
 * Sets the fields CartCreateNewListBottomSheetFragment receives by injection, using three
 * providers given in a fixed order.
 */
public final class CartCreateNewListBottomSheetFragment_MembersInjector implements Ll.MembersInjector {
    private final Nl.Provider cartAnalyticsHelperProvider;
    private final Nl.Provider mChildFragmentInjectorProvider;
    private final Nl.Provider viewModelFactoryProvider;

    /**
     * The order is child fragment injector, then view model factory, then analytics helper.
     * create() passes them through in that order.
     */
    public CartCreateNewListBottomSheetFragment_MembersInjector(Nl.Provider provider, Nl.Provider provider2, Nl.Provider provider3) {
        this.mChildFragmentInjectorProvider = provider;
        this.viewModelFactoryProvider = provider2;
        this.cartAnalyticsHelperProvider = provider3;
    }

    public static Ll.MembersInjector create(Nl.Provider provider, Nl.Provider provider2, Nl.Provider provider3) {
        return new CartCreateNewListBottomSheetFragment_MembersInjector(provider, provider2, provider3);
    }

    public static void injectCartAnalyticsHelper(CartCreateNewListBottomSheetFragment cartCreateNewListBottomSheetFragment, CartAnalyticsHelper cartAnalyticsHelper) {
        cartCreateNewListBottomSheetFragment.cartAnalyticsHelper = cartAnalyticsHelper;
    }

    /**
     * Untyped entry point. Passing any object other than CartCreateNewListBottomSheetFragment
     * throws ClassCastException.
     */
    public void injectMembers(Object obj) {
        injectMembers((CartCreateNewListBottomSheetFragment) obj);
    }

    /**
     * The base class fields are set before the fragment's own analytics helper. Each value comes
     * from a new get() call, not one cached here.
     */
    public void injectMembers(CartCreateNewListBottomSheetFragment cartCreateNewListBottomSheetFragment) {
        DaggerBottomSheetDialogFragment_MembersInjector.injectMChildFragmentInjector(cartCreateNewListBottomSheetFragment, (Ml.d_2) this.mChildFragmentInjectorProvider.get());
        BaseBottomSheetDialogFragment_MembersInjector.injectViewModelFactory(cartCreateNewListBottomSheetFragment, (ViewModelProvider.Factory) this.viewModelFactoryProvider.get());
        injectCartAnalyticsHelper(cartCreateNewListBottomSheetFragment, (CartAnalyticsHelper) this.cartAnalyticsHelperProvider.get());
    }
}
