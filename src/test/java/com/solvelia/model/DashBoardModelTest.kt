/*
 * Parses a dashboard item with a nested order in progress from JSON using Gson. It writes the item
 * through Java object serialization into a byte array and reads it back. It then checks that the
 * copy equals the original and that the nested ETA status survived the round trip.
 */
package com.solvelia.model

import com.google.gson.Gson
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import org.junit.Assert.assertEquals
import org.junit.Test

/** A home dashboard item as the home API sends it, kept and read back through Java serialization. */
class DashBoardModelTest {

    @Test
    fun anItemWithItsOrderInProgressSerializesAndReadsBack() {
        val order = """{"storeName":"Tienda Centro","orderStatus":"IN_TRANSIT","deliveryDate":"2024-05-10","deliveryTime":"10:00-12:00",
            "deliveryNumber":"d-1","jobId":"j-1","orderId":"o-1","orderNumber":"1001","isWebOrder":true,"rescheduleDeliveryEta":"",
            "states":[{"key":"IN_TRANSIT","date":"2024-05-10"}],"eta":{"startDateTime":"10:00","endDateTime":"12:00","status":"ON_TIME"},
            "currentProgressText":"En camino"}"""
        val item = Gson().fromJson("""{"componentName":"orderProgress","orderInProgress":$order}""", DashBoardModel::class.java)
        // Writing throws NotSerializableException if the item or any nested object that the JSON
        // populated cannot be serialized, so this line exercises the nested order, states and eta
        // types.
        val bytes = ByteArrayOutputStream().also { ObjectOutputStream(it).use { out -> out.writeObject(item) } }.toByteArray()
        val back = ObjectInputStream(ByteArrayInputStream(bytes)).use { it.readObject() } as DashBoardModel
        assertEquals(item, back)
        // Reads a value three levels down (order, eta, status), so a nested object that comes back
        // null makes this fail.
        assertEquals("ON_TIME", back.orderInProgress?.eta?.status)
    }
}
