/*
 * Checks BundleConverter on analytics payloads. Plain strings stay as they are, and entries of an
 * "items" list become nested bundles when they are maps or bundles. Other list entries are
 * dropped, and bundleToMap turns the nested bundles back into maps. toHashMap returns the same
 * HashMap it is given, copies any other map, and gives an empty map for input that is not a map.
 */
package app.tracking

import android.app.Application
import android.os.Bundle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The analytics event payloads: "items" become nested bundles and come back as nested maps. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BundleConverterTest {

    private val converter = BundleConverter()

    @Test
    fun itemsBecomeNestedBundlesAndOtherEntriesAreDropped() {
        val ready = Bundle().apply { putString("item_id", "B") }
        // The items are a HashMap, a ready Bundle and the string "x"; "x" is dropped, so two items
        // come back.
        val bundle = converter.createBundle(hashMapOf("screen" to "cart", "items" to listOf(hashMapOf("item_id" to "A"), ready, "x")))
        assertEquals("cart", bundle.getString("screen"))
        val map = converter.bundleToMap(bundle)
        assertEquals(listOf(mapOf("item_id" to "A"), mapOf("item_id" to "B")), map["items"])
        // An array is not a list, so the bundle gets no "items" key at all.
        assertFalse(converter.createBundle(hashMapOf("items" to arrayOf("x"))).containsKey("items"))
    }

    @Test
    fun itemsGivenAsReadOnlyMapsBecomeNestedBundles() {
        // mapOf gives a read-only map, not a HashMap, and it is still turned into a nested bundle.
        val bundle = converter.createBundle(hashMapOf("items" to listOf(mapOf("item_id" to "A"))))
        assertEquals(listOf(mapOf("item_id" to "A")), converter.bundleToMap(bundle)["items"])
    }

    @Test
    fun toHashMapKeepsAHashMapAndTurnsOtherInputIntoANewMap() {
        val own = hashMapOf<String, Any?>("a" to 1)
        assertSame(own, converter.toHashMap(own))
        assertEquals(hashMapOf<String, Any?>("b" to 2), converter.toHashMap(mapOf("b" to 2)))
        // Input that is not a map gives an empty map, not an error.
        assertEquals(hashMapOf<String, Any?>(), converter.toHashMap("no map"))
    }
}
