/*
 * Reads and writes BestAvailableSlot as a JSON object. It passes slotDate, timeSlot and store to
 * the Moshi adapters for those nested types, and slotId to a String adapter. Reading keeps the
 * last value seen for each recognised key, skips unknown entries and leaves absent fields null.
 * Writing always emits the four names in a fixed order.
 */
package core.mobile.shipping.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class BestAvailableSlotJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<BestAvailableSlot>() {
  private val options: JsonReader.Options = JsonReader.Options.of(
      "slotDate",
      "timeSlot",
      "slotId",
      "store",
  )

  /**
   * Nested adapters are fetched from Moshi once, when this adapter is built, and reused for every
   * read and write.
   */
  private val nullableSlotDateAdapter: JsonAdapter<SlotDate?> =
      moshi.adapter<SlotDate?>(SlotDate::class.java, emptySet(), "slotDate")

  private val nullableTimeSlotAdapter: JsonAdapter<TimeSlot?> =
      moshi.adapter<TimeSlot?>(TimeSlot::class.java, emptySet(), "timeSlot")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "slotId")

  private val nullableStoreAdapter: JsonAdapter<Store?> = moshi.adapter<Store?>(Store::class.java,
      emptySet(), "store")

  override fun toString(): String = "GeneratedJsonAdapter(${"BestAvailableSlot"})"

  override fun fromJson(reader: JsonReader): BestAvailableSlot {
    var slotDate: SlotDate? = null
    var timeSlot: TimeSlot? = null
    var slotId: String? = null
    var store: Store? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A nested object under a known key is consumed entirely by its adapter before the loop asks
      // for the next name.
      when (reader.selectName(options)) {
        0 -> {
          // slotDate
          slotDate = nullableSlotDateAdapter.fromJson(reader)
        }
        1 -> {
          // timeSlot
          timeSlot = nullableTimeSlotAdapter.fromJson(reader)
        }
        2 -> {
          // slotId
          slotId = nullableStringAdapter.fromJson(reader)
        }
        3 -> {
          // store
          store = nullableStoreAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // No field is checked for presence, so {} decodes to a slot with every property null.
    return BestAvailableSlot(
        slotDate = slotDate,
        timeSlot = timeSlot,
        slotId = slotId,
        store = store,
    )
  }

  override fun toJson(writer: JsonWriter, value_: BestAvailableSlot?) {
    // Passing null throws NullPointerException instead of writing JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.run {
      beginObject()
      name("slotDate")
      nullableSlotDateAdapter.toJson(writer, value_.slotDate)
      name("timeSlot")
      nullableTimeSlotAdapter.toJson(writer, value_.timeSlot)
      name("slotId")
      nullableStringAdapter.toJson(writer, value_.slotId)
      name("store")
      nullableStoreAdapter.toJson(writer, value_.store)
      endObject()
    }
  }
}
