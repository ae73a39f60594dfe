/*
 * Wraps two address list handlers of ZoneSelectionViewModel as a Function1 that also carries a
 * Function0. Both are passed, with the incoming value, to whichever handler the constructor's int
 * selects.
 */
package com.belnefen.zone;

import com.belnefen.address.getaddress.viewstate.AddressListViewState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final /* synthetic */ class ZoneViewModelErrorFunction implements Function1 {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ Function0 f$0;
    public final /* synthetic */ ZoneSelectionViewModel f$1;

    /**
     * The constructor takes the view model before the function but stores them as f$1 and f$0, and
     * the handler calls pass them back as view model, then function.
     */
    public /* synthetic */ ZoneViewModelErrorFunction(ZoneSelectionViewModel zoneSelectionViewModel, Function0 function0, int i) {
        this.$r8$classId = i;
        this.f$1 = zoneSelectionViewModel;
        this.f$0 = function0;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Id 0 sends a Throwable to handleAddressListError; any other id sends an
        // AddressListViewState to handleAddressListState.
        switch (this.$r8$classId) {
            case 0:
                return ZoneSelectionViewModel.handleAddressListError(this.f$1, this.f$0, (Throwable) obj);
            default:
                return ZoneSelectionViewModel.handleAddressListState(this.f$1, this.f$0, (AddressListViewState) obj);
        }
    }
}
