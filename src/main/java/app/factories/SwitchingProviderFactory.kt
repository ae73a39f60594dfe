/*
 * Builds one of five objects on demand, choosing by switchId: an AddToCartRetry from Firebase
 * parts (0), a CalneFenRepository (1), an FACartViewStateConverter (2), a CartRepository (3) or,
 * for any other value, a HelpCenterViewModel. Inputs sit in seven untyped slots, delegate and six
 * providers, which get() reads in slot order and casts to the types its branch expects. So whoever
 * builds the factory must fill each slot with the kind of object that branch needs. The second
 * constructor fixes switchId at 3 and fills the slots in the order the cart-repository branch
 * reads them.
 */
package app.factories

import analytics2.Marker
import app.calnefen.CalneFenApiHolder
import app.calnefen.CalneFenRepository
import app.garvafen.ShippingOptionMapper
import app.cart.CartRepositoryModule
import app.config.ConfigRepository
import app.data.repository.ApiProviderFactory
import app.data.repository.DataManager
import app.di.SdkServiceProvider
import app.di.ServiceProviderFactory
import app.helpcenter.flows.CaseListUseCase
import app.helpcenter.flows.CategoriesDependencies
import app.helpcenter.flows.FlowDependencies
import app.helpcenter.flows.PagedCaseListUseCase
import app.helpcenter.nav.HelpCenterViewModel
import app.injection2.ServiceFactory
import providers.ProviderFactory
import remoteconfig.RemoteConfigManager as RemoteConfigManager2
import com.welderel.base.imageLoader.ImageUrlFormatter
import com.welderel.base.imageLoader.di.`ImageLoaderModule_ProvidesImageFormat$base_module_releaseFactory`
import com.welderel.base.utils.headers.BaseHeaderConfigHelper
import com.welderel.checkout.base.daggermodule.CheckoutUtilModule_ProvidesCartHelperFactory
import com.welderel.checkout.base.daggermodule.DispatcherModuleCC_ProvidesIODispatcherFactory
import com.welderel.checkout.base.utils.CurrencyFormatter
import com.welderel.checkout.cart.util.CartHelper
import com.welderel.checkout.payment.di.PaymentModule_ProvidesErrorConverterFactoryFactory
import com.google.firebase.FirebaseApp
import com.google.firebase.perf.config.RemoteConfigManager
import com.google.firebase.perf.session.SessionManager
import com.solvelia.database.prefrences.IPrefrenceHelper
import core.mobile.cart.api.CartRepository
import core.mobile.cart.viewstateconverter.CartProductViewStateConverter
import core.mobile.cart.viewstateconverter.CheckoutSummaryConverter
import core.mobile.cart.viewstateconverter.FACartViewStateConverter
import core.mobile.common.CurrencyNumberFormatter
import core.mobile.common.ErrorConverterFactory
import core.mobile.common.PriceFormatterV2
import core.mobile.config.CoreRepositoryProvider
import core.mobile.session.common.CoreUserProfileHelper
import core.mobile.session.common.FeatureFlagHelper
import firebasecomponents.FirebaseComponentKey
import firebaseinject.ValueSource
import dagger.internal.Preconditions
import dranetec.DraneTec
import perfinject.SingletonProvider
import recommendations.ErrorResultMapper
import recommendations.RecommendedProductsMapper
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Provider that builds one of several dependencies, chosen by [switchId].
 */
public class SwitchingProviderFactory : dagger.internal.Factory<Any> {
  /**
   * Picks the branch in get(): 0, 1, 2 and 3 each have their own branch, and every other value,
   * negative ones included, builds the HelpCenterViewModel.
   */
  public val switchId: Int

  /**
   * First slot, whose role differs by branch: branches 0, 3 and the default cast it to a provider
   * and ask it for a value, branch 1 casts it to ShippingOptionMapper and uses it as is, and
   * branch 2 never reads it.
   */
  public val delegate: Any

  /**
   * The six provider slots feed a branch's remaining arguments in order, first to sixth; branches
   * 0, 1, 3 and the default cast some of them to narrower provider types before calling get().
   */
  public val firstProvider: dagger.internal.Provider<*>

  public val secondProvider: dagger.internal.Provider<*>

  public val thirdProvider: dagger.internal.Provider<*>

  public val fourthProvider: dagger.internal.Provider<*>

  public val fifthProvider: dagger.internal.Provider<*>

