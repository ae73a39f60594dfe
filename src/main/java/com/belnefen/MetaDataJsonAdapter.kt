/*
 * Reads and writes MetaData as a JSON object with the keys zoneId, priceGroup and politicalAreaId,
 * and one shared nullable String adapter handles every value. fromJson scans the object once,
 * fills locals and clears one mask bit for each key it sees. It then picks either the plain
 * constructor or a cached reflective constructor that fills in default arguments. toJson writes
 * the three names in a fixed order.
 */
package com.belnefen

import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options

public class MetaDataJsonAdapter(moshi: Moshi) : JsonAdapter<MetaData>() {
  /**
   * Option indexes 0, 1 and 2 follow this order and must match the branches in fromJson.
   */
  private val options: Options = Options.of("zoneId", "priceGroup",
      "politicalAreaId")
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "zoneId")

  /**
   * The constructor is cached after the first reflective lookup so that later partial objects
   * reuse it. It is volatile so that other threads see the stored reference.
   */
  @Volatile
  private var constructorRef: Constructor<MetaData>? = null

  override fun toString(): String = "GeneratedJsonAdapter(MetaData)"

  override fun fromJson(reader: JsonReader): MetaData {
      reader.beginObject()
      var zoneId: String? = null
      var priceGroup: String? = null
      var politicalAreaId: String? = null
      // All bits start set. Bits 0, 1 and 2 stand for zoneId, priceGroup and politicalAreaId, and
      // a bit is cleared when its key appears, even if the value is a JSON null.
      var mask0 = -1
      while (reader.hasNext()) {
          // selectName returns -1 for a name that is not in options.
          when (reader.selectName(options)) {
              -1 -> {
                  // Unknown name, skip.
                  reader.skipName()
                  reader.skipValue()
              }
              0 -> {
                  zoneId = nullableStringAdapter.fromJson(reader)
                  mask0 = mask0 and 0xfffffffe.toInt()
              }
              1 -> {
                  priceGroup = nullableStringAdapter.fromJson(reader)
                  mask0 = mask0 and 0xfffffffd.toInt()
              }
              2 -> {
                  politicalAreaId = nullableStringAdapter.fromJson(reader)
                  mask0 = mask0 and 0xfffffffb.toInt()
              }
          }
      }
      reader.endObject()
      // 0xfffffff8 means bits 0 to 2 are all cleared, so every key was present. For example, if
      // only zoneId is present, mask0 stays 0xfffffffe and the else branch supplies defaults for
      // the two missing fields.
      return if (mask0 == 0xfffffff8.toInt()) {
          // All parameters with defaults were read
          MetaData(
              zoneId = zoneId,
              priceGroup = priceGroup,
              politicalAreaId = politicalAreaId
          )
      } else {
          // Reflection instantiation
          val localConstructor: Constructor<MetaData> = this.constructorRef ?:
              MetaData::class.java.getDeclaredConstructor(String::class.java, String::class.java,
              String::class.java, Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java)
              .also { this.constructorRef = it }
          // Kotlin's synthetic constructor takes the mask and a marker argument, and each set bit
          // tells it to use the declared default (null) instead of the value passed in.
          localConstructor.newInstance(
              zoneId,
              priceGroup,
              politicalAreaId,
              mask0,
              null
          )
      }
  }

  override fun toJson(writer: JsonWriter, value: MetaData?) {
      // A null MetaData is rejected here, while its fields may still be null.
      if (value === null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("zoneId")
      nullableStringAdapter.toJson(writer, value.zoneId)
      writer.name("priceGroup")
      nullableStringAdapter.toJson(writer, value.priceGroup)
      writer.name("politicalAreaId")
      nullableStringAdapter.toJson(writer, value.politicalAreaId)
      writer.endObject()
  }
}
