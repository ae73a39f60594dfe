/*
 * Builds the Firebase view_item_list payload for a list of search results, or passes an
 * address-form field change to handleSpinnerTitleChange. Which path runs depends on the
 * constructor that made the object. Both constructors store the same labels (abFlag, list name,
 * layer, region, zone, promo detail, sublayer and three levels) and set kind. invoke uses kind to
 * choose the path and to cast owner, items and its argument back to the types that constructor
 * took. On the list path, each result becomes an item Bundle built by the owning AnalyticsTracker
 * and appended to the caller's list. The whole payload is then returned through
 * ReactiveSource.just.
 */
package analytics2

import android.os.Bundle
import android.os.Parcelable
import app.counter.AddressFormField
import com.solvelia.addressv2.addressform.presentation.CreateAddressFormViewModel
import com.solvelia.addressv2.addressform.presentation.composable.handleSpinnerTitleChange
import com.solvelia.search.model.Result
import reactive.ReactiveSource

/**
 * Used as a one-argument function. What the argument and the return value mean depends on kind.
 */
class ItemListMapper : Function1<Any, Any> {
    /**
     * Set to 0 by the search-results constructor and to 1 by the address-form one. invoke treats
     * any value other than 0 as the address-form path.
     */
    val kind: Int
    val abFlag: String?
    val owner: Any?
    val listName: String?
    val items: Any?
    val layer: String?
    val region: String?
    val zone: String?
    val promoDetail: String?
    val sublayer: String?
    val level1: String?
    val level2: String?
    val level3: String?

    constructor(
        abFlag: String?,
        owner: AnalyticsTracker,
        listName: String,
        items: ArrayList<*>,
        layer: String,
        region: String,
        zone: String,
        promoDetail: String?,
        sublayer: String?,
        level1: String,
        level2: String,
        level3: String,
    ) {
        kind = 0
        this.abFlag = abFlag
        this.owner = owner
        this.listName = listName
        // invoke appends to this same list on every call and sends the whole list each time.
        this.items = items
        this.layer = layer
        this.region = region
        this.zone = zone
        this.promoDetail = promoDetail
        this.sublayer = sublayer
        this.level1 = level1
        this.level2 = level2
        this.level3 = level3
    }

    constructor(
        abFlag: String?,
        listName: String?,
        owner: CreateAddressFormViewModel,
        layer: String?,
        region: String?,
        zone: String?,
        items: AddressFormField,
        promoDetail: String?,
        sublayer: String?,
        level1: String?,
        level2: String?,
        level3: String?,
    ) {
        kind = 1
        this.abFlag = abFlag
        this.listName = listName
        this.owner = owner
        this.layer = layer
        this.region = region
        this.zone = zone
        this.items = items
        this.promoDetail = promoDetail
        this.sublayer = sublayer
        this.level1 = level1
        this.level2 = level2
        this.level3 = level3
    }

    override fun invoke(obj: Any): Any {
        // Kind 0 is the search path. Every other kind passes all stored labels, plus the argument
        // cast to String, to handleSpinnerTitleChange and returns its result.
        when (kind) {
            0 -> {
                // These casts hold only for objects made by the first constructor.
                val tracker = owner as AnalyticsTracker
                val items = items as ArrayList<Bundle?>
                // The argument must be a List whose elements are all search Results. Any other
                // element fails the cast.
                val list = obj as List<*>
                list.forEachIndexed { i, element ->
                    val searchResult: Result = element as Result
                    val sku = searchResult.sku
                    val productId = searchResult.productId
                    val variantId: Int = searchResult.variantId
                    // For example, sku 12, productId 34 and variantId 5 give the itemId
                    // skuId12,productId34,variantId5.
                    val itemId = "skuId$sku,productId$productId,variantId$variantId"
                    // The price is the first price entry's unitRegularPrice as text. If any step
                    // in that chain is null, toString gives the text null. Three attribute values
                    // are looked up by name in the result's attributes. The mxn pair reports
                    // whether mxnValue is non-empty and what it holds. The list's three levels are
                    // repeated in every item.
                    val bVar = tracker.buildItemBundle(
                        itemId,
                        searchResult.name,
                        searchResult.prices
                            ?.firstOrNull()?.custom?.fields?.unitRegularPrice.toString(),
                        AnalyticsUtils.findAttributeValue(
                            "marca",
                            searchResult.attributesList
                        ),
                        AnalyticsUtils.findAttributeValue(
                            "tipo",
                            searchResult.attributesList
                        ),
                        AnalyticsUtils.findAttributeValue(
                            "seller",
                            searchResult.attributesList
                        ),
                        "mxn: ${searchResult.mxnValue.isNotEmpty()}",
                        "mxn value: ${searchResult.mxnValue}",
                        "l1: $level1",
                        "l2: $level2",
                        "l3: $level3",
                        if (searchResult.isPromoted) "sponsored1" else "sponsored0",
                        frequentProduct = searchResult.isFrequentProduct.toString()
                    )
                    // index is 1-based, so the first result gets 1.
                    bVar.putInt("index", i + 1)
                    items.add(bVar)
                }
                val bundle = Bundle()
                // abFlag, promo_detail and sublayer are left out when null, while layer, region
                // and zone are always written.
                if (abFlag != null) {
                    bundle.putString("abFlag", abFlag)
                }
                // A countryName of cl gives CLP, and any other country gives PEN.
                bundle.putString("currency", if (tracker.appSettings.countryName == "cl") "CLP" else "PEN")
                bundle.putString("item_list_name", listName)
                // The item list is copied into an array so it can be stored as a Parcelable array
                // under items.
                bundle.putParcelableArray(
                    "items",
                    items.toArray(arrayOfNulls<Bundle?>(0)) as Array<Parcelable?>
                )
                bundle.putString("service_id", "")
                bundle.putString("layer", layer)
                bundle.putString("region", region)
                bundle.putString("zone", zone)
                if (promoDetail != null) {
                    bundle.putString("promo_detail", promoDetail)
                }
                if (sublayer != null) {
                    bundle.putString("sublayer", sublayer)
                }
                // The payload is returned wrapped in ReactiveSource.just. It is not logged here.
                return ReactiveSource.just(bundle)
            }
            else -> return handleSpinnerTitleChange(
                abFlag,
                listName,
                owner as CreateAddressFormViewModel,
                layer,
                region,
                zone,
                items as AddressFormField,
                promoDetail,
                sublayer,
                level1,
                level2,
                level3,
                obj as String
            )
        }
    }
}
