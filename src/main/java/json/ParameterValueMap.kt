/*
 * Presents an array of parameter values as a map keyed by KParameter, indexing the array by each
 * parameter's index and treating slots equal to UNSET_MARKER as absent.
 */
package json

import java.util.AbstractMap
import java.util.LinkedHashSet
import kotlin.collections.AbstractMutableMap
import kotlin.reflect.KParameter

internal class ParameterValueMap(
  private val parameterKeys: List<KParameter>,
  private val parameterValues: Array<Any?>
) : AbstractMutableMap<KParameter, Any?>() {
  override val entries: MutableSet<MutableMap.MutableEntry<KParameter, Any?>>
    get() {
      // Rebuilt on every access, in parameter order, leaving out unset slots.
      return parameterKeys.mapIndexed { index, value ->
        AbstractMap.SimpleEntry(value, parameterValues[index])
      }.filterTo(LinkedHashSet()) { it.value != UNSET_MARKER }
    }

  /**
   * Writes are ignored: put stores nothing and returns null.
   */
  override fun put(key: KParameter, value: Any?) = null

  override fun containsKey(key: KParameter) = parameterValues[key.index] != UNSET_MARKER

  // Return null if it's missing or explicitly set to null.
  override fun get(key: KParameter) = if (parameterValues[key.index] != UNSET_MARKER) {
    parameterValues[key.index]
  } else {
    null
  }
}
