/*
 * Fills the injectable fields of a BaseMvvmFragment: each injectMembers call takes one value from
 * each of its two providers and writes the Android injector first, then the view-model factory.
 * The static injectViewModelFactory sets only the factory field, so injectors for fragment
 * subclasses can reuse it alongside their own fields.
 */
package com.pridavik.login.base;

import dagger.MembersInjector;

import dagger.android.DispatchingAndroidInjector;

import dagger.internal.Provider;

import androidx.lifecycle.ViewModelProvider.Factory;

import dagger.android.support.DaggerFragment_MembersInjector;

public final class BaseMvvmFragment_MembersInjector<V extends BaseViewModel> implements MembersInjector {
    private final Provider androidInjectorProvider;
    private final Provider viewModelFactoryProvider;
    /**
     * The first provider must yield a DispatchingAndroidInjector and the second a
     * ViewModelProvider.Factory; swapping them makes injectMembers fail on a cast.
     */
    public BaseMvvmFragment_MembersInjector(Provider provider, Provider provider2) {
        this.androidInjectorProvider = provider;
        this.viewModelFactoryProvider = provider2;
    }
    public static <V extends BaseViewModel> MembersInjector create(Provider provider, Provider provider2) {
        return new BaseMvvmFragment_MembersInjector<V>(provider, provider2);
    }
    public static <V extends BaseViewModel> void injectViewModelFactory(BaseMvvmFragment<V> baseMvvmFragment, Factory factory) {
        baseMvvmFragment.viewModelFactory = factory;
    }
    public void injectMembers(Object obj) {
        // Casts without checking, so any object that is not a BaseMvvmFragment causes a
        // ClassCastException.
        injectMembers((BaseMvvmFragment<V>)(BaseMvvmFragment) obj);
    }
    public void injectMembers(BaseMvvmFragment<V> baseMvvmFragment) {
        DaggerFragment_MembersInjector.injectAndroidInjector(baseMvvmFragment, (DispatchingAndroidInjector) this.androidInjectorProvider.get());
        injectViewModelFactory(baseMvvmFragment, (Factory) this.viewModelFactoryProvider.get());
    }
}
