/*
 * Fills the six injectable fields of an ErrorDeliveryBottomSheet from six Dagger providers held by
 * this injector. The constructor, or the static create factory that forwards to it, stores the
 * providers, and injectMembers later calls get() on each one once and writes the results into the
 * sheet's fields. The child fragment injector and view model factory are assigned inline. The
 * other four fields go through public static inject methods that can also be called on their own.
 * Values are stored as returned, with no null check.
 */
package com.solvelia.checkoutv2.presentation.expresstimeslot;

import analytics2.AnalyticsTracker;

import dagger.MembersInjector;

import dagger.android.DispatchingAndroidInjector;

import dagger.internal.Provider;

import app.config.ConfigRepository;

import androidx.lifecycle.ViewModelProvider;

import com.solvelia.database.prefrences.IPrefrenceHelper;

public final class ErrorDeliveryBottomSheet_MembersInjector implements MembersInjector<ErrorDeliveryBottomSheet> {
    private final Provider<ConfigRepository> solveliaConfigurationProvider;
    private final Provider<IPrefrenceHelper> iPreferenceHelperProvider;
    private final Provider<DispatchingAndroidInjector> mChildFragmentInjectorProvider;
    private final Provider<ExpressTimeSlotViewModel> expressTimeSlotViewModelProvider;
    private final Provider<AnalyticsTracker> tagsAnalyticsManagerProvider;
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    /**
     * Parameters arrive in a different order from the field declarations: child injector, view
     * model factory, view model, tracker, preference helper, configuration. The six generic types
     * all differ, so passing a pair in swapped positions fails to compile instead of feeding the
     * wrong field.
     */
    public ErrorDeliveryBottomSheet_MembersInjector(Provider<DispatchingAndroidInjector> provider, Provider<ViewModelProvider.Factory> provider2, Provider<ExpressTimeSlotViewModel> provider3, Provider<AnalyticsTracker> provider4, Provider<IPrefrenceHelper> provider5, Provider<ConfigRepository> provider6) {
        this.mChildFragmentInjectorProvider = provider;
        this.viewModelFactoryProvider = provider2;
        this.expressTimeSlotViewModelProvider = provider3;
        this.tagsAnalyticsManagerProvider = provider4;
        this.iPreferenceHelperProvider = provider5;
        this.solveliaConfigurationProvider = provider6;
    }

    public static MembersInjector<ErrorDeliveryBottomSheet> create(Provider<DispatchingAndroidInjector> provider, Provider<ViewModelProvider.Factory> provider2, Provider<ExpressTimeSlotViewModel> provider3, Provider<AnalyticsTracker> provider4, Provider<IPrefrenceHelper> provider5, Provider<ConfigRepository> provider6) {
        return new ErrorDeliveryBottomSheet_MembersInjector(provider, provider2, provider3, provider4, provider5, provider6);
    }

    /**
     * Being static, it sets this one field without needing an injector instance, and it overwrites
     * any value already there.
     */
    public static void injectExpressTimeSlotViewModel(ErrorDeliveryBottomSheet errorDeliveryBottomSheet, ExpressTimeSlotViewModel expressTimeSlotViewModel) {
        errorDeliveryBottomSheet.expressTimeSlotViewModel = expressTimeSlotViewModel;
    }

    public static void injectIPreferenceHelper(ErrorDeliveryBottomSheet errorDeliveryBottomSheet, IPrefrenceHelper iPrefrenceHelper) {
        errorDeliveryBottomSheet.iPreferenceHelper = iPrefrenceHelper;
    }

    public static void injectTagsAnalyticsManager(ErrorDeliveryBottomSheet errorDeliveryBottomSheet, AnalyticsTracker analyticsTracker) {
        errorDeliveryBottomSheet.tagsAnalyticsManager = analyticsTracker;
    }

    public static void injectSolveliaConfiguration(ErrorDeliveryBottomSheet errorDeliveryBottomSheet, ConfigRepository configRepository) {
        errorDeliveryBottomSheet.solveliaConfiguration = configRepository;
    }

    /**
     * Each call reads every provider again, so injecting the same sheet twice replaces all six
     * fields; whether the objects are new depends on the provider's binding.
     */
    public void injectMembers(ErrorDeliveryBottomSheet errorDeliveryBottomSheet) {
        // The two base fields are written first, before the sheet-specific ones.
        errorDeliveryBottomSheet.mChildFragmentInjector = this.mChildFragmentInjectorProvider.get();
        errorDeliveryBottomSheet.viewModelFactory = this.viewModelFactoryProvider.get();
        injectExpressTimeSlotViewModel(errorDeliveryBottomSheet, this.expressTimeSlotViewModelProvider.get());
        injectTagsAnalyticsManager(errorDeliveryBottomSheet, this.tagsAnalyticsManagerProvider.get());
        injectIPreferenceHelper(errorDeliveryBottomSheet, this.iPreferenceHelperProvider.get());
        injectSolveliaConfiguration(errorDeliveryBottomSheet, this.solveliaConfigurationProvider.get());
    }
}
