/*
 * Callback invoked with the delivery status item that was clicked.
 */
package app.orderdetail.viewmodel;

import com.solvelia.ui.myorders.orderdetail.model.DeliveryStatusItem;

public interface DeliveryStatusListener {
    void onDeliveryStatusClick(DeliveryStatusItem deliveryStatusItem);
}
