/*
 * Sets the viewModelFactory field of a BaseComposeBottomSheetDialog from a Dagger provider.
 * injectMembers calls the provider's get on each injection and writes the value through the static
 * injectViewModelFactory. That static method can also be called directly with a factory already in
 * hand.
 */
package com.welderel.checkout.base.compose.bottomsheet;

import dagger.MembersInjector;

import dagger.internal.Provider;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public final class BaseComposeBottomSheetDialog_MembersInjector<V extends ViewModel> implements MembersInjector {
    private final Provider viewModelFactoryProvider;

    public BaseComposeBottomSheetDialog_MembersInjector(Provider viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static <V extends ViewModel> MembersInjector create(Provider viewModelFactory) {
        return new BaseComposeBottomSheetDialog_MembersInjector<>(viewModelFactory);
    }

    public static <V extends ViewModel> void injectViewModelFactory(BaseComposeBottomSheetDialog<V> baseComposeBottomSheetDialog, ViewModelProvider.Factory viewModelFactory) {
        baseComposeBottomSheetDialog.viewModelFactory = viewModelFactory;
    }

    /**
     * Untyped entry point of the MembersInjector interface; an argument that is not a
     * BaseComposeBottomSheetDialog fails the cast with ClassCastException.
     */
    public void injectMembers(Object obj) {
        injectMembers((BaseComposeBottomSheetDialog) obj);
    }

    public void injectMembers(BaseComposeBottomSheetDialog<V> instance) {
        injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
    }
}
