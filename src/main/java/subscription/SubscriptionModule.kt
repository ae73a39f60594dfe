/*
 * Builds the SubscriptionViewModel from the eleven dependencies it is handed, passing them to the
 * constructor unchanged and in their declared order; the module keeps no fields, so each call
 * makes a new view model.
 */
package subscription

import app.config.ConfigRepository
import app.database.HomeLocalDataSourceImpl
import app.productlist.domain.ProductListRepository
import com.solvelia.addressv2.addressmanager.usecase.AddressTransformUseCase
import com.solvelia.database.prefrences.IPrefrenceHelper
import com.solvelia.ui.myaccount.mycards.utils.PaymentUtils
import order.OrderRepository
import remoteconfig.RemoteConfigManager
import savedcards.SavedCardsViewModel
import subscription.benefit.SubscriptionViewModel

/** The subscription activity's module (SubscriptionComponent): the benefit view model its screens share. */
class SubscriptionModule {

    /**
     * The first two parameters share the type SavedCardsViewModel and differ only by position,
     * with the PSP one first, so swapped arguments would still compile and hand the view model the
     * wrong instance.
     */
    fun provideSubscriptionViewModel(
        pspSavedCardsViewModel: SavedCardsViewModel,
        savedCardsViewModel: SavedCardsViewModel,
        subscriptionRepository: SubscriptionRepository,
        productListRepository: ProductListRepository,
        dbHelper: HomeLocalDataSourceImpl,
        configuration: ConfigRepository,
        paymentUtils: PaymentUtils,
        orderRepository: OrderRepository,
        remoteConfig: RemoteConfigManager,
        preferenceHelper: IPrefrenceHelper,
        addressUseCase: AddressTransformUseCase
    ): SubscriptionViewModel = SubscriptionViewModel(
        pspSavedCardsViewModel, savedCardsViewModel, subscriptionRepository, productListRepository, dbHelper,
        configuration, paymentUtils, orderRepository, remoteConfig, preferenceHelper, addressUseCase
    )
}
