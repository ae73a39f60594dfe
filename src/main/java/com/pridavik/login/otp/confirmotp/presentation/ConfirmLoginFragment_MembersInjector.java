package com.pridavik.login.otp.confirmotp.presentation;

import Ll.a_2;

import Ml.d_2;

import Nl.c_2;

import androidx.lifecycle.ViewModelProvider.Factory;

import com.pridavik.login.base.BaseMvvmFragment_MembersInjector;

import store.Store;

import dagger.android.support.b;

public final class ConfirmLoginFragment_MembersInjector implements a_2 {
    private final c_2 androidInjectorProvider;
    private final c_2 storeProvider;
    private final c_2 viewModelFactoryProvider;
    /**
     * The constructor takes the android injector, then the view-model factory, then the store.
     * create() forwards them in that same order, so callers must match it.
     */
    public ConfirmLoginFragment_MembersInjector(c_2 provider, c_2 provider2, c_2 provider3) {
        super();
        this.androidInjectorProvider = provider;
        this.viewModelFactoryProvider = provider2;
        this.storeProvider = provider3;
    }
    public static a_2 create(c_2 provider, c_2 provider2, c_2 provider3) {
        return new ConfirmLoginFragment_MembersInjector(provider, provider2, provider3);
    }
    public static void injectStore(ConfirmLoginFragment confirmLoginFragment, Store store) {
        confirmLoginFragment.store = store;
    }
    /**
     * Base-class fields go in first through the shared static helper. The fragment's own store
     * field is set last.
     */
    public void injectMembers(ConfirmLoginFragment fragment) {
        b.c(fragment, (d_2) androidInjectorProvider.get());
        BaseMvvmFragment_MembersInjector.injectViewModelFactory(fragment, (Factory) viewModelFactoryProvider.get());
        injectStore(fragment, (Store) storeProvider.get());
    }

    /**
     * Only casts and delegates. Any other type throws ClassCastException.
     */
    public void injectMembers(Object obj) {
        this.injectMembers((ConfirmLoginFragment) obj);
    }
}
