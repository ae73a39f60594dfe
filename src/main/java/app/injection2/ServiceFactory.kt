package app.injection2

import app.di.ObjectProviderFactory
import app.handlers.CustomerApiFetcher
import app.handlers.CustomerDetailToViewStateMapper
import dagger.internal.Factory
import dagger.internal.Provider
import com.solvelia.addressv2.addressmap.domain.usecase.converter.AddressResponseStateConverter
import com.solvelia.customer.CustomerApiService
import helpers.StringBuilderAppender
import network.api.ApiServiceModule
import savedcards.SavedCardsRepository

/**
 * Builds one of several bindings chosen by type. The module and provider are cast to whatever that
 * type expects, so a mismatched pairing only fails, with ClassCastException, when get() runs, not
 * at construction.
 */
class ServiceFactory {
  @JvmField
  val type: Int

  @JvmField
  val provider: Provider<*>

  @JvmField
  val module: Any?

  constructor(module: Any?, first: Factory<*>, second: Factory<*>, type: Int) {
    // In this form the first factory is stored as the provider and the second as the module; the
    // module argument itself is not kept.
    this.type = type
    this.provider = first
    this.module = second
  }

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
  }

  /**
   * Here the first factory becomes the module and the second the provider, the reverse of the
   * other four-argument form; the module argument is not kept.
   */
  constructor(module: Any?, first: Factory<*>, second: Provider<*>, type: Int) {
    this.type = type
    this.module = first
    this.provider = second
  }

  constructor(module: Any?, provider: Provider<*>, type: Int) {
    this.type = type
    this.module = module
    this.provider = provider
  }

  /**
   * Fixed to type 15. The provider supplies the preference helper, and the factory must yield
   * SavedCardsRepository.
   */
  constructor(preferenceHelperProvider: ObjectProviderFactory, savedCardsRepositoryFactory: ServiceFactory) {
    this.type = 15
    this.provider = preferenceHelperProvider
    this.module = savedCardsRepositoryFactory
  }
}
