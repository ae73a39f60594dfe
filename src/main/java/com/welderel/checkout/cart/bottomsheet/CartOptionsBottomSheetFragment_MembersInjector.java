/*
 * Sets the five injectable fields of a CartOptionsBottomSheetFragment. injectMembers first fills
 * the two inherited fields (the child fragment injector and the view-model factory) through the
 * base-class injectors. It then writes the analytics helper, the feature-flag helper and the
 * remote-config manager into the fragment's own fields. Each value is fetched from its provider at
 * injection time. The static inject methods write single fields and can be called on their own.
 */
package com.welderel.checkout.cart.bottomsheet;

import androidx.lifecycle.ViewModelProvider;

import com.welderel.checkout.base.BaseBottomSheetDialogFragment_MembersInjector;
import com.welderel.checkout.base.firebase.CheckoutFirebaseRCManager;
import com.welderel.checkout.base.helper.CheckoutFeatureFlagHelper;
import com.welderel.checkout.cart.DaggerBottomSheetDialogFragment_MembersInjector;
import com.welderel.checkout.cart.analytics.helper.CartAnalyticsHelper;

public final class CartOptionsBottomSheetFragment_MembersInjector implements dagger.MembersInjector {
    private final dagger.internal.Provider cartAnalyticsHelperProvider;
    private final dagger.internal.Provider checkoutFeatureFlagHelperProvider;
    /**
     * Holds a provider of CheckoutFirebaseRCManager, even though the target field on the fragment
     * is named checkoutFirebaseHelper.
     */
    private final dagger.internal.Provider checkoutFirebaseHelperProvider;
    private final dagger.internal.Provider mChildFragmentInjectorProvider;
    private final dagger.internal.Provider viewModelFactoryProvider;

    /**
     * The five providers must arrive in this order: child fragment injector, view-model factory,
     * analytics helper, feature-flag helper, remote-config manager. Each cast in injectMembers
     * depends on its position.
     */
    public CartOptionsBottomSheetFragment_MembersInjector(dagger.internal.Provider provider, dagger.internal.Provider provider2, dagger.internal.Provider provider3, dagger.internal.Provider provider4, dagger.internal.Provider provider5) {
        this.mChildFragmentInjectorProvider = provider;
        this.viewModelFactoryProvider = provider2;
        this.cartAnalyticsHelperProvider = provider3;
        this.checkoutFeatureFlagHelperProvider = provider4;
        this.checkoutFirebaseHelperProvider = provider5;
    }

    public static dagger.MembersInjector create(dagger.internal.Provider provider, dagger.internal.Provider provider2, dagger.internal.Provider provider3, dagger.internal.Provider provider4, dagger.internal.Provider provider5) {
        return new CartOptionsBottomSheetFragment_MembersInjector(provider, provider2, provider3, provider4, provider5);
    }

    public static void injectCartAnalyticsHelper(CartOptionsBottomSheetFragment cartOptionsBottomSheetFragment, CartAnalyticsHelper cartAnalyticsHelper) {
        cartOptionsBottomSheetFragment.cartAnalyticsHelper = cartAnalyticsHelper;
    }

    public static void injectCheckoutFeatureFlagHelper(CartOptionsBottomSheetFragment cartOptionsBottomSheetFragment, CheckoutFeatureFlagHelper checkoutFeatureFlagHelper) {
        cartOptionsBottomSheetFragment.checkoutFeatureFlagHelper = checkoutFeatureFlagHelper;
    }

    /**
     * Assigns a CheckoutFirebaseRCManager to a field named checkoutFirebaseHelper. Callers must
     * pass the manager type.
     */
    public static void injectCheckoutFirebaseHelper(CartOptionsBottomSheetFragment cartOptionsBottomSheetFragment, CheckoutFirebaseRCManager checkoutFirebaseRCManager) {
        cartOptionsBottomSheetFragment.checkoutFirebaseHelper = checkoutFirebaseRCManager;
    }

    /**
     * Raw interface entry. Passing anything but a CartOptionsBottomSheetFragment throws a
     * ClassCastException.
     */
    public void injectMembers(Object obj) {
        injectMembers((CartOptionsBottomSheetFragment) obj);
    }

    public void injectMembers(CartOptionsBottomSheetFragment cartOptionsBottomSheetFragment) {
        // The inherited fields are injected before the fragment's own three. The three own fields
        // are written in declaration order of the providers passed in, not in field order.
        DaggerBottomSheetDialogFragment_MembersInjector.injectMChildFragmentInjector(cartOptionsBottomSheetFragment, (dagger.android.DispatchingAndroidInjector) this.mChildFragmentInjectorProvider.get());
        BaseBottomSheetDialogFragment_MembersInjector.injectViewModelFactory(cartOptionsBottomSheetFragment, (ViewModelProvider.Factory) this.viewModelFactoryProvider.get());
        injectCartAnalyticsHelper(cartOptionsBottomSheetFragment, (CartAnalyticsHelper) this.cartAnalyticsHelperProvider.get());
        injectCheckoutFeatureFlagHelper(cartOptionsBottomSheetFragment, (CheckoutFeatureFlagHelper) this.checkoutFeatureFlagHelperProvider.get());
        injectCheckoutFirebaseHelper(cartOptionsBottomSheetFragment, (CheckoutFirebaseRCManager) this.checkoutFirebaseHelperProvider.get());
    }
}
