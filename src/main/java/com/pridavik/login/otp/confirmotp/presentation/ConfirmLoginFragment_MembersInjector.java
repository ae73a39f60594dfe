/*
 * Fills the injectable fields of a ConfirmLoginFragment: the Android injector and view-model
 * factory it inherits from BaseMvvmFragment, plus its own Store2 store. Each injectMembers call
 * takes one value from each of the three providers and writes them in that order, reusing
 * BaseMvvmFragment_MembersInjector.injectViewModelFactory for the inherited field.
 */
package com.pridavik.login.otp.confirmotp.presentation;

import dagger.MembersInjector;

import dagger.android.DispatchingAndroidInjector;

import dagger.internal.Provider;

import androidx.lifecycle.ViewModelProvider.Factory;

import com.pridavik.login.base.BaseMvvmFragment_MembersInjector;

import app.checkout.theme.Store2;

import dagger.android.support.DaggerFragment_MembersInjector;

public final class ConfirmLoginFragment_MembersInjector implements MembersInjector {
    private final Provider androidInjectorProvider;
    private final Provider storeProvider;
    private final Provider viewModelFactoryProvider;
    /**
     * Argument order matters: the second provider feeds the view-model factory and the third the
     * store, even though the fields are declared in a different order.
     */
    public ConfirmLoginFragment_MembersInjector(Provider provider, Provider provider2, Provider provider3) {
        super();
        this.androidInjectorProvider = provider;
        this.viewModelFactoryProvider = provider2;
        this.storeProvider = provider3;
    }
    public static MembersInjector create(Provider provider, Provider provider2, Provider provider3) {
        return new ConfirmLoginFragment_MembersInjector(provider, provider2, provider3);
    }
    public static void injectStore(ConfirmLoginFragment confirmLoginFragment, Store2 store) {
        confirmLoginFragment.store = store;
    }
    public void injectMembers(ConfirmLoginFragment fragment) {
        DaggerFragment_MembersInjector.injectAndroidInjector(fragment, (DispatchingAndroidInjector) androidInjectorProvider.get());
        BaseMvvmFragment_MembersInjector.injectViewModelFactory(fragment, (Factory) viewModelFactoryProvider.get());
        injectStore(fragment, (Store2) storeProvider.get());
    }

    /**
     * Casts without checking, so anything other than a ConfirmLoginFragment throws
     * ClassCastException.
     */
    public void injectMembers(Object obj) {
        this.injectMembers((ConfirmLoginFragment) obj);
    }
}
