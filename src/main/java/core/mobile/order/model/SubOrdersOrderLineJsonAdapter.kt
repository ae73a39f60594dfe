/*
 * Converts SubOrdersOrderLine objects to and from JSON objects with 28 named keys, handing each
 * value to a nested Moshi adapter that is built once from the Moshi instance. Reading stores each
 * key in a local and clears that key's bit in a 32-bit mask, so the options list order, the when
 * branches and the bit positions must stay in step. When every key was seen, the public
 * constructor is called directly; otherwise a reflected defaults constructor is cached and called
 * with the mask. Writing walks the same 28 keys in the same order.
 */
package core.mobile.order.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

import kotlin.collections.emptySet


/**
 * The adapters for PriceClass, SubOrdersConnect and Dimensions are requested from Moshi while this
 * object is being built, so a type Moshi cannot adapt fails here rather than on the first decode.
 */
class SubOrdersOrderLineJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SubOrdersOrderLine>() {
    /**
     * The position of each name is what selectName returns, and it is also the bit cleared in
     * mask0: "type" is 0 (0x01), "quantity" is 7 (0x80) and "dimensions" is 27 (0x8000000).
     * Reordering or inserting a name means renumbering the branches, the masks and the all-present
     * constant in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "id",
        "lineNumber", "upc", "sku", "parentSku", "displayName", "quantity",
        "quantityUnit", "price", "imageUrl", "url", "brandName", "size",
        "itemPackageSize", "isBroken", "isFood", "electronic", "hierarchy",
        "gscCategoryID", "description", "colorGroup", "merchantCategoryID",
        "orderLineAdjustments", "sellerID", "sellerName", "connect",
        "dimensions")

    /**
     * Shared by every String-typed key, for both reading and writing; a JSON null reads back as
     * Kotlin null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "type")

    /**
     * javaObjectType gives a boxed java.lang.Long so quantity can hold null; a fractional JSON
     * number is rejected with an exception rather than truncated.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "quantity")

    private val nullablePriceClassAdapter: JsonAdapter<PriceClass?> =
        moshi.adapter(PriceClass::class.java, emptySet(), "price")

    /**
     * Boxed Boolean for isBroken and isFood, so a JSON null stays null instead of becoming false.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isBroken")

    /**
     * Serves both electronic and orderLineAdjustments; the elements are untyped, so nested objects
     * arrive as maps, arrays as lists and numbers as Double.
     */
    private val nullableListOfNullableAnyAdapter: JsonAdapter<List<Any?>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
        Any::class.java), emptySet(), "electronic")

    private val nullableSubOrdersConnectAdapter: JsonAdapter<SubOrdersConnect?> =
        moshi.adapter(SubOrdersConnect::class.java, emptySet(), "connect")

    private val nullableDimensionsAdapter: JsonAdapter<Dimensions?> =
        moshi.adapter(Dimensions::class.java, emptySet(), "dimensions")


    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("SubOrdersOrderLine").append(')')
    }

    /**
     * Every local starts as null and mask0 starts at -1, with all 32 bits set. Each recognised key
     * overwrites its local and clears its bit, so after the loop a bit that is still set means
     * that key was absent from the input.
     */
    override fun fromJson(reader: JsonReader): SubOrdersOrderLine {
        var type: String? = null
        var id: String? = null
        var lineNumber: String? = null
        var upc: String? = null
        var sku: String? = null
        var parentSku: String? = null
        var displayName: String? = null
        var quantity: Long? = null
        var quantityUnit: String? = null
        var price: PriceClass? = null
        var imageUrl: String? = null
        var url: String? = null
        var brandName: String? = null
        var size: String? = null
        var itemPackageSize: String? = null
        var isBroken: Boolean? = null
        var isFood: Boolean? = null
        var electronic: List<Any?>? = null
        var hierarchy: String? = null
        var gscCategoryID: String? = null
        var description: String? = null
        var colorGroup: String? = null
        var merchantCategoryID: String? = null
        var orderLineAdjustments: List<Any?>? = null
        var sellerID: String? = null
        var sellerName: String? = null
        var connect: SubOrdersConnect? = null
        var dimensions: Dimensions? = null
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key is dropped together with its value, including any nested
                    // object or array, so extra fields never fail the decode.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A present key clears its bit even when its value is JSON null, so an
                    // explicit null reaches the constructor as null instead of being replaced by
                    // the parameter's default. A repeated key simply overwrites the earlier value.
                    type = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x01.inv()
                }
                1 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x02.inv()
                }
                2 -> {
                    lineNumber = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x04.inv()
                }
                3 -> {
                    upc = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x08.inv()
                }
                4 -> {
                    sku = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    parentSku = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    displayName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    // 0x80 is 1 shl 7, which matches index 7 in options; every branch follows the
                    // same shift rule.
                    quantity = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    quantityUnit = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    // The nested adapter reads the whole price object, including its braces,
                    // before the loop asks for the next name.
                    price = nullablePriceClassAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200.inv()
                }
                10 -> {
                    imageUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x400.inv()
                }
                11 -> {
                    url = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x800.inv()
                }
                12 -> {
                    brandName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1000.inv()
                }
                13 -> {
                    size = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2000.inv()
                }
                14 -> {
                    itemPackageSize = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4000.inv()
                }
                15 -> {
                    isBroken = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8000.inv()
                }
                16 -> {
                    isFood = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10000.inv()
                }
                17 -> {
                    electronic = nullableListOfNullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20000.inv()
                }
                18 -> {
                    hierarchy = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40000.inv()
                }
                19 -> {
                    gscCategoryID = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80000.inv()
                }
                20 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100000.inv()
                }
                21 -> {
                    colorGroup = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200000.inv()
                }
                22 -> {
                    merchantCategoryID = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x400000.inv()
                }
                23 -> {
                    // orderLineAdjustments shares the untyped list adapter with electronic, so its
                    // entries are not decoded into any model type.
                    orderLineAdjustments = nullableListOfNullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and 0x800000.inv()
                }
                24 -> {
                    sellerID = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1000000.inv()
                }
                25 -> {
                    sellerName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2000000.inv()
                }
                26 -> {
                    connect = nullableSubOrdersConnectAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4000000.inv()
                }
                27 -> {
                    dimensions = nullableDimensionsAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8000000.inv()
                }
            }
        }
        // Consumes the closing brace; it has to follow the loop so that the reader is left after
        // this object for the caller.
        reader.endObject()

        // Only bits 0 to 27 belong to keys, so when all 28 keys are seen, -1 with its low 28 bits
        // cleared is 0xF0000000. Example: input with only type and id gives 0xFFFFFFFC, which
        // fails this test and takes the reflective path.
        if (mask0 == 0xf0000000.toInt()) {
            return SubOrdersOrderLine(type, id, lineNumber, upc, sku, parentSku,
                displayName, quantity, quantityUnit, price, imageUrl, url, brandName, size,
                itemPackageSize, isBroken, isFood, electronic, hierarchy, gscCategoryID,
                description, colorGroup, merchantCategoryID, orderLineAdjustments, sellerID,
                sellerName, connect, dimensions)
        } else {
            // Kotlin's synthetic defaults constructor takes the 28 values plus an Int mask and a
            // DefaultConstructorMarker. A parameter whose mask bit is set takes its declared
            // default, and the value passed for it is ignored. The lookup runs once and is cached
            // in constructorRef.
            val constructorRef = this.constructorRef
                ?: SubOrdersOrderLine::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, String::class.java, String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Long::class.javaObjectType, String::class.java,
                PriceClass::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Boolean::class.javaObjectType,
                Boolean::class.javaObjectType,
                List::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                List::class.java,
                String::class.java,
                String::class.java,
                SubOrdersConnect::class.java,
                Dimensions::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            // mask0 is passed unchanged and the trailing null fills the marker slot. With only
            // type and id present, bits 2 to 27 stay set, so every other field takes its default.
            return constructorRef.newInstance(type, id, lineNumber, upc,
                sku, parentSku, displayName, quantity, quantityUnit, price, imageUrl, url,
                brandName, size, itemPackageSize, isBroken, isFood, electronic, hierarchy,
                gscCategoryID, description, colorGroup, merchantCategoryID, orderLineAdjustments,
                sellerID, sellerName, connect, dimensions, mask0, null)
        }
    }

    /**
     * Writes one JSON object with all 28 names in options order, each value going through the same
     * adapter used to read it. A null property becomes a JSON null, and whether that pair appears
     * in the output depends on the writer's serializeNulls setting.
     */
    override fun toJson(
        writer: JsonWriter,
        value_: SubOrdersOrderLine?
    ) {
        // A null top-level value is refused here. Callers that must write null wrap this adapter
        // with nullSafe(), which handles null before this method is reached.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)

        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)

        writer.name("lineNumber")
        nullableStringAdapter.toJson(writer, value_.lineNumber)

        writer.name("upc")
        nullableStringAdapter.toJson(writer, value_.upc)

        writer.name("sku")
        nullableStringAdapter.toJson(writer, value_.sku)

        writer.name("parentSku")
        nullableStringAdapter.toJson(writer, value_.parentSku)

        writer.name("displayName")
        nullableStringAdapter.toJson(writer, value_.displayName)

        writer.name("quantity")
        nullableLongAdapter.toJson(writer, value_.quantity)

        writer.name("quantityUnit")
        nullableStringAdapter.toJson(writer, value_.quantityUnit)

        writer.name("price")
        nullablePriceClassAdapter.toJson(writer, value_.price)

        writer.name("imageUrl")
        nullableStringAdapter.toJson(writer, value_.imageUrl)

        writer.name("url")
        nullableStringAdapter.toJson(writer, value_.url)

        writer.name("brandName")
        nullableStringAdapter.toJson(writer, value_.brandName)

        writer.name("size")
        nullableStringAdapter.toJson(writer, value_.size)

        writer.name("itemPackageSize")
        nullableStringAdapter.toJson(writer, value_.itemPackageSize)

        writer.name("isBroken")
        nullableBooleanAdapter.toJson(writer, value_.isBroken)

        writer.name("isFood")
        nullableBooleanAdapter.toJson(writer, value_.isFood)

        writer.name("electronic")
        nullableListOfNullableAnyAdapter.toJson(writer, value_.electronic)

        writer.name("hierarchy")
        nullableStringAdapter.toJson(writer, value_.hierarchy)

        writer.name("gscCategoryID")
        nullableStringAdapter.toJson(writer, value_.gscCategoryID)

        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)

        writer.name("colorGroup")
        nullableStringAdapter.toJson(writer, value_.colorGroup)

        writer.name("merchantCategoryID")
        nullableStringAdapter.toJson(writer, value_.merchantCategoryID)

        writer.name("orderLineAdjustments")
        nullableListOfNullableAnyAdapter.toJson(writer, value_.orderLineAdjustments)

        writer.name("sellerID")
        nullableStringAdapter.toJson(writer, value_.sellerID)

        writer.name("sellerName")
        nullableStringAdapter.toJson(writer, value_.sellerName)

        writer.name("connect")
        nullableSubOrdersConnectAdapter.toJson(writer, value_.connect)

        writer.name("dimensions")
        nullableDimensionsAdapter.toJson(writer, value_.dimensions)

        writer.endObject()
    }

    @Volatile
    private var constructorRef: Constructor<SubOrdersOrderLine>? = null
}
