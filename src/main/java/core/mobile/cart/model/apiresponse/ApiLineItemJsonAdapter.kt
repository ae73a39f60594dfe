/*
 * Converts cart line items between JSON objects and ApiLineItem values for Moshi, reading and
 * writing 51 named fields. The constructor looks up the sub-adapters for every field type once
 * from the supplied Moshi, and fromJson and toJson then share them. Reading matches each incoming
 * key against a prebuilt options table whose positions are the branch numbers in fromJson. It
 * collects values into nullable locals and builds one ApiLineItem at the end, with no field
 * required. Writing emits the same keys in the same order, so the options list, the when branches
 * and the toJson sequence must be edited together.
 */
package core.mobile.cart.model.apiresponse

import core.mobile.shipping.model.DeliveryCost
import core.mobile.totalprices.Price
import helpers.StringBuilderAppender
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * moshi is a plain constructor parameter, not a property, so it is used only while the field
 * initializers below run and is not held by the adapter afterwards.
 */
class ApiLineItemJsonAdapter(moshi: Moshi) : JsonAdapter<ApiLineItem>() {

    /**
     * Each key's position in this list is the number selectName returns for it, and that number
     * picks the branch in fromJson. Inserting or reordering a key shifts every later index: adding
     * a name before "quantity" would make branch 10 read the new key into quantity. Keys are
     * matched exactly as written, so a differently cased key counts as unknown, and
     * "GSCCategoryId" at position 37 feeds the gscCategory property.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "cartLineId", "productId", "variantId", "offeringId", "sellerId", "sellerName",
        "name", "productType", "defaultParentCategory", "shippingOptions",
        "quantity", "qtyLimits", "prices", "discountedPrices", "totalPrices",
        "totalPrice", "imageUrl", "pdpUrl", "attributes", "brandName",
        "cartLineNumber", "productDescription", "childProducts", "warrantyOptions",
        "serviceOptions", "quantityUpdateEnabled", "savedForLaterEnabled", "listLineId",
        "listLineNumber", "connectOptions", "discountBadge", "customInfo", "compatibilityGroup",
        "sellerProductOrigin", "services", "warranties", "globalCategory", "GSCCategoryId",
        "merchantCategory", "badges", "promotionOptions", "cartLineAdjustments",
        "isActive", "logisticInfo", "requiresShipping", "itemSize", "deliveryCost",
        "isWeighable", "formatedQtyLimits", "deliveryOption", "expressDeliveryLimit"
    )

    /**
     * One adapter per value type is shared by every field of that type, so this string adapter
     * serves all 22 string fields in fromJson and toJson; the field name passed alongside is only
     * the first of them.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        StringBuilderAppender.adapter(moshi, String::class.java, "cartLineId", "adapter(...)")
    private val nullableShippingOptionsAdapter: JsonAdapter<ShippingOptions?> =
        StringBuilderAppender.adapter(moshi, ShippingOptions::class.java, "shippingOptions", "adapter(...)")
    private val nullableQuantityAdapter: JsonAdapter<Quantity?> =
        StringBuilderAppender.adapter(moshi, Quantity::class.java, "quantity", "adapter(...)")
    /**
     * javaObjectType asks for the boxed java.lang.Integer rather than the primitive int, matching
     * the nullable Int? locals. The same choice is made for Boolean and Double below, and this one
     * adapter serves qtyLimits, compatibilityGroup and expressDeliveryLimit.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        StringBuilderAppender.adapter(
            moshi, Int::class.javaObjectType, "qtyLimits", "adapter(...)"
        )
    /**
     * Types.newParameterizedType builds the List<PriceItem> type for the lookup, and the resulting
     * adapter is shared by prices, discountedPrices and totalPrices.
     */
    private val nullableListOfPriceItemAdapter: JsonAdapter<List<PriceItem>?> =
        StringBuilderAppender.adapter(
            moshi,
            Types.newParameterizedType(
                List::class.java, PriceItem::class.java
            ), "prices", "adapter(...)"
        )
    private val nullablePriceAdapter: JsonAdapter<Price?> =
        StringBuilderAppender.adapter(moshi, Price::class.java, "totalPrice", "adapter(...)")

