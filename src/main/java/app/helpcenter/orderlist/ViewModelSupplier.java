/*
 * A Kotlin Function0 that returns one of three MutableLiveData values from an OrderListViewModel,
 * picked by the selector fixed at construction; the field's value is read again on every call.
 */
package app.helpcenter.orderlist;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;

public final class ViewModelSupplier implements Function0 {
    public final int selector;
    public final OrderListViewModel viewModel;

    public ViewModelSupplier(OrderListViewModel orderListViewModel, int i) {
        this.selector = i;
        this.viewModel = orderListViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Selector 0 gives placeholderState and 1 gives sortState; any other value, negatives
        // included, gives errorState.
        switch (this.selector) {
            case 0:
                return (MutableLiveData) this.viewModel.placeholderState.getValue();
            case 1:
                return (MutableLiveData) this.viewModel.sortState.getValue();
            default:
                return (MutableLiveData) this.viewModel.errorState.getValue();
        }
    }
}
