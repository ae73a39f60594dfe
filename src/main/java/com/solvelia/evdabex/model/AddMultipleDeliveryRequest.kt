/*
 * Names a cart plus optional window ids and a delivery service id, with array-aware equality,
 * hashing and printing.
 */
package com.solvelia.evdabex.model

data class AddMultipleDeliveryRequest(
    val externalCartId : String,
    val windowIds: Array<String>? = null,
    val windowId: Array<String>? = null,
    val deliveryServiceId: String? = null
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other?.javaClass != AddMultipleDeliveryRequest::class.java) return false

        other as AddMultipleDeliveryRequest

        if (externalCartId != other.externalCartId) return false
        // contentEquals compares elements because array == checks identity; two null windowIds
        // count as equal. windowId and deliveryServiceId play no part in equality or the hash.
        if (!windowIds.contentEquals(other.windowIds)) return false

        return true
    }
    override fun hashCode(): Int {
        var result = externalCartId.hashCode()
        result = 31 * result + (windowIds?.contentHashCode() ?: 0)
        return result
    }

    /**
     * contentToString prints the array elements, or null for a null array.
     */
    override fun toString(): String {
        return "AddMultipleDeliveryRequest(" +
                "externalCartId=$externalCartId, " +
                "windowIds=${windowIds.contentToString()}, " +
                "windowId=${windowId.contentToString()}, " +
                "deliveryServiceId=$deliveryServiceId)"
    }
}