    private val nullableAttributeAdapter: JsonAdapter<Attribute?> =
        StringBuilderAppender.adapter(moshi, Attribute::class.java, "attributes", "adapter(...)")
    /**
     * childProducts holds nested items of this same ApiLineItem type, so each child can carry its
     * own childProducts in turn.
     */
    private val nullableListOfApiLineItemAdapter: JsonAdapter<List<ApiLineItem>?> =
        StringBuilderAppender.adapter(
            moshi,
            Types.newParameterizedType(
                List::class.java, ApiLineItem::class.java
            ), "childProducts", "adapter(...)"
        )
    private val nullableWarrantyOptionAdapter: JsonAdapter<WarrantyOption?> =
        StringBuilderAppender.adapter(moshi, WarrantyOption::class.java, "warrantyOptions", "adapter(...)")
    private val nullableServiceOptionAdapter: JsonAdapter<ServiceOption?> =
        StringBuilderAppender.adapter(moshi, ServiceOption::class.java, "serviceOptions", "adapter(...)")
    /**
     * Boxed Boolean so the adapter's type can carry null. It is shared by quantityUpdateEnabled,
     * savedForLaterEnabled, isActive, requiresShipping and isWeighable.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        StringBuilderAppender.adapter(moshi, Boolean::class.javaObjectType, "quantityUpdateEnabled", "adapter(...)")

    private val nullableConnectOptionAdapter: JsonAdapter<ConnectOption?> =
        StringBuilderAppender.adapter(moshi, ConnectOption::class.java, "connectOptions", "adapter(...)")
    private val nullableDiscountBadgeAdapter: JsonAdapter<DiscountBadge?> =
        StringBuilderAppender.adapter(moshi, DiscountBadge::class.java, "discountBadge", "adapter(...)")
    private val nullableListOfCustomInfoAdapter: JsonAdapter<List<CustomInfo>?> =
        StringBuilderAppender.adapter(
            moshi,
            Types.newParameterizedType(
                List::class.java, CustomInfo::class.java
            ), "customInfo", "adapter(...)"
        )
    /**
     * One List<ServicesOrWarranties> adapter serves both services and warranties, which share that
     * element type.
     */
    private val nullableListOfServicesOrWarrantiesAdapter: JsonAdapter<List<ServicesOrWarranties>?> =
        StringBuilderAppender.adapter(
            moshi,
            Types.newParameterizedType(
                List::class.java, ServicesOrWarranties::class.java
            ), "services", "adapter(...)"
        )

    private val nullableListOfBadgeAdapter: JsonAdapter<List<Badge>?> =
        StringBuilderAppender.adapter(
            moshi,
            Types.newParameterizedType(
                List::class.java, Badge::class.java
            ), "badges", "adapter(...)"
        )
    private val nullablePromotionOptionAdapter: JsonAdapter<PromotionOption?> =
        StringBuilderAppender.adapter(moshi, PromotionOption::class.java, "promotionOptions", "adapter(...)")

    private val nullableListOfCartAdjustmentAdapter: JsonAdapter<List<CartAdjustment>?> =
        StringBuilderAppender.adapter(
            moshi,
            Types.newParameterizedType(
                List::class.java, CartAdjustment::class.java
            ), "cartLineAdjustments", "adapter(...)"
        )
    private val nullableLogisticInfoAdapter: JsonAdapter<LogisticInfo?> =
        StringBuilderAppender.adapter(moshi, LogisticInfo::class.java, "logisticInfo", "adapter(...)")

    private val nullableDeliveryCostAdapter: JsonAdapter<DeliveryCost?> =
        StringBuilderAppender.adapter(moshi, DeliveryCost::class.java, "deliveryCost", "adapter(...)")

