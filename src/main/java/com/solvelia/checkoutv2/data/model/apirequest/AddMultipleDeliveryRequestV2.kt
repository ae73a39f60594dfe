/*
 * Holds an external cart id, optional arrays of window ids under two field names, and an optional
 * delivery service id, and overrides equality and hashing so that the arrays are compared by their
 * elements.
 */
package com.solvelia.checkoutv2.data.model.apirequest

data class AddMultipleDeliveryRequestV2 (
    val externalCartId : String,
    val windowIds : Array<String>? = null,
    val windowId : Array<String> ? = null,
    val deliveryServiceId : String ? = null,
) {
    /**
     * The generated data-class equals would compare the arrays by reference, so this compares each
     * array's elements with contentEquals instead.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as AddMultipleDeliveryRequestV2

        if (externalCartId != other.externalCartId) return false
        // A null array matches only another null array, while two empty arrays count as equal.
        if (windowIds != null) {
            if (other.windowIds == null) return false
            if (!windowIds.contentEquals(other.windowIds)) return false
        } else if (other.windowIds != null) return false
        if (windowId != null) {
            if (other.windowId == null) return false
            if (!windowId.contentEquals(other.windowId)) return false
        } else if (other.windowId != null) return false
        if (deliveryServiceId != other.deliveryServiceId) return false

        return true
    }

    override fun hashCode(): Int {
        var result = externalCartId.hashCode()
        // Null arrays hash to 0 and non-null ones hash by their elements, which keeps hashCode
        // consistent with equals.
        result = 31 * result + (windowIds?.contentHashCode() ?: 0)
        result = 31 * result + (windowId?.contentHashCode() ?: 0)
        result = 31 * result + (deliveryServiceId?.hashCode() ?: 0)
        return result
    }
}