  public val sixthProvider: dagger.internal.Provider<*>

  /**
   * Stores the slots unchecked; a slot that doesn't match its branch fails only later, as a
   * ClassCastException inside get(). The first three slots take Dagger Factory values, which fit
   * the Provider fields because a Dagger Factory is a Provider.
   */
  public constructor(
    delegate: Any,
    firstProvider: dagger.internal.Factory<*>,
    secondProvider: dagger.internal.Factory<*>,
    thirdProvider: dagger.internal.Factory<*>,
    fourthProvider: dagger.internal.Provider<*>,
    fifthProvider: dagger.internal.Provider<*>,
    sixthProvider: dagger.internal.Provider<*>,
    switchId: Int,
  ) {
    this.switchId = switchId
    this.delegate = delegate
    this.firstProvider = firstProvider
    this.secondProvider = secondProvider
    this.thirdProvider = thirdProvider
    this.fourthProvider = fourthProvider
    this.fifthProvider = fifthProvider
    this.sixthProvider = sixthProvider
  }

  /**
   * Constructor for the cart-repository branch: the parameters land in the slots branch 3 reads,
   * with the user-profile provider going to delegate, the feature-flag provider to the first slot
   * and so on down to the error-converter provider in the sixth.
   */
  public constructor(
    module: CartRepositoryModule,
    coreUserProfileHelperProvider: ServiceProviderFactory,
    featureFlagHelperProvider: ApiProviderFactory,
    baseHeaderConfigHelperProvider: dagger.internal.Provider<*>,
    imageUrlFormatterProvider: `ImageLoaderModule_ProvidesImageFormat$base_module_releaseFactory`,
    ioDispatcherProvider: DispatcherModuleCC_ProvidesIODispatcherFactory,
    cartHelperProvider: CheckoutUtilModule_ProvidesCartHelperFactory,
    errorConverterFactoryProvider: PaymentModule_ProvidesErrorConverterFactoryFactory,
  ) {
    // Ties this constructor to branch 3; any other value would send these providers to a branch
    // whose casts expect different types.
    this.switchId = 3
    this.delegate = coreUserProfileHelperProvider
    this.firstProvider = featureFlagHelperProvider
    this.secondProvider = baseHeaderConfigHelperProvider
    this.thirdProvider = imageUrlFormatterProvider
    this.fourthProvider = ioDispatcherProvider
    this.fifthProvider = cartHelperProvider
    this.sixthProvider = errorConverterFactoryProvider
  }

