/*
 * Callback invoked with the product summary item that was clicked.
 */
package app.orderdetail.viewmodel;

import com.solvelia.ui.myorders.orderdetail.model.ProductSummaryItem;

public interface ProductSummaryListener {
    void onProductSummaryClick(ProductSummaryItem productSummaryItem);
}
