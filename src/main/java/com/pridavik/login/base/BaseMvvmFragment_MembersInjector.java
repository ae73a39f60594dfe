package com.pridavik.login.base;

import Ll.a_2;

import Ml.d_2;

import Nl.c_2;

import androidx.lifecycle.ViewModelProvider.Factory;

import dagger.android.support.b;

/**
 * Fills a BaseMvvmFragment's injected fields from the two providers given at construction: first
 * the android injector, then the view-model factory.
 */
public final class BaseMvvmFragment_MembersInjector<V extends BaseViewModel> implements a_2 {
    private final c_2 androidInjectorProvider;
    private final c_2 viewModelFactoryProvider;
    public BaseMvvmFragment_MembersInjector(c_2 provider, c_2 provider2) {
        this.androidInjectorProvider = provider;
        this.viewModelFactoryProvider = provider2;
    }
    public static <V extends BaseViewModel> a_2 create(c_2 provider, c_2 provider2) {
        return new BaseMvvmFragment_MembersInjector<V>(provider, provider2);
    }
    /**
     * Static, so subclass injectors can set the factory without holding an instance of this
     * injector.
     */
    public static <V extends BaseViewModel> void injectViewModelFactory(BaseMvvmFragment<V> baseMvvmFragment, Factory factory) {
        baseMvvmFragment.viewModelFactory = factory;
    }
    /**
     * The untyped entry point only casts and delegates. Any object that is not a BaseMvvmFragment
     * throws ClassCastException.
     */
    public void injectMembers(Object obj) {
        injectMembers((BaseMvvmFragment<V>)(BaseMvvmFragment) obj);
    }
    public void injectMembers(BaseMvvmFragment<V> baseMvvmFragment) {
        b.c(baseMvvmFragment, (d_2) this.androidInjectorProvider.get());
        injectViewModelFactory(baseMvvmFragment, (Factory) this.viewModelFactoryProvider.get());
    }
}
