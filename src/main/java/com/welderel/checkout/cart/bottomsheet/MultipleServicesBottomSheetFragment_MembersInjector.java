/*
 * Injects a MultipleServicesBottomSheetFragment. injectMembers reads the four providers in
 * sequence. It sets the inherited child fragment injector and view-model factory through the
 * base-class injectors, then assigns the StoreThemeResolver to faThemeFactory and the
 * CoreUserProfileHelper to coreUserProfileHelper. The values are fetched fresh on each injection.
 * The two static methods let a single field be set without running the full sequence.
 */
package com.welderel.checkout.cart.bottomsheet;

import androidx.lifecycle.ViewModelProvider;

import com.welderel.checkout.base.BaseBottomSheetDialogFragment_MembersInjector;
import com.welderel.checkout.cart.DaggerBottomSheetDialogFragment_MembersInjector;

import core.mobile.session.common.CoreUserProfileHelper;

import app.theme.StoreThemeResolver;

public final class MultipleServicesBottomSheetFragment_MembersInjector implements dagger.MembersInjector {
    private final dagger.internal.Provider coreUserProfileHelperProvider;
    /**
     * Despite its name, this provider must supply a StoreThemeResolver, since that is the type
     * cast in injectMembers.
     */
    private final dagger.internal.Provider faThemeFactoryProvider;
    private final dagger.internal.Provider mChildFragmentInjectorProvider;
    private final dagger.internal.Provider viewModelFactoryProvider;

    /**
     * The argument order is child fragment injector, view-model factory, theme resolver, user
     * profile helper. The fields are declared in a different order, so always match on parameter
     * position.
     */
    public MultipleServicesBottomSheetFragment_MembersInjector(dagger.internal.Provider provider, dagger.internal.Provider provider2, dagger.internal.Provider provider3, dagger.internal.Provider provider4) {
        this.mChildFragmentInjectorProvider = provider;
        this.viewModelFactoryProvider = provider2;
        this.faThemeFactoryProvider = provider3;
        this.coreUserProfileHelperProvider = provider4;
    }

    public static dagger.MembersInjector create(dagger.internal.Provider provider, dagger.internal.Provider provider2, dagger.internal.Provider provider3, dagger.internal.Provider provider4) {
        return new MultipleServicesBottomSheetFragment_MembersInjector(provider, provider2, provider3, provider4);
    }

    public static void injectCoreUserProfileHelper(MultipleServicesBottomSheetFragment multipleServicesBottomSheetFragment, CoreUserProfileHelper coreUserProfileHelper) {
        multipleServicesBottomSheetFragment.coreUserProfileHelper = coreUserProfileHelper;
    }

    /**
     * Writes the resolver into the field named faThemeFactory. That field must accept a
     * StoreThemeResolver.
     */
    public static void injectFaThemeFactory(MultipleServicesBottomSheetFragment multipleServicesBottomSheetFragment, StoreThemeResolver storeThemeResolver) {
        multipleServicesBottomSheetFragment.faThemeFactory = storeThemeResolver;
    }

    /**
     * Untyped bridge for MembersInjector. A foreign object type throws a ClassCastException.
     */
    public void injectMembers(Object obj) {
        injectMembers((MultipleServicesBottomSheetFragment) obj);
    }

    public void injectMembers(MultipleServicesBottomSheetFragment multipleServicesBottomSheetFragment) {
        // Inherited fields first, then the theme resolver, then the user profile helper. If the
        // fragment reads its own fields, they are only complete after the last line.
        DaggerBottomSheetDialogFragment_MembersInjector.injectMChildFragmentInjector(multipleServicesBottomSheetFragment, (dagger.android.DispatchingAndroidInjector) this.mChildFragmentInjectorProvider.get());
        BaseBottomSheetDialogFragment_MembersInjector.injectViewModelFactory(multipleServicesBottomSheetFragment, (ViewModelProvider.Factory) this.viewModelFactoryProvider.get());
        injectFaThemeFactory(multipleServicesBottomSheetFragment, (StoreThemeResolver) this.faThemeFactoryProvider.get());
        injectCoreUserProfileHelper(multipleServicesBottomSheetFragment, (CoreUserProfileHelper) this.coreUserProfileHelperProvider.get());
    }
}
