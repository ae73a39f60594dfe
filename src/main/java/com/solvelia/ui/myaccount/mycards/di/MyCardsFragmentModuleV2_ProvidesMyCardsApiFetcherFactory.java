/*
 * Supplies IMyCardsFetcher by calling providesMyCardsApiFetcher on the held
 * MyCardsFragmentModuleV2 with a MyCardsApiService. get() requests the service from its provider,
 * then the static helper invokes the module and null-checks the fetcher. The fetcher type is what
 * MyCardsFragmentModuleV2_ProvideMyCardsRepositoryFactory takes, and the service type is what
 * MyCardsFragmentModuleV2_ProvidesMyCardsApiServiceFactory produces.
 */
package com.solvelia.ui.myaccount.mycards.di;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.solvelia.ui.myaccount.mycards.data.api.MyCardsApiService;
import com.solvelia.ui.myaccount.mycards.domain.repository.IMyCardsFetcher;

import dagger.internal.Preconditions;

public final class MyCardsFragmentModuleV2_ProvidesMyCardsApiFetcherFactory implements Factory<IMyCardsFetcher> {
    private final MyCardsFragmentModuleV2 module;

    /**
     * Resolved lazily, once per get(); whether it returns the same service each time is decided
     * outside this factory.
     */
    private final Provider<MyCardsApiService> myCardsApiServiceProvider;

    public MyCardsFragmentModuleV2_ProvidesMyCardsApiFetcherFactory(
            MyCardsFragmentModuleV2 module,
            Provider<MyCardsApiService> myCardsApiServiceProvider) {
        this.module = module;
        this.myCardsApiServiceProvider = myCardsApiServiceProvider;
    }

    @Override
    public IMyCardsFetcher get() {
        // A failure to provide the service stops the call before the module is reached.
        return providesMyCardsApiFetcher(module, myCardsApiServiceProvider.get());
    }

    public static MyCardsFragmentModuleV2_ProvidesMyCardsApiFetcherFactory create(
            MyCardsFragmentModuleV2 module, Provider<MyCardsApiService> myCardsApiServiceProvider) {
        return new MyCardsFragmentModuleV2_ProvidesMyCardsApiFetcherFactory(module, myCardsApiServiceProvider);
    }

    public static IMyCardsFetcher providesMyCardsApiFetcher(MyCardsFragmentModuleV2 instance,
            MyCardsApiService myCardsApiService) {
        IMyCardsFetcher fetcher = instance.providesMyCardsApiFetcher(myCardsApiService);
        // A null fetcher from the module becomes a NullPointerException.
        Preconditions.checkNotNull(fetcher);
        return fetcher;
    }
}
