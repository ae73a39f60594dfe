package com.welderel.checkout.base.compose.bottomsheet;

import Ll.a_2;

import Nl.c_2;

import androidx.lifecycle.A0_2;
import androidx.lifecycle.ViewModelProvider$Factory;

/**
 * Sets viewModelFactory on a BaseComposeBottomSheetDialog from the provider given at construction.
 */
public final class BaseComposeBottomSheetDialog_MembersInjector<V extends A0_2> implements a_2 {
    private final c_2 viewModelFactoryProvider;

    public BaseComposeBottomSheetDialog_MembersInjector(c_2 viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static <V extends A0_2> a_2 create(c_2 viewModelFactory) {
        return new BaseComposeBottomSheetDialog_MembersInjector<>(viewModelFactory);
    }

    public static <V extends A0_2> void injectViewModelFactory(BaseComposeBottomSheetDialog<V> baseComposeBottomSheetDialog, ViewModelProvider$Factory viewModelFactory) {
        baseComposeBottomSheetDialog.viewModelFactory = viewModelFactory;
    }

    public void injectMembers(Object obj) {
        // Any object that is not a BaseComposeBottomSheetDialog makes this cast throw
        // ClassCastException.
        injectMembers((BaseComposeBottomSheetDialog) obj);
    }

    public void injectMembers(BaseComposeBottomSheetDialog<V> instance) {
        // get() is called on every injection; nothing is cached in this class.
        injectViewModelFactory(instance, (ViewModelProvider$Factory) viewModelFactoryProvider.get());
    }
}
