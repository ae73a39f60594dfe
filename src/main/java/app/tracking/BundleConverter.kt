package app.tracking

import android.os.Bundle
import androidx.core.os.bundleOf

class BundleConverter {

    // Converts a Bundle to a HashMap, handling nested Bundles and ArrayLists
    fun bundleToMap(bundle: Bundle): HashMap<String, Any?> {
        val map = HashMap<String, Any?>()
        // Nested Bundles become maps, and Bundles inside an ArrayList are converted one by one;
        // other values and list items are kept as they are. An empty Bundle gives an empty map.
        bundle.keySet().forEach { key ->
            val value = bundle.get(key)
            when (value) {
                is Bundle -> map[key] = bundleToMap(value)
                is ArrayList<*> -> map[key] = value.map { item ->
                    if (item is Bundle) bundleToMap(item) else item
                }
                else -> map[key] = value
            }
        }
        return map
    }

    // Converts Any to a HashMap if possible, handling Bundle and Map types
    fun toHashMap(obj: Any?): HashMap<String, Any?> {
        // A HashMap comes back as the same instance, so changes to the result reach the caller's
        // map. Null or any other type gives a new empty map.
        return when (obj) {
            is HashMap<*, *> -> obj as HashMap<String, Any?>
            is Map<*, *> -> HashMap(obj as Map<String, Any?>)
            is Bundle -> bundleToMap(obj)
            else -> HashMap()
        }
    }

    // Creates a Bundle from a HashMap; "items" entries become a list of nested Bundles
    fun createBundle(trackingDataFirebase: HashMap<String, Any?>): Bundle {
        // "items" is kept out of the flat params because it is added below as a list of nested
        // Bundles.
        val params = trackingDataFirebase
            .filter { it.key != "items" }
            .toList()
            .toTypedArray()
        val bundle = bundleOf(*params)

        // "items" may be a List or an Array. Entries that are neither a Map nor a Bundle are
        // dropped, and if none remain no "items" key is added.
        val itemBundles = (trackingDataFirebase["items"] as? List<*> ?: (trackingDataFirebase["items"] as? Array<*>)?.toList())
            ?.mapNotNull { item ->
                when (item) {
                    is Map<*, *> -> createBundle(toHashMap(item))
                    is Bundle -> item
                    else -> null
                }
            }?.takeIf { it.isNotEmpty() }

        itemBundles?.let { bundle.putParcelableArrayList("items", ArrayList(it)) }

        return bundle
    }
}
