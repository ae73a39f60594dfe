/*
 * Converts DeliveryGroupRequest objects to and from JSON with Moshi, passing each of the eleven
 * fields to a per-type adapter that is obtained once from the Moshi instance at construction.
 * Reading matches keys by index against a fixed options table and records in a bitmask which
 * defaulted parameters were seen. It then calls either the plain constructor or a defaults
 * constructor that is looked up by reflection and cached. Writing emits every field under the same
 * key names, in the same order.
 */
package core.mobile.shipping.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DeliveryGroupRequestJsonAdapter(moshi: Moshi) : JsonAdapter<DeliveryGroupRequest>() {
    /**
     * Key order here fixes the index that selectName returns in fromJson and the mask bit
     * positions, so reordering entries means changing both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "deliveryGroupId", "deliveryGroupNumber", "fulfillmentChannel", "recipient",
        "requestedByDeliveryInfo", "shippingAddress", "pickupPointAddress", "customInfo",
        "storeId", "storeType", "deliveryGroupCustomInfo"
    )
    /**
     * deliveryGroupId is named here, yet the same adapter also reads and writes the other four
     * String fields.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "deliveryGroupId")
    private val nullableRecipientAdapter: JsonAdapter<Recipient?> =
        moshi.adapter(Recipient::class.java, emptySet(), "recipient")
    private val nullableRequestedByDeliveryInfoAdapter: JsonAdapter<RequestedByDeliveryInfo?> =
        moshi.adapter(RequestedByDeliveryInfo::class.java, emptySet(), "requestedByDeliveryInfo")
    /**
     * Serves both shippingAddress and pickupPointAddress, which share the ShippingAddress type.
     */
    private val nullableShippingAddressAdapter: JsonAdapter<ShippingAddress?> =
        moshi.adapter(ShippingAddress::class.java, emptySet(), "shippingAddress")
    private val nullableCustomInfoAdapter: JsonAdapter<CustomInfo?> =
        moshi.adapter(CustomInfo::class.java, emptySet(), "customInfo")
    /**
     * Built from a parameterized List type so Moshi resolves the element type
     * DeliveryGroupCustomInfo.
     */
    private val nullableListOfDeliveryGroupCustomInfoAdapter: JsonAdapter<List<DeliveryGroupCustomInfo>?> =
        moshi.adapter<List<DeliveryGroupCustomInfo>?>(Types.newParameterizedType(List::class.java, DeliveryGroupCustomInfo::class.java), emptySet(), "deliveryGroupCustomInfo")

    override fun toString(): String = "GeneratedJsonAdapter(DeliveryGroupRequest)"

    /**
     * Holds the defaults constructor after its first reflective lookup in fromJson, so later reads
     * that need defaults skip getDeclaredConstructor.
     */
    @Volatile
    private var constructorRef: Constructor<DeliveryGroupRequest>? = null

    override fun fromJson(reader: JsonReader): DeliveryGroupRequest {
        var deliveryGroupId: String? = null
        var deliveryGroupNumber: String? = null
        var fulfillmentChannel: String? = null
        var recipient: Recipient? = null
        var requestedByDeliveryInfo: RequestedByDeliveryInfo? = null
        var shippingAddress: ShippingAddress? = null
        var pickupPointAddress: ShippingAddress? = null
        var customInfo: CustomInfo? = null
        var storeId: String? = null
        var storeType: String? = null
        var deliveryGroupCustomInfo: List<DeliveryGroupCustomInfo>? = null
        // A cleared bit marks a parameter with a default value that was present in the JSON
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the matched key's index in options, or -1 for an unlisted key,
            // whose name and value are both skipped so unknown fields are ignored.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> deliveryGroupId = nullableStringAdapter.fromJson(reader)
                // Only indices 1 and 6 through 10 clear a mask bit; the other fields are passed as
                // read, or null if absent.
                1 -> { deliveryGroupNumber = nullableStringAdapter.fromJson(reader); mask = mask and (1 shl 1).inv() }
                2 -> fulfillmentChannel = nullableStringAdapter.fromJson(reader)
                3 -> recipient = nullableRecipientAdapter.fromJson(reader)
                4 -> requestedByDeliveryInfo = nullableRequestedByDeliveryInfoAdapter.fromJson(reader)
                5 -> shippingAddress = nullableShippingAddressAdapter.fromJson(reader)
                6 -> { pickupPointAddress = nullableShippingAddressAdapter.fromJson(reader); mask = mask and (1 shl 6).inv() }
                7 -> { customInfo = nullableCustomInfoAdapter.fromJson(reader); mask = mask and (1 shl 7).inv() }
                8 -> { storeId = nullableStringAdapter.fromJson(reader); mask = mask and (1 shl 8).inv() }
                9 -> { storeType = nullableStringAdapter.fromJson(reader); mask = mask and (1 shl 9).inv() }
                10 -> { deliveryGroupCustomInfo = nullableListOfDeliveryGroupCustomInfoAdapter.fromJson(reader); mask = mask and (1 shl 10).inv() }
            }
        }
        reader.endObject()
        // Bits 1, 6, 7, 8, 9 and 10 sum to 1986, so -1 with all six cleared is -1987, meaning
        // every defaulted key was present. If storeId is missing, bit 8 stays set and mask is
        // -1731, taking the else branch.
        if (mask == -1987) {
            return DeliveryGroupRequest(
                deliveryGroupId, deliveryGroupNumber, fulfillmentChannel, recipient,
                requestedByDeliveryInfo, shippingAddress, pickupPointAddress, customInfo,
                storeId, storeType, deliveryGroupCustomInfo
            )
        } else {
            // Some defaults are needed, so go through the synthetic defaults constructor
            val localConstructor = this.constructorRef ?: DeliveryGroupRequest::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, String::class.java, Recipient::class.java,
                RequestedByDeliveryInfo::class.java, ShippingAddress::class.java,
                ShippingAddress::class.java, CustomInfo::class.java, String::class.java,
                String::class.java, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }

            // The parameter list ends with an Int mask and the marker; mask tells the constructor
            // which set bits to fill from defaults, and the null fills the marker slot.
            return localConstructor.newInstance(
                deliveryGroupId, deliveryGroupNumber, fulfillmentChannel, recipient,
                requestedByDeliveryInfo, shippingAddress, pickupPointAddress, customInfo,
                storeId, storeType, deliveryGroupCustomInfo, mask, null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: DeliveryGroupRequest?) {
        // Null is rejected here; nullSafe() wraps the adapter so null is handled before this
        // method runs.
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        // Keys are written in options order, each value through the adapter used to read it.
        writer.beginObject()
        writer.name("deliveryGroupId"); nullableStringAdapter.toJson(writer, value_.deliveryGroupId)
        writer.name("deliveryGroupNumber"); nullableStringAdapter.toJson(writer, value_.deliveryGroupNumber)
        writer.name("fulfillmentChannel"); nullableStringAdapter.toJson(writer, value_.fulfillmentChannel)
        writer.name("recipient"); nullableRecipientAdapter.toJson(writer, value_.recipient)
        writer.name("requestedByDeliveryInfo"); nullableRequestedByDeliveryInfoAdapter.toJson(writer, value_.requestedByDeliveryInfo)
        writer.name("shippingAddress"); nullableShippingAddressAdapter.toJson(writer, value_.shippingAddress)
        writer.name("pickupPointAddress"); nullableShippingAddressAdapter.toJson(writer, value_.pickupPointAddress)
        writer.name("customInfo"); nullableCustomInfoAdapter.toJson(writer, value_.customInfo)
        writer.name("storeId"); nullableStringAdapter.toJson(writer, value_.storeId)
        writer.name("storeType"); nullableStringAdapter.toJson(writer, value_.storeType)
        writer.name("deliveryGroupCustomInfo"); nullableListOfDeliveryGroupCustomInfoAdapter.toJson(writer, value_.deliveryGroupCustomInfo)
        writer.endObject()
    }
}