    /**
     * formatedQtyLimits is the only Double field. qtyLimits, by contrast, goes through the Int
     * adapter, so the two keys are parsed as different number types.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        StringBuilderAppender.adapter(moshi, Double::class.javaObjectType, "formatedQtyLimits", "adapter(...)")

    /**
     * 33 is the exact builder capacity: "GeneratedJsonAdapter(" has 21 characters, "ApiLineItem"
     * 11 and ")" 1, giving "GeneratedJsonAdapter(ApiLineItem)". Changing the text only turns the
     * number into a size hint.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("ApiLineItem").append(')')
    }

    /**
     * Reads exactly one JSON object and returns a new ApiLineItem. beginObject and endObject make
     * Moshi's reader throw if the next token at either end is not the object's opening or closing
     * brace.
     */
    override fun fromJson(reader: JsonReader): ApiLineItem {
        reader.beginObject()

        // Every field starts as null, so any key missing from the input yields a null property.
        // Unlike the lists key in ApiListDetailsResponseDataJsonAdapter, none of these is checked
        // for presence.
        var cartLineId: String? = null
        var productId: String? = null
        var variantId: String? = null
        var offeringId: String? = null
        var sellerId: String? = null
        var sellerName: String? = null
        var name: String? = null
        var productType: String? = null
        var defaultParentCategory: String? = null
        var shippingOptions: ShippingOptions? = null
        var quantity: Quantity? = null
        var qtyLimits: Int? = null
        var prices: List<PriceItem>? = null
        var discountedPrices: List<PriceItem>? = null
        var totalPrices: List<PriceItem>? = null

        var totalPrice: Price? = null
        var imageUrl: String? = null
        var pdpUrl: String? = null

        var attributes: Attribute? = null
        var brandName: String? = null
        var cartLineNumber: String? = null
        var productDescription: String? = null
        var childProducts: List<ApiLineItem>? = null
        var warrantyOptions: WarrantyOption? = null
        var serviceOptions: ServiceOption? = null
        var quantityUpdateEnabled: Boolean? = null
        var savedForLaterEnabled: Boolean? = null
        var listLineId: String? = null
        var listLineNumber: String? = null
        var connectOptions: ConnectOption? = null

        var discountBadge: DiscountBadge? = null
        var customInfo: List<CustomInfo>? = null


        var compatibilityGroup: Int? = null
        var sellerProductOrigin: String? = null

        var services: List<ServicesOrWarranties>? = null
        var warranties: List<ServicesOrWarranties>? = null
        var globalCategory: String? = null
        var gscCategory: String? = null
        var merchantCategory: String? = null
        var badges: List<Badge>? = null

        var promotionOptions: PromotionOption? = null
        var cartLineAdjustments: List<CartAdjustment>? = null

        var isActive: Boolean? = null
        var logisticInfo: LogisticInfo? = null
        var requiresShipping: Boolean? = null
        var itemSize: String? = null
        var deliveryCost: DeliveryCost? = null
        var isWeighable: Boolean? = null
        var formatedQtyLimits: Double? = null
        var deliveryOption: String? = null
        var expressDeliveryLimit: Int? = null

        // Visits the object's name/value pairs in input order. If a key appears twice, the later
        // value overwrites the earlier one because each branch is a plain assignment. Whatever the
        // field adapter returns is stored with no null check.
        while (reader.hasNext()) {
            // selectName consumes a matched name and returns its index in options; "quantity", for
            // example, returns 10 and is read into quantity by the Quantity adapter. For a name
            // not in options it returns -1 and leaves that name unconsumed.
            when (reader.selectName(options)) {
                0 -> cartLineId = nullableStringAdapter.fromJson(reader)
                1 -> productId = nullableStringAdapter.fromJson(reader)
                2 -> variantId = nullableStringAdapter.fromJson(reader)
                3 -> offeringId = nullableStringAdapter.fromJson(reader)
                4 -> sellerId = nullableStringAdapter.fromJson(reader)
                5 -> sellerName = nullableStringAdapter.fromJson(reader)
                6 -> name = nullableStringAdapter.fromJson(reader)
                7 -> productType = nullableStringAdapter.fromJson(reader)
                8 -> defaultParentCategory = nullableStringAdapter.fromJson(reader)
                9 -> shippingOptions = nullableShippingOptionsAdapter.fromJson(reader)
                10 -> quantity = nullableQuantityAdapter.fromJson(reader)
                11 -> qtyLimits = nullableIntAdapter.fromJson(reader)
                12 -> prices = nullableListOfPriceItemAdapter.fromJson(reader)
                13 -> discountedPrices = nullableListOfPriceItemAdapter.fromJson(reader)
                14 -> totalPrices = nullableListOfPriceItemAdapter.fromJson(reader)
                15 -> totalPrice = nullablePriceAdapter.fromJson(reader)
                16 -> imageUrl = nullableStringAdapter.fromJson(reader)
                17 -> pdpUrl = nullableStringAdapter.fromJson(reader)
                18 -> attributes = nullableAttributeAdapter.fromJson(reader)
                19 -> brandName = nullableStringAdapter.fromJson(reader)
                20 -> cartLineNumber = nullableStringAdapter.fromJson(reader)
                21 -> productDescription = nullableStringAdapter.fromJson(reader)
                22 -> childProducts = nullableListOfApiLineItemAdapter.fromJson(reader)
                23 -> warrantyOptions = nullableWarrantyOptionAdapter.fromJson(reader)
                24 -> serviceOptions = nullableServiceOptionAdapter.fromJson(reader)
                25 -> quantityUpdateEnabled = nullableBooleanAdapter.fromJson(reader)
                26 -> savedForLaterEnabled = nullableBooleanAdapter.fromJson(reader)
                27 -> listLineId = nullableStringAdapter.fromJson(reader)
                28 -> listLineNumber = nullableStringAdapter.fromJson(reader)
                29 -> connectOptions = nullableConnectOptionAdapter.fromJson(reader)
                30 -> discountBadge = nullableDiscountBadgeAdapter.fromJson(reader)
                31 -> customInfo = nullableListOfCustomInfoAdapter.fromJson(reader)
                32 -> compatibilityGroup = nullableIntAdapter.fromJson(reader)
                33 -> sellerProductOrigin = nullableStringAdapter.fromJson(reader)
                34 -> services = nullableListOfServicesOrWarrantiesAdapter.fromJson(reader)
                35 -> warranties = nullableListOfServicesOrWarrantiesAdapter.fromJson(reader)
                36 -> globalCategory = nullableStringAdapter.fromJson(reader)
                // Index 37 is the wire key "GSCCategoryId", stored in gscCategory. This is the
                // only field whose JSON key differs from its property name, and toJson writes the
                // same key back.
                37 -> gscCategory = nullableStringAdapter.fromJson(reader)
                38 -> merchantCategory = nullableStringAdapter.fromJson(reader)
                39 -> badges = nullableListOfBadgeAdapter.fromJson(reader)
                40 -> promotionOptions = nullablePromotionOptionAdapter.fromJson(reader)
                41 -> cartLineAdjustments = nullableListOfCartAdjustmentAdapter.fromJson(reader)
                42 -> isActive = nullableBooleanAdapter.fromJson(reader)
                43 -> logisticInfo = nullableLogisticInfoAdapter.fromJson(reader)
                44 -> requiresShipping = nullableBooleanAdapter.fromJson(reader)
                45 -> itemSize = nullableStringAdapter.fromJson(reader)
                46 -> deliveryCost = nullableDeliveryCostAdapter.fromJson(reader)
                47 -> isWeighable = nullableBooleanAdapter.fromJson(reader)
                48 -> formatedQtyLimits = nullableDoubleAdapter.fromJson(reader)
                49 -> deliveryOption = nullableStringAdapter.fromJson(reader)
                50 -> expressDeliveryLimit = nullableIntAdapter.fromJson(reader)

                -1 -> {
                    // Unknown keys are dropped. skipName discards the still-pending name and
                    // skipValue discards its whole value, including any nested object or array, so
                    // the loop resumes on the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        // endObject consumes the closing brace, leaving the reader just past this object. An
        // enclosing reader, such as the list adapter parsing childProducts, depends on that
        // position to continue.
        reader.endObject()

        // The locals are passed by name, one per property. Adding a constructor parameter to
        // ApiLineItem without a default value would need a matching local, key and branch here to
        // compile and be filled.
        return ApiLineItem(
            cartLineId = cartLineId,
            productId = productId,
            variantId = variantId,
            offeringId = offeringId,
            sellerId = sellerId,
            sellerName = sellerName,
            name = name,
            productType = productType,
            defaultParentCategory = defaultParentCategory,
            shippingOptions = shippingOptions,
            quantity = quantity,
            qtyLimits = qtyLimits,
            prices = prices,
            discountedPrices = discountedPrices,
            totalPrices = totalPrices,
            totalPrice = totalPrice,
            imageUrl = imageUrl,
            pdpUrl = pdpUrl,
            attributes = attributes,
            brandName = brandName,
            cartLineNumber = cartLineNumber,
            productDescription = productDescription,
            childProducts = childProducts,
            warrantyOptions = warrantyOptions,
            serviceOptions = serviceOptions,
            quantityUpdateEnabled = quantityUpdateEnabled,
            savedForLaterEnabled = savedForLaterEnabled,
            listLineId = listLineId,
            listLineNumber = listLineNumber,
            connectOptions = connectOptions,
            discountBadge = discountBadge,
            customInfo = customInfo,
            compatibilityGroup = compatibilityGroup,
            sellerProductOrigin = sellerProductOrigin,
            services = services,
            warranties = warranties,
            globalCategory = globalCategory,
            gscCategory = gscCategory,
            merchantCategory = merchantCategory,
            badges = badges,
            promotionOptions = promotionOptions,
            cartLineAdjustments = cartLineAdjustments,
            isActive = isActive,
            logisticInfo = logisticInfo,
            requiresShipping = requiresShipping,
            itemSize = itemSize,
            deliveryCost = deliveryCost,
            isWeighable = isWeighable,
            formatedQtyLimits = formatedQtyLimits,
            deliveryOption = deliveryOption,
            expressDeliveryLimit = expressDeliveryLimit
        )
    }

    /**
     * Writes value_ as one JSON object. A null value is rejected with NullPointerException rather
     * than written as JSON null, so callers holding a possibly null item must use the nullSafe()
     * wrapper named in the message.
     */
    override fun toJson(writer: JsonWriter, value_: ApiLineItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All 51 keys are written on every call, in the same order as the options table. Each
        // property, null or not, is handed to its field adapter, which decides how the value is
        // rendered.
        writer.beginObject()
        writer.name("cartLineId")
        nullableStringAdapter.toJson(writer, value_.cartLineId)

        writer.name("productId")
        nullableStringAdapter.toJson(writer, value_.productId)

        writer.name("variantId")
        nullableStringAdapter.toJson(writer, value_.variantId)

        writer.name("offeringId")
        nullableStringAdapter.toJson(writer, value_.offeringId)

        writer.name("sellerId")
        nullableStringAdapter.toJson(writer, value_.sellerId)

        writer.name("sellerName")
        nullableStringAdapter.toJson(writer, value_.sellerName)

        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)

        writer.name("productType")
        nullableStringAdapter.toJson(writer, value_.productType)

        writer.name("defaultParentCategory")
        nullableStringAdapter.toJson(writer, value_.defaultParentCategory)

        writer.name("shippingOptions")
        nullableShippingOptionsAdapter.toJson(writer, value_.shippingOptions)

        writer.name("quantity")
        nullableQuantityAdapter.toJson(writer, value_.quantity)

        writer.name("qtyLimits")
        nullableIntAdapter.toJson(writer, value_.qtyLimits)

        writer.name("prices")
        nullableListOfPriceItemAdapter.toJson(writer, value_.prices)

        writer.name("discountedPrices")
        nullableListOfPriceItemAdapter.toJson(writer, value_.discountedPrices)

        writer.name("totalPrices")
        nullableListOfPriceItemAdapter.toJson(writer, value_.totalPrices)

        writer.name("totalPrice")
        nullablePriceAdapter.toJson(writer, value_.totalPrice)

        writer.name("imageUrl")
        nullableStringAdapter.toJson(writer, value_.imageUrl)

        writer.name("pdpUrl")
        nullableStringAdapter.toJson(writer, value_.pdpUrl)

        writer.name("attributes")
        nullableAttributeAdapter.toJson(writer, value_.attributes)

        writer.name("brandName")
        nullableStringAdapter.toJson(writer, value_.brandName)

        writer.name("cartLineNumber")
        nullableStringAdapter.toJson(writer, value_.cartLineNumber)

        writer.name("productDescription")
        nullableStringAdapter.toJson(writer, value_.productDescription)

        writer.name("childProducts")
        nullableListOfApiLineItemAdapter.toJson(writer, value_.childProducts)

        writer.name("warrantyOptions")
        nullableWarrantyOptionAdapter.toJson(writer, value_.warrantyOptions)

        writer.name("serviceOptions")
        nullableServiceOptionAdapter.toJson(writer, value_.serviceOptions)

        writer.name("quantityUpdateEnabled")
        nullableBooleanAdapter.toJson(writer, value_.quantityUpdateEnabled)

        writer.name("savedForLaterEnabled")
        nullableBooleanAdapter.toJson(writer, value_.savedForLaterEnabled)

        writer.name("listLineId")
        nullableStringAdapter.toJson(writer, value_.listLineId)

        writer.name("listLineNumber")
        nullableStringAdapter.toJson(writer, value_.listLineNumber)

        writer.name("connectOptions")
        nullableConnectOptionAdapter.toJson(writer, value_.connectOptions)

        writer.name("discountBadge")
        nullableDiscountBadgeAdapter.toJson(writer, value_.discountBadge)

        writer.name("customInfo")
        nullableListOfCustomInfoAdapter.toJson(writer, value_.customInfo)

        writer.name("compatibilityGroup")
        nullableIntAdapter.toJson(writer, value_.compatibilityGroup)

        writer.name("sellerProductOrigin")
        nullableStringAdapter.toJson(writer, value_.sellerProductOrigin)

        writer.name("services")
        nullableListOfServicesOrWarrantiesAdapter.toJson(writer, value_.services)

        writer.name("warranties")
        nullableListOfServicesOrWarrantiesAdapter.toJson(writer, value_.warranties)

        writer.name("globalCategory")
        nullableStringAdapter.toJson(writer, value_.globalCategory)

        // gscCategory goes out under "GSCCategoryId", the same key fromJson reads at index 37, so
        // a written item reads back into the same property.
        writer.name("GSCCategoryId")
        nullableStringAdapter.toJson(writer, value_.gscCategory)

        writer.name("merchantCategory")
        nullableStringAdapter.toJson(writer, value_.merchantCategory)

        writer.name("badges")
        nullableListOfBadgeAdapter.toJson(writer, value_.badges)

        writer.name("promotionOptions")
        nullablePromotionOptionAdapter.toJson(writer, value_.promotionOptions)

        writer.name("cartLineAdjustments")
        nullableListOfCartAdjustmentAdapter.toJson(writer, value_.cartLineAdjustments)

        writer.name("isActive")
        nullableBooleanAdapter.toJson(writer, value_.isActive)

        writer.name("logisticInfo")
        nullableLogisticInfoAdapter.toJson(writer, value_.logisticInfo)

        writer.name("requiresShipping")
        nullableBooleanAdapter.toJson(writer, value_.requiresShipping)

        writer.name("itemSize")
        nullableStringAdapter.toJson(writer, value_.itemSize)

        writer.name("deliveryCost")
        nullableDeliveryCostAdapter.toJson(writer, value_.deliveryCost)

        writer.name("isWeighable")
        nullableBooleanAdapter.toJson(writer, value_.isWeighable)

        writer.name("formatedQtyLimits")
        nullableDoubleAdapter.toJson(writer, value_.formatedQtyLimits)

        writer.name("deliveryOption")
        nullableStringAdapter.toJson(writer, value_.deliveryOption)

        writer.name("expressDeliveryLimit")
        nullableIntAdapter.toJson(writer, value_.expressDeliveryLimit)

        // Closes the object opened above. Every name call in between is followed by exactly one
        // value write through a field adapter, which keeps names and values paired for the writer.
        writer.endObject()
    }
}
