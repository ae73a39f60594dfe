/*
 * Builds MyCardsApiFetcher instances for Dagger: get() pulls a MyCardsApiService from the stored
 * provider and hands it to newInstance, which calls the fetcher's constructor directly.
 */
package com.solvelia.ui.myaccount.mycards.domain.repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.solvelia.ui.myaccount.mycards.data.api.MyCardsApiService;

public final class MyCardsApiFetcher_Factory implements Factory {
   private final Provider myCardsApiServiceProvider;

   public MyCardsApiFetcher_Factory(Provider myCardsApiServiceProvider) {
      this.myCardsApiServiceProvider = myCardsApiServiceProvider;
   }

   public static MyCardsApiFetcher_Factory create(Provider myCardsApiServiceProvider) {
      return new MyCardsApiFetcher_Factory(myCardsApiServiceProvider);
   }

   public static MyCardsApiFetcher newInstance(MyCardsApiService myCardsApiService) {
      return new MyCardsApiFetcher(myCardsApiService);
   }

   @Override
   public MyCardsApiFetcher get() {
      // The provider is queried on every get() call, so each call returns a new fetcher built with
      // whatever service the provider returns at that moment.
      return newInstance((MyCardsApiService)this.myCardsApiServiceProvider.get());
   }
}
