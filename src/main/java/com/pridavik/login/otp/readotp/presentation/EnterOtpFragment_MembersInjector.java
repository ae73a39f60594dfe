/*
 * Fills the fields of an EnterOtpFragment from four Dagger providers. create builds the injector,
 * and each injectMembers call takes one value from every provider and hands it to the matching
 * setter. The Android injector and view-model factory go to setters of the base fragment classes,
 * and the remaining two fields are set by this class.
 */
package com.pridavik.login.otp.readotp.presentation;

import dagger.android.DispatchingAndroidInjector;

import dagger.MembersInjector;

import dagger.internal.Provider;

import app.checkout.theme.Store2;

import androidx.lifecycle.ViewModelProvider;

import com.pridavik.login.base.BaseMvvmFragment_MembersInjector;
import com.welderel.base.common.CoreUserProfileBaseHelper;

public final class EnterOtpFragment_MembersInjector implements MembersInjector<EnterOtpFragment> {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    private final Provider<CoreUserProfileBaseHelper> coreUserProfileBaseHelperProvider;
    private final Provider<Store2> storeProvider;
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public EnterOtpFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> provider, Provider<ViewModelProvider.Factory> provider2, Provider<CoreUserProfileBaseHelper> provider3, Provider<Store2> provider4) {
        this.androidInjectorProvider = provider;
        this.viewModelFactoryProvider = provider2;
        this.coreUserProfileBaseHelperProvider = provider3;
        this.storeProvider = provider4;
    }

    public static MembersInjector<EnterOtpFragment> create(Provider<DispatchingAndroidInjector<Object>> provider, Provider<ViewModelProvider.Factory> provider2, Provider<CoreUserProfileBaseHelper> provider3, Provider<Store2> provider4) {
        return new EnterOtpFragment_MembersInjector(provider, provider2, provider3, provider4);
    }

    /**
     * The fragment must already exist, and injection follows the class hierarchy: base-class
     * members first, then this class's own fields. Each provider's get runs once per injection, so
     * whether instances are shared depends on that provider's scope.
     */
    public void injectMembers(EnterOtpFragment instance) {
        dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, this.androidInjectorProvider.get());
        BaseMvvmFragment_MembersInjector.injectViewModelFactory(instance, this.viewModelFactoryProvider.get());
        injectCoreUserProfileBaseHelper(instance, this.coreUserProfileBaseHelperProvider.get());
        injectStore(instance, this.storeProvider.get());
    }

    /**
     * Static and public, so a value can be written into the fragment without building an injector.
     */
    public static void injectCoreUserProfileBaseHelper(EnterOtpFragment instance, CoreUserProfileBaseHelper coreUserProfileBaseHelper) {
        instance.coreUserProfileBaseHelper = coreUserProfileBaseHelper;
    }

    public static void injectStore(EnterOtpFragment instance, Store2 store) {
        instance.store = store;
    }
}
