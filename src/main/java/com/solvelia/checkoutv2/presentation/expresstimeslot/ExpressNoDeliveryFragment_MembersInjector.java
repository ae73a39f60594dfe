/*
 * Supplies an ExpressNoDeliveryFragment with its view model and analytics tracker through two
 * Dagger providers. create and the constructor just store the providers. injectMembers asks each
 * provider for a value and hands it to the matching static inject method, which writes the
 * fragment's field. Unlike the bottom-sheet injectors beside it, this injector sets no child
 * fragment injector or view model factory.
 */
package com.solvelia.checkoutv2.presentation.expresstimeslot;

import analytics2.AnalyticsTracker;

import dagger.MembersInjector;

import dagger.internal.Provider;

public final class ExpressNoDeliveryFragment_MembersInjector implements MembersInjector<ExpressNoDeliveryFragment> {
    private final Provider<ExpressNoDeliveryViewModel> expressNoDeliveryViewModelProvider;
    private final Provider<AnalyticsTracker> tagsAnalyticsManagerProvider;

    public ExpressNoDeliveryFragment_MembersInjector(Provider<ExpressNoDeliveryViewModel> provider, Provider<AnalyticsTracker> provider2) {
        this.expressNoDeliveryViewModelProvider = provider;
        this.tagsAnalyticsManagerProvider = provider2;
    }

    public static MembersInjector<ExpressNoDeliveryFragment> create(Provider<ExpressNoDeliveryViewModel> provider, Provider<AnalyticsTracker> provider2) {
        return new ExpressNoDeliveryFragment_MembersInjector(provider, provider2);
    }

    public static void injectExpressNoDeliveryViewModel(ExpressNoDeliveryFragment expressNoDeliveryFragment, ExpressNoDeliveryViewModel expressNoDeliveryViewModel) {
        expressNoDeliveryFragment.expressNoDeliveryViewModel = expressNoDeliveryViewModel;
    }

    public static void injectTagsAnalyticsManager(ExpressNoDeliveryFragment expressNoDeliveryFragment, AnalyticsTracker analyticsTracker) {
        expressNoDeliveryFragment.tagsAnalyticsManager = analyticsTracker;
    }

    /**
     * The order of the two writes has no effect, since neither setter reads the other field; each
     * provider's result is stored without a null check.
     */
    public void injectMembers(ExpressNoDeliveryFragment expressNoDeliveryFragment) {
        injectExpressNoDeliveryViewModel(expressNoDeliveryFragment, this.expressNoDeliveryViewModelProvider.get());
        injectTagsAnalyticsManager(expressNoDeliveryFragment, this.tagsAnalyticsManagerProvider.get());
    }
}
