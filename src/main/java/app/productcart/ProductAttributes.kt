package app.productcart

import com.solvelia.cart.CartConstants
import com.solvelia.cart.model.FavLineItem
import com.solvelia.cart.model.LineItem
import com.solvelia.search.model.Result
import com.solvelia.ui.home.calneFen.data.model.apiResponse.CalneFenLineItem
import com.solvelia.ui.productdescription.PromotionModel
import com.solvelia.ui.productdescription.response.AttributesItem

/**
 * One product read the same way whatever list it came from. [kind] says which: 0 a buy-it-again
 * item, 1 a cart line item, 2 a favourite item, 3 a search result; [item] is cast by it.
 */
class ProductAttributes private constructor(@JvmField val kind: Int, @JvmField val item: Any) {

    constructor(item: CalneFenLineItem) : this(0, item)
    constructor(item: LineItem) : this(1, item)
    constructor(item: FavLineItem) : this(2, item)
    constructor(item: Result) : this(3, item)

    /** The same number as [kind]. */
    val type: Int
        get() = kind

    /**
     * The product's attributes as name/value items. A cart line item and a search result carry
     * them as a list; otherwise (or when the list is missing) the raw attribute map is turned into
     * items, one per entry in map order. Anything else gives an empty list.
     */
    fun attributes(): List<AttributesItem> {
        val raw: Any? = when (kind) {
            0 -> (item as CalneFenLineItem).attributes
            1 -> (item as LineItem).attributes
            2 -> (item as FavLineItem).attributes
            else -> (item as Result).attributesList ?: item.attributes
        }
        return when (raw) {
            is Map<*, *> -> raw.map { (name, value) -> AttributesItem(name?.toString(), value) }
            is List<*> -> raw.filterIsInstance<AttributesItem>()
            else -> emptyList()
        }
    }

    /** The sku, the key the cart counts this product under. */
    fun title(): String? = sku

    /** The product's display name, the title of the product's own variant entry. */
    fun unitOfMeasure(): String? = getDisplayName()

    /** The promotions shown as stickers on the product card. */
    fun stickers(): List<PromotionModel>? = getPromotions()

    val sku: String?
        get() = when (kind) {
            0 -> (item as CalneFenLineItem).sku
            1 -> (item as LineItem).sku
            2 -> (item as FavLineItem).sku
            else -> (item as Result).sku
        }

    /** The seller's id: the value of the item's "sellerid" attribute (any case), or null. */
    val sellerId: String?
        get() = attributes().firstOrNull { it.name.equals("sellerid", true) }?.value?.toString()

    /** The product id, or "" when the item has none. */
    val productId: String
        get() = getProductName()

    /** The id of the variant the item stands for; a buy-it-again item without one gives 0. */
    val variantId: Int
        get() = when (kind) {
            0 -> (item as CalneFenLineItem).variantId ?: 0
            1 -> (item as LineItem).variantId
            2 -> (item as FavLineItem).variantId
            else -> (item as Result).variantId
        }

    /**
     * The id of the product's first category: of the cart line, the favourite or the search
     * result; null for a recommendation line or a product without categories.
     */
    val category: String?
        get() = when (kind) {
            1 -> (item as LineItem).categories?.firstOrNull()?.id
            2 -> (item as FavLineItem).categories?.firstOrNull()?.id
            3 -> (item as Result).categories?.firstOrNull()?.id
            else -> null
        }

    /** The brand attribute's value (a plain text or a map's label), or null without one. */
    val brand: String?
        get() = attributes().lastOrNull { it.name == CartConstants.brandName }?.value?.let { value ->
            when (value) {
                is Map<*, *> -> value[CartConstants.labelText]?.toString()
                else -> value.toString()
            }
        }

    /** The product id, or "" when the item has none. Callers hand it on as the card's id. */
    fun getProductName(): String = when (kind) {
        0 -> (item as CalneFenLineItem).productId
        1 -> (item as LineItem).productId
        2 -> (item as FavLineItem).productId
        else -> (item as Result).productId
    } ?: ""

    /** The same id as [getProductName]. */
    fun getBrandName(): String = getProductName()

    /** The product's name as shown, or "" when it has none. */
    fun getDisplayName(): String = when (kind) {
        0 -> (item as CalneFenLineItem).name?.getName()
        1 -> (item as LineItem).name.getName()
        2 -> (item as FavLineItem).name.getName()
        else -> (item as Result).getName()
    } ?: ""

    /** The same name as [getDisplayName]. */
    fun getId(): String = getDisplayName()

    /** Image urls in the item's order; an item without images gives an empty list. */
    fun getImages(): List<String> = when (kind) {
        0 -> (item as CalneFenLineItem).images?.map { it.url }
        1 -> (item as LineItem).variant.images.map { it.url }
        2 -> (item as FavLineItem).images?.map { it.url }
        else -> (item as Result).images
    } ?: emptyList()

    fun getPromotions(): List<PromotionModel> = when (kind) {
        0 -> (item as CalneFenLineItem).promotions
        1 -> (item as LineItem).promotions
        2 -> (item as FavLineItem).promotions
        else -> (item as Result).promotions
    }

    /** The shipping options the item lists, or null. */
    fun getAttributeList(): List<String>? = when (kind) {
        0 -> (item as CalneFenLineItem).shippingOptions
        1 -> (item as LineItem).shippingOptions
        2 -> (item as FavLineItem).shippingOptions
        else -> (item as Result).shippingOptions
    }
}
