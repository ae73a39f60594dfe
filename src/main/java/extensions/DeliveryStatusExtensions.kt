package extensions

import app.address.util.AppHelpers
import app.order.enums.DeliveryStatus

/** The timeline step of a delivery's status key ("delivery-shipped" gives SHIPPED), as AppHelpers maps it. */
fun String?.toDeliveryStatus(): DeliveryStatus = AppHelpers.mapDeliveryStatus(this)
