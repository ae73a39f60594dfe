package deliverylistener

/*
 * The listener of the order screens' delivery rows (a delivery clicked, a delivery selected): the
 * delivery item models hold it as app.order.listener.DeliveryItemClickListener.
 */
typealias DeliveryItemClickListener = app.order.listener.DeliveryItemClickListener
