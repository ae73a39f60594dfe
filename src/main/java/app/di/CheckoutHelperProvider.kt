/*
 * Builds one of three checkout helpers from a preference helper and a price formatter, each
 * fetched from its provider on every get call. The constructor used fixes providerId: the
 * two-provider form gives 2, the module form gives 0, and the module form with a Byte gives 1. get
 * then switches on that id and constructs a new helper.
 */
package app.di

import app.cartv2.mapper.CartItemModelMapper
import checkout2.CartPriceHelper
import com.solvelia.checkoutv2.presentation.CheckoutDeliveryHelper
import com.solvelia.database.prefrences.IPrefrenceHelper
import dagger.internal.Factory
import dagger.internal.Provider
import app.address.util.PriceFormatter

/** Builds price-dependent checkout helpers; [providerId] selects which one. */
class CheckoutHelperProvider private constructor(
    @JvmField val providerId: Int,
    @JvmField val iPrefrenceHelperProvider: Provider<*>,
    @JvmField val priceUtilProvider: ObjectProviderFactory
) : Factory<Any> {

    /**
     * Any id other than 0 or 1 reaches the CartItemModelMapper branch; this form uses 2.
     */
    constructor(iPrefrenceHelperProvider: ObjectProviderFactory, priceUtilProvider: ObjectProviderFactory) :
            this(providerId = 2, iPrefrenceHelperProvider, priceUtilProvider)

    /**
     * The providers must yield an IPrefrenceHelper and a PriceFormatter, or the casts throw
     * ClassCastException.
     */
    override fun get(): Any = when (providerId) {
        0 -> {
            val helper = iPrefrenceHelperProvider.get() as IPrefrenceHelper
            val priceUtil = priceUtilProvider.get() as PriceFormatter
            CartPriceHelper(priceUtil, helper)
        }
        1 -> CheckoutDeliveryHelper(
            priceUtilProvider.get() as PriceFormatter,
            iPrefrenceHelperProvider.get() as IPrefrenceHelper
        )
        else -> {
            val helper = iPrefrenceHelperProvider.get() as IPrefrenceHelper
            val priceUtil = priceUtilProvider.get() as PriceFormatter
            CartItemModelMapper(priceUtil, helper)
        }
    }

    constructor(
        module: CheckoutHelperModule,
        iPrefrenceHelperProvider: ObjectProviderFactory,
        priceUtilProvider: ObjectProviderFactory
    ) : this(providerId = 0, iPrefrenceHelperProvider, priceUtilProvider)

    /**
     * This constructor has the same parameter types as the one above, so the Byte only makes the
     * signature distinct; here the price provider comes first.
     */
    constructor(
        module: CheckoutHelperModule,
        priceUtilProvider: ObjectProviderFactory,
        iPrefrenceHelperProvider: ObjectProviderFactory,
        marker: Byte
    ) : this(providerId = 1, iPrefrenceHelperProvider, priceUtilProvider)
}
