/*
 * Callback invoked with the order item that was clicked.
 */
package app.orderdetail.viewmodel;

import com.solvelia.order.model.OrderItem;

public interface OrderItemListener {
    void onOrderItemClick(OrderItem orderItem);
}
