/*
 * Maps two-letter order-type codes to enum constants; fromString matches exactly, so "HD" gives
 * HomeDelivery while "hd" gives null.
 */
package core.mobile.order.model

public enum class DeliveryOrderType(public final val deliveryOrderType: String) {
	ExpressHomeDelivery("EX"),
	HomeDelivery("HD"),
	Pickup("CC");
	
	public companion object {
		private val map: Map<String, DeliveryOrderType> = values().associateBy { it.deliveryOrderType }
		
		public fun fromString(deliveryOrderType: String): DeliveryOrderType? = map[deliveryOrderType]
	}
}
