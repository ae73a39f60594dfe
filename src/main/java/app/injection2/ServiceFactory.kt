/*
 * Static provider functions that wire customer, address and saved-cards dependencies by passing
 * their arguments into newly constructed objects. None of them caches a result, so each call
 * builds a fresh instance.
 */
package app.injection2

import app.handlers.CustomerApiFetcher
import app.handlers.CustomerDetailToViewStateMapper
import app.handlers.ResponseMapper
import com.solvelia.addressv2.addressmap.domain.usecase.converter.AddressResponseStateConverter
import com.solvelia.customer.CustomerApiService
import network.api.ApiServiceModule
import io.reactivex.Scheduler
import savedcards.SavedCardsApiFetcher
import savedcards.SavedCardsRepository
import savedcardsdi.SavedCardsModule
import io.reactivex.schedulers.Schedulers
import core.mobile.common.rx.SchedulingStrategyFactory

class ServiceFactory {
  companion object {
    @JvmStatic
    fun provideCustomerRepository(module: ApiServiceModule, customerApiService: CustomerApiService): CustomerApiFetcher {
      return CustomerApiFetcher(customerApiService)
    }

    @JvmStatic
    fun provideAddressStateRepository(module: ApiServiceModule,
        addressResponseStateConverter: AddressResponseStateConverter): CustomerDetailToViewStateMapper {
      return CustomerDetailToViewStateMapper(addressResponseStateConverter)
    }

    /**
     * The module is nullable here, and the body never reads it, so a null module is accepted.
     */
    @JvmStatic
    fun provideSavedCardsRepository(module: SavedCardsModule?,
        savedCardsApiFetcher: SavedCardsApiFetcher, savedCardsViewStateConverter: ResponseMapper): SavedCardsRepository {
      // One new-thread scheduler is the subscribing scheduler.
      val newThread: Scheduler = Schedulers.newThread()
      // The fetcher and converter are passed straight through, and a SchedulingStrategyFactory
      // built from the new-thread scheduler and the Android main-thread scheduler is added as the
      // third argument.
      return SavedCardsRepository(savedCardsApiFetcher, savedCardsViewStateConverter,
          SchedulingStrategyFactory(newThread, io.reactivex.android.schedulers.AndroidSchedulers.mainThread()))
    }

  }
}
