/*
 * Reads and writes a Meta as a JSON object with five keys. One key holds a list of
 * PaginationDeliveryGroup read by a list adapter, and the other four are nullable flags that share
 * a single Boolean adapter. fromJson matches keys by their position in options, so the order of
 * names there must line up with the when branches. toJson writes the same keys in the same order.
 * Both adapters come from the Moshi instance passed in, so nested values follow that instance's
 * configuration.
 */
package core.mobile.shipping.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class MetaJsonAdapter(moshi: Moshi) : JsonAdapter<Meta>() {
    /**
     * selectName returns the index in this list, so 0 is deliveryGroups and 4 is
     * enableCmrFreeShippingBanner.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("deliveryGroups", "isGroupingBiasApplicable", "showMultiTab", "deliveryTogether", "enableCmrFreeShippingBanner")
    private val nullableListOfPaginationDeliveryGroupAdapter: JsonAdapter<List<PaginationDeliveryGroup>?> = moshi.adapter(Types.newParameterizedType(List::class.java, PaginationDeliveryGroup::class.java), emptySet(), "deliveryGroups")
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isGroupingBiasApplicable")

    /**
     * Meta is built directly from the collected values, so any key missing from the input leaves
     * its field null. If a key appears twice, the later value overwrites the earlier one.
     */
    override fun fromJson(reader: JsonReader): Meta {
        var deliveryGroups: List<PaginationDeliveryGroup>? = null
        var isGroupingBiasApplicable: Boolean? = null
        var showMultiTab: Boolean? = null
        var deliveryTogether: Boolean? = null
        var enableCmrFreeShippingBanner: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> deliveryGroups = nullableListOfPaginationDeliveryGroupAdapter.fromJson(reader)
                1 -> isGroupingBiasApplicable = nullableBooleanAdapter.fromJson(reader)
                2 -> showMultiTab = nullableBooleanAdapter.fromJson(reader)
                3 -> deliveryTogether = nullableBooleanAdapter.fromJson(reader)
                4 -> enableCmrFreeShippingBanner = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys give -1. Both the name and its whole value, nested or not, are
                    // skipped so the reader stays aligned for the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Meta(deliveryGroups, isGroupingBiasApplicable, showMultiTab, deliveryTogether, enableCmrFreeShippingBanner)
    }

    /**
     * A null Meta is rejected, so callers that need null must use nullSafe(). All five names are
     * emitted, but whether a null value and its name appear depends on the writer's serializeNulls
     * setting.
     */
    override fun toJson(writer: JsonWriter, value_: Meta?) {
        value_
            ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("deliveryGroups")
        nullableListOfPaginationDeliveryGroupAdapter.toJson(writer, value_.deliveryGroups)
        writer.name("isGroupingBiasApplicable")
        nullableBooleanAdapter.toJson(writer, value_.isGroupingBiasApplicable)
        writer.name("showMultiTab")
        nullableBooleanAdapter.toJson(writer, value_.showMultiTab)
        writer.name("deliveryTogether")
        nullableBooleanAdapter.toJson(writer, value_.deliveryTogether)
        writer.name("enableCmrFreeShippingBanner")
        nullableBooleanAdapter.toJson(writer, value_.enableCmrFreeShippingBanner)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(Meta)"
    }
}
