/*
 * Data-binding state for an order detail screen. It holds three observable lists of
 * ProductSummaryItem, two observable strings and three flags that choose between the loading,
 * content and empty views. At the start loading and content are both shown and empty is hidden.
 * initialized is a plain field, so bindings are not notified when it changes.
 */
package app.orderdetail.viewmodel;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.solvelia.core.base.BaseViewModel3;
import com.solvelia.ui.myorders.orderdetail.model.ProductSummaryItem;

public final class OrderDetailViewModel3 extends BaseViewModel3 {
    public final androidx.databinding.ObservableArrayList<ProductSummaryItem> orderStatus = new androidx.databinding.ObservableArrayList<>();
    public final androidx.databinding.ObservableArrayList<ProductSummaryItem> orderDate = new androidx.databinding.ObservableArrayList<>();
    public final androidx.databinding.ObservableArrayList<ProductSummaryItem> totalAmount = new androidx.databinding.ObservableArrayList<>();
    public final ObservableField<String> items = new ObservableField<>();
    public final ObservableField<String> deliveryStatuses = new ObservableField<>();
    /**
     * Loading starts out true, so the indicator shows before any data arrives.
     */
    public final ObservableBoolean showLoading = new ObservableBoolean(true);
    public final ObservableBoolean showContent = new ObservableBoolean(true);
    public final ObservableBoolean showEmpty = new ObservableBoolean(false);
    public boolean initialized;
}
