package app.orderdetail.viewmodel;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.s_2;

import com.solvelia.core.base.BaseViewModel3;

/**
 * Observable state bound to the order detail screen layout.
 */
public final class OrderDetailViewModel3 extends BaseViewModel3 {
    public final androidx.databinding.p_2 orderStatus = new androidx.databinding.p_2();
    public final androidx.databinding.p_2 orderDate = new androidx.databinding.p_2();
    public final androidx.databinding.p_2 totalAmount = new androidx.databinding.p_2();
    public final s_2 items = new s_2();
    public final s_2 deliveryStatuses = new s_2();
    /**
     * Loading and content both start visible and empty starts hidden; nothing here keeps these
     * flags mutually exclusive.
     */
    public final ObservableBoolean showLoading = new ObservableBoolean(true);
    public final ObservableBoolean showContent = new ObservableBoolean(true);
    public final ObservableBoolean showEmpty = new ObservableBoolean(false);
    /**
     * Starts false, and nothing in this class sets it.
     */
    public boolean initialized;
}
