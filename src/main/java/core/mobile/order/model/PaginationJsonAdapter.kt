/*
 * Converts Pagination to and from a JSON object with four nullable integer fields, total, page,
 * pageSize and totalPages, all handled by one shared Int? adapter. fromJson records in a bit mask
 * which names it read, then picks either the plain constructor or a reflectively found defaults
 * constructor that fills in the absent fields. toJson writes all four names in a fixed order.
 */
package core.mobile.order.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PaginationJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Pagination>() {
  private val options: JsonReader.Options = JsonReader.Options.of("total", "page", "pageSize",
      "totalPages")

  /**
   * All four fields share the type Int?, so one adapter from Moshi serves every read and write in
   * this class.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "total")

  @Volatile
  private var constructorRef: Constructor<Pagination>? = null

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("Pagination").append(')')
  }

  override fun fromJson(reader: JsonReader): Pagination {
      var total: Int? = null
      var page: Int? = null
      var pageSize: Int? = null
      var totalPages: Int? = null
      // Starts with every bit set. Bits 0 to 3 are cleared as total, page, pageSize and totalPages
      // are read, so a bit still set marks a parameter whose default should apply. A name present
      // with a JSON null still clears its bit, so null is passed instead of the default.
      var mask0 = -1
      reader.beginObject()
      while (reader.hasNext()) {
          when (reader.selectName(options)) {
              0 -> {
                  total = nullableIntAdapter.fromJson(reader)
                  mask0 = mask0 and -2
              }
              1 -> {
                  page = nullableIntAdapter.fromJson(reader)
                  mask0 = mask0 and -3
              }
              2 -> {
                  pageSize = nullableIntAdapter.fromJson(reader)
                  mask0 = mask0 and -5
              }
              3 -> {
                  totalPages = nullableIntAdapter.fromJson(reader)
                  mask0 = mask0 and -9
              }
              -1 -> {
                  // Unknown name, skip it.
                  reader.skipName()
                  reader.skipValue()
              }
          }
      }
      reader.endObject()
      // 0xfffffff0 means all four low bits were cleared, so every name was present. If only total
      // and page were read, the mask is -1 and -2 and -3 = 0xfffffffc, and the else branch runs
      // with bits 2 and 3 still set.
      return if (mask0 == 0xfffffff0.toInt()) {
          // All parameters with defaults are set, invoke the constructor directly
          Pagination(
              total,
              page,
              pageSize,
              totalPages
          )
      } else {
          // Reflectively invoke the synthetic defaults constructor
          @Suppress("UNCHECKED_CAST")
          val localConstructor: Constructor<Pagination> = this.constructorRef ?:
              Pagination::class.java.getDeclaredConstructor(Int::class.javaObjectType,
                  Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType,
                  Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it
          }
          // Passes the four values, then the mask, then null for the marker parameter. Absent
          // values are null here, and their set mask bits make the constructor use defaults
          // instead.
          localConstructor.newInstance(
              total,
              page,
              pageSize,
              totalPages,
              mask0,
              null
          )
      }
  }

  /**
   * A null value throws rather than being written as JSON null, so nullable values need a
   * .nullSafe() wrapper around this adapter.
   */
  override fun toJson(writer: JsonWriter, value_: Pagination?) {
      if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("total")
      nullableIntAdapter.toJson(writer, value_.total)
      writer.name("page")
      nullableIntAdapter.toJson(writer, value_.page)
      writer.name("pageSize")
      nullableIntAdapter.toJson(writer, value_.pageSize)
      writer.name("totalPages")
      nullableIntAdapter.toJson(writer, value_.totalPages)
      writer.endObject()
  }
}
