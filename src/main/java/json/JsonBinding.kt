package json

import kotlin.reflect.KParameter
import kotlin.reflect.KProperty1
import com.squareup.moshi.JsonAdapter

/**
 * A reflective binding of a [KProperty1] on the target to a [JsonAdapter] used to encode and
 * decode values.
 */
internal data class JsonBinding(
  val jsonName: String,
  val adapter: JsonAdapter<Any?>,
  val property: KProperty1<Any, *>,
  val parameter: KParameter?,
  val propertyIndex: Int
) {
  /**
   * Spells out every field, but under the name Binding rather than JsonBinding.
   */
  override fun toString() =
    "Binding(jsonName=$jsonName, adapter=$adapter, property=$property, parameter=$parameter, propertyIndex=$propertyIndex)"
}