  /**
   * Each call asks the providers again and builds a new top-level object; whether the inner
   * dependencies are shared across calls depends on each provider, not on this class.
   */
  public override fun `get`(): Any = when (switchId) {
    0 -> run {
      // Branch 0 needs delegate and the first three slots to be SingletonProvider and the last
      // three to be SdkServiceProvider; any other provider type throws on these casts.
      val firebaseApp: FirebaseApp = (delegate as SingletonProvider).get() as FirebaseApp
      val firstSource: ValueSource<*> = (firstProvider as SingletonProvider).get()
          as ValueSource<*>
      val componentKey: FirebaseComponentKey = (secondProvider as SingletonProvider).get() as
          FirebaseComponentKey
      val secondSource: ValueSource<*> = (thirdProvider as
          SingletonProvider).get() as ValueSource<*>
      val remoteConfigManager: RemoteConfigManager = (fourthProvider as SdkServiceProvider).get() as
          RemoteConfigManager
      val draneTec: DraneTec = (fifthProvider as SdkServiceProvider).get() as DraneTec
      val sessionManager: SessionManager = (sixthProvider as SdkServiceProvider).get() as
          SessionManager
      AddToCartRetry(firebaseApp, firstSource, componentKey, secondSource, remoteConfigManager,
          draneTec, sessionManager)
    }
    // Unlike the other branches, delegate is passed itself here rather than asked for a value.
    1 -> newCalneFenInstance(
      delegate as ShippingOptionMapper,
      (firstProvider as ApiProviderFactory).get() as CalneFenApiHolder,
      secondProvider.get() as IPrefrenceHelper,
      (thirdProvider as ServiceFactory).get() as RecommendedProductsMapper,
      (fourthProvider as SdkServiceProvider).get() as ErrorResultMapper,
      fifthProvider.get() as ConfigRepository,
      sixthProvider.get() as RemoteConfigManager2
    )
    // Branch 2 only calls the plain Provider.get() on each slot, so any provider kind works as
    // long as it yields the listed type.
    2 -> run {
      val currencyNumberFormatter: CurrencyNumberFormatter = firstProvider.get() as
          CurrencyNumberFormatter
      val coreUserProfileHelper: CoreUserProfileHelper = secondProvider.get() as
          CoreUserProfileHelper
      val priceFormatter: PriceFormatterV2 = thirdProvider.get() as PriceFormatterV2
      val cartProductViewStateConverter: CartProductViewStateConverter = fourthProvider.get() as
          CartProductViewStateConverter
      val checkoutSummaryConverter: CheckoutSummaryConverter = fifthProvider.get() as
          CheckoutSummaryConverter
      val featureFlagHelper: FeatureFlagHelper = sixthProvider.get() as FeatureFlagHelper
      FACartViewStateConverter(currencyNumberFormatter, coreUserProfileHelper, priceFormatter,
          cartProductViewStateConverter, checkoutSummaryConverter, featureFlagHelper)
    }
    3 -> run {
      // delegate holds the user-profile provider when the second constructor is used.
      val coreUserProfileHelper: CoreUserProfileHelper = (delegate as dagger.internal.Provider<*>).get() as
          CoreUserProfileHelper
      val featureFlagHelper: FeatureFlagHelper = firstProvider.get() as FeatureFlagHelper
      val baseHeaderConfigHelper: BaseHeaderConfigHelper = secondProvider.get() as
          BaseHeaderConfigHelper
      val imageUrlFormatter: ImageUrlFormatter = thirdProvider.get() as ImageUrlFormatter
      val ioDispatcher: CoroutineDispatcher = fourthProvider.get() as CoroutineDispatcher
      val cartHelper: CartHelper = fifthProvider.get() as CartHelper
      val errorConverterFactory: ErrorConverterFactory = sixthProvider.get() as
          ErrorConverterFactory
      // A fresh CurrencyFormatter wrapping the provided CartHelper is made on each call; it comes
      // from no slot.
      val cartRepository: CartRepository = CoreRepositoryProvider().getCartRepository(
          CurrencyFormatter(cartHelper), coreUserProfileHelper, featureFlagHelper,
          baseHeaderConfigHelper, imageUrlFormatter, ioDispatcher, errorConverterFactory)
      // Dagger's check throws NullPointerException if the repository provider returned null, so
      // get() never hands null to callers in this branch.
      Preconditions.checkNotNullFromProvides(cartRepository)
      cartRepository
    }
    else -> run {
      // Default branch: reached for every switchId outside 0 to 3; delegate and the first three
      // slots must be the narrower provider kinds named in the casts.
      val caseListUseCase: CaseListUseCase = (delegate as ProviderFactory).get() as CaseListUseCase
      val categoriesDependencies: CategoriesDependencies = (firstProvider as
          ApiProviderFactory).get() as CategoriesDependencies
      val flowDependencies: FlowDependencies = (secondProvider as ServiceProviderFactory).get() as
          FlowDependencies
      val pagedCaseListUseCase: PagedCaseListUseCase = (thirdProvider as ProviderFactory).get() as
          PagedCaseListUseCase
      val dataManager: DataManager = fourthProvider.get() as DataManager
      val preferenceHelper: IPrefrenceHelper = fifthProvider.get() as IPrefrenceHelper
      val marker: Marker = sixthProvider.get() as Marker
      HelpCenterViewModel(caseListUseCase, categoriesDependencies, flowDependencies,
          pagedCaseListUseCase, dataManager, preferenceHelper, marker)
    }
  }

  public companion object {
    @JvmStatic
    public fun newCalneFenInstance(
      shippingOptionMapper: ShippingOptionMapper,
      calneFenApiFetcher: CalneFenApiHolder,
      preferenceHelper: IPrefrenceHelper,
      calneFenApiConverter: RecommendedProductsMapper,
      calneFenErrorConverter: ErrorResultMapper,
      solveliaConfiguration: ConfigRepository,
      solveliaRemoteConfig: RemoteConfigManager2,
    ): CalneFenRepository = CalneFenRepository(calneFenApiFetcher, preferenceHelper,
        calneFenApiConverter, calneFenErrorConverter, solveliaConfiguration, solveliaRemoteConfig)
  }
}
