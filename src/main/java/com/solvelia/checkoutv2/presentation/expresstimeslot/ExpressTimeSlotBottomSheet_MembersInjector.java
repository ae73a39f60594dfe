/*
 * Injects four fields into an ExpressTimeSlotBottomSheet: the child fragment injector and view
 * model factory are assigned inline, then the time-slot view model and analytics tracker go
 * through static inject methods. The providers are captured once by the constructor or create and
 * are read on every injectMembers call. The fields written match four of the six that
 * ErrorDeliveryBottomSheet_MembersInjector sets, leaving out the preference helper and
 * configuration.
 */
package com.solvelia.checkoutv2.presentation.expresstimeslot;

import analytics2.AnalyticsTracker;

import dagger.MembersInjector;

import dagger.android.DispatchingAndroidInjector;

import dagger.internal.Provider;

import androidx.lifecycle.ViewModelProvider;

public final class ExpressTimeSlotBottomSheet_MembersInjector implements MembersInjector<ExpressTimeSlotBottomSheet> {
    private final Provider<DispatchingAndroidInjector> mChildFragmentInjectorProvider;
    private final Provider<ExpressTimeSlotViewModel> expressTimeSlotViewModelProvider;
    private final Provider<AnalyticsTracker> tagsAnalyticsManagerProvider;
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    /**
     * Argument order is injector, factory, view model, tracker. The four distinct generic types
     * make a call with mismatched positions fail to compile.
     */
    public ExpressTimeSlotBottomSheet_MembersInjector(Provider<DispatchingAndroidInjector> provider, Provider<ViewModelProvider.Factory> provider2, Provider<ExpressTimeSlotViewModel> provider3, Provider<AnalyticsTracker> provider4) {
        this.mChildFragmentInjectorProvider = provider;
        this.viewModelFactoryProvider = provider2;
        this.expressTimeSlotViewModelProvider = provider3;
        this.tagsAnalyticsManagerProvider = provider4;
    }

    public static MembersInjector<ExpressTimeSlotBottomSheet> create(Provider<DispatchingAndroidInjector> provider, Provider<ViewModelProvider.Factory> provider2, Provider<ExpressTimeSlotViewModel> provider3, Provider<AnalyticsTracker> provider4) {
        return new ExpressTimeSlotBottomSheet_MembersInjector(provider, provider2, provider3, provider4);
    }

    public static void injectExpressTimeSlotViewModel(ExpressTimeSlotBottomSheet expressTimeSlotBottomSheet, ExpressTimeSlotViewModel expressTimeSlotViewModel) {
        expressTimeSlotBottomSheet.expressTimeSlotViewModel = expressTimeSlotViewModel;
    }

    public static void injectTagsAnalyticsManager(ExpressTimeSlotBottomSheet expressTimeSlotBottomSheet, AnalyticsTracker analyticsTracker) {
        expressTimeSlotBottomSheet.tagsAnalyticsManager = analyticsTracker;
    }

    /**
     * Each provider's get() runs once per call, and its result is stored without a null check.
     * Injecting a sheet again overwrites all four fields.
     */
    public void injectMembers(ExpressTimeSlotBottomSheet expressTimeSlotBottomSheet) {
        expressTimeSlotBottomSheet.mChildFragmentInjector = this.mChildFragmentInjectorProvider.get();
        expressTimeSlotBottomSheet.viewModelFactory = this.viewModelFactoryProvider.get();
        injectExpressTimeSlotViewModel(expressTimeSlotBottomSheet, this.expressTimeSlotViewModelProvider.get());
        injectTagsAnalyticsManager(expressTimeSlotBottomSheet, this.tagsAnalyticsManagerProvider.get());
    }
}
