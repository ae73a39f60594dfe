/*
 * Sets the four injectable fields of a NoDeliveryBottomSheet from Dagger providers, in the same
 * shape as the ExpressTimeSlotBottomSheet injector. Two base fields are assigned directly, then
 * the shared ExpressTimeSlotViewModel type and an analytics tracker go through static inject
 * methods. The constructor and create just store the providers for later injectMembers calls.
 */
package com.solvelia.checkoutv2.presentation.expresstimeslot;

import analytics2.AnalyticsTracker;

import dagger.MembersInjector;

import dagger.android.DispatchingAndroidInjector;

import dagger.internal.Provider;

import androidx.lifecycle.ViewModelProvider;

public final class NoDeliveryBottomSheet_MembersInjector implements MembersInjector<NoDeliveryBottomSheet> {
    private final Provider<DispatchingAndroidInjector> mChildFragmentInjectorProvider;
    private final Provider<ExpressTimeSlotViewModel> expressTimeSlotViewModelProvider;
    private final Provider<AnalyticsTracker> tagsAnalyticsManagerProvider;
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    /**
     * The argument order fixes which provider feeds which field, and create forwards its arguments
     * in that same order.
     */
    public NoDeliveryBottomSheet_MembersInjector(Provider<DispatchingAndroidInjector> provider, Provider<ViewModelProvider.Factory> provider2, Provider<ExpressTimeSlotViewModel> provider3, Provider<AnalyticsTracker> provider4) {
        this.mChildFragmentInjectorProvider = provider;
        this.viewModelFactoryProvider = provider2;
        this.expressTimeSlotViewModelProvider = provider3;
        this.tagsAnalyticsManagerProvider = provider4;
    }

    public static MembersInjector<NoDeliveryBottomSheet> create(Provider<DispatchingAndroidInjector> provider, Provider<ViewModelProvider.Factory> provider2, Provider<ExpressTimeSlotViewModel> provider3, Provider<AnalyticsTracker> provider4) {
        return new NoDeliveryBottomSheet_MembersInjector(provider, provider2, provider3, provider4);
    }

    /**
     * It writes the field directly, so the sheet's field must be visible within this package. The
     * static form lets callers set it without an injector instance.
     */
    public static void injectExpressTimeSlotViewModel(NoDeliveryBottomSheet noDeliveryBottomSheet, ExpressTimeSlotViewModel expressTimeSlotViewModel) {
        noDeliveryBottomSheet.expressTimeSlotViewModel = expressTimeSlotViewModel;
    }

    public static void injectTagsAnalyticsManager(NoDeliveryBottomSheet noDeliveryBottomSheet, AnalyticsTracker analyticsTracker) {
        noDeliveryBottomSheet.tagsAnalyticsManager = analyticsTracker;
    }

    /**
     * Fetches from every provider on each call and replaces whatever the four fields held before.
     */
    public void injectMembers(NoDeliveryBottomSheet noDeliveryBottomSheet) {
        noDeliveryBottomSheet.mChildFragmentInjector = this.mChildFragmentInjectorProvider.get();
        noDeliveryBottomSheet.viewModelFactory = this.viewModelFactoryProvider.get();
        injectExpressTimeSlotViewModel(noDeliveryBottomSheet, this.expressTimeSlotViewModelProvider.get());
        injectTagsAnalyticsManager(noDeliveryBottomSheet, this.tagsAnalyticsManagerProvider.get());
    }
}
