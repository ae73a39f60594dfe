/*
 * Runs one of five stored steps, picked by caseIndex, from four untyped slots (target, arg, obj,
 * extra) plus the single argument handed to invoke. Each secondary constructor fixes a case index
 * and decides which slot holds which value, and invoke casts the slots back in that same
 * arrangement, so a constructor and its case must change together. Case 0 builds an item-list
 * analytics bundle itself; cases 1, 3, 4 and 5 pass the slots and the argument on to a static
 * handler. Cases 4 and 5 have no typed constructor and are set up through the primary one.
 */
package analytics2

import android.os.Bundle
import app.api.callbacks.ApiCallback
import app.injection.ComponentDispatcher
import app.state2.StateObserverBase
import com.solvelia.addressv2.addressform.presentation.composable.handleFocusChange
import com.solvelia.search.model.Result
import com.belnefen.common.ZoneResponseState
import com.belnefen.zone.ZoneSelectionViewModel
import core.mobile.cart.api.CartRepository
import core.mobile.cart.model.apirequest.ApiAddToCartRequest
import core.mobile.cart.model.apirequest.queryparam.MoveToCartQueryParam
import core.mobile.common.ResponseState
import core.mobile.session.api.CatalystAuthRepository
import core.mobile.session.model.ApiCatalystLoginRequest
import savedcards.SavedCardsViewModel
import kotlin.jvm.internal.Ref

/*
 * Cases of analytics2.LambdaDispatcher written for another version of their callers, moved here unchanged:
 * case 0 (the item-list analytics bundles of a CartService), case 1 (a catalyst login response handed to
 * CatalystAuthRepository.onLoginResponse), case 3 (an address-form field's focus change), case 4 (a zone
 * response handed to ZoneSelectionViewModel.onZoneResponse) and case 5 (a move-to-cart add-to-cart step of
 * CartRepository). No file of the tree constructs cases 0, 1 and 3, and cases 4 and 5 are reached only through
 * outlined statics (ZoneSelectionViewModel.mapWithDispatcher, CartRepository.applyDispatcher) that no version
 * in the tree declares; their targets (CartService, onLoginResponse, handleFocusChange, onZoneResponse,
 * moveToCartAddToCart) exist in none either. Kept out of the build.
 */
internal abstract class LambdaDispatcherOtherVersion(
    val caseIndex: Int,
    val target: Any?,
    val arg: Any?,
    val obj: Any?,
    val extra: Any?
) {
    /**
     * Case 0: items is the list the step appends to, so the bundle also carries any bundles the
     * list held before.
     */
    constructor(
        cartService: CartService,
        layer: String,
        items: java.util.ArrayList<Bundle>,
        itemListName: String
    ) : this(
        caseIndex = 0,
        target = cartService,
        arg = layer,
        obj = itemListName,
        extra = items
    )

    /**
     * Case 1 stores path in arg and the repository in obj, the reverse of the parameter order;
     * invoke undoes this when it calls onLoginResponse.
     */
    constructor(
        body: ApiCatalystLoginRequest,
        catalystAuthRepository: CatalystAuthRepository,
        path: String,
        headers: Map<String, String>,
    ) : this(
        caseIndex = 1,
        target = body,
        arg = path,
        obj = catalystAuthRepository,
        extra = headers
    )

    /**
     * Case 3 stores the regex as target and the key as arg; invoke passes the key first.
     */
    constructor(
        key: String,
        regex: Regex,
        currentParts: androidx.compose.runtime.MutableState<Int>,
        isTextFieldError: androidx.compose.runtime.MutableState<Boolean>
    ) : this(
        caseIndex = 3,
        target = regex,
        arg = key,
        obj = currentParts,
        extra = isTextFieldError
    )


    /**
     * A slot holding another type than its case expects throws ClassCastException; any index other
     * than 0, 1, 3, 4 or 5 returns null.
     */
    fun invoke(p1: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                val cartService = target as CartService
                val layer = arg as String
                val itemListName = obj as String
                @Suppress("UNCHECKED_CAST")
                val items = extra as java.util.ArrayList<Bundle>
                @Suppress("UNCHECKED_CAST")
                val itemList = p1 as List<Result>
                itemList.forEach {
                    // For example, sku 123, productId 9 and variantId 7 give
                    // "skuId123,productId9,variantId7".
                    val itemId = "skuId" + it.sku + ",productId" + it.productId + ",variantId" + it.variantId
                    // toString on the nullable chain gives the text "null" when any link is
                    // missing.
                    val price = it.prices?.firstOrNull()?.custom?.fields?.unitRegularPrice.toString()
                    items.add(
                        cartService.buildItemBundle(
                            itemId = itemId,
                            itemName = it.name?.name,
                            price = price,
                            itemBrand = AnalyticsUtils.findAttributeValue("marca", it.attributesList),
                            itemVariant = AnalyticsUtils.findTypeValue(it.attributesList),
                            itemCategory2 = AnalyticsUtils.findAttributeValue("seller", it.attributesList),
                            value = if (it.isPromoted) "sponsored1" else "sponsored0"
                        )
                    )
                }
                // Currency is CLP only when the stored country name is "cl", otherwise PEN;
                // item_list_id is always sent empty.
                val bundle = Bundle().apply {
                    putString(
                        "currency",
                        if (cartService.preferenceHelper.getCountryName() == "cl") "CLP" else "PEN"
                    )
                    putString("layer", layer)
                    putParcelableArray("items", items.toTypedArray())
                    putString("item_list_name", itemListName)
                    putString("item_list_id", "")
                }
                // The result is an Observable that emits this one bundle.
                io.reactivex.Observable.just(bundle)
            }

            // The login request comes from target, the repository from obj, the path from arg and
            // the headers from extra, with the response state taken from p1.
            1 -> {
                @Suppress("UNCHECKED_CAST")
                CatalystAuthRepository.onLoginResponse(
                    target as ApiCatalystLoginRequest,
                    obj as CatalystAuthRepository,
                    arg as String,
                    extra as Map<String, String>,
                    p1 as ResponseState<*>
                )
            }

            3 -> {
                @Suppress("UNCHECKED_CAST")
                handleFocusChange(
                    arg as String,
                    target as Regex,
                    obj as androidx.compose.runtime.MutableState<Int>,
                    extra as androidx.compose.runtime.MutableState<Boolean>,
                    p1 as K0.x_2,
                )
            }

            // Case 4 passes the view model, then the strings in arg, obj and extra in that order,
            // and the zone response from p1 last.
            4 -> {
                ZoneSelectionViewModel.onZoneResponse(
                    target as ZoneSelectionViewModel,
                    arg as String,
                    obj as String,
                    extra as String,
                    p1 as ZoneResponseState,
                )
            }

            // Case 5 passes the reference, repository, query parameters and request, with the
            // Boolean from p1 last.
            5 -> {
                CartRepository.moveToCartAddToCart(
                    target as Ref.ObjectRef<*>,
                    arg as CartRepository,
                    obj as MoveToCartQueryParam,
                    extra as ApiAddToCartRequest,
                    p1 as Boolean,
                )
            }

            else -> null
        }
    }
}
