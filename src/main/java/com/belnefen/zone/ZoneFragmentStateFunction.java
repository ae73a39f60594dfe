/*
 * Adapts three ZoneSelectionFragment state callbacks to Kotlin's Function1. The int stored at
 * construction picks the target, which receives the fragment plus the incoming state.
 */
package com.belnefen.zone;

import com.belnefen.address.getaddress.viewstate.AddressListViewState;
import com.belnefen.common.ZoneResponseState;

import kotlin.jvm.functions.Function1;

public final /* synthetic */ class ZoneFragmentStateFunction implements Function1 {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ ZoneSelectionFragment f$0;

    public /* synthetic */ ZoneFragmentStateFunction(ZoneSelectionFragment zoneSelectionFragment, int i) {
        this.$r8$classId = i;
        this.f$0 = zoneSelectionFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The handler's return value becomes invoke's result. Ids other than 0 and 1 land on
        // onRegionStateChanged. A state of the wrong type for the chosen case throws
        // ClassCastException at the cast.
        switch (this.$r8$classId) {
            case 0:
                return ZoneSelectionFragment.onSaveUserOptedAddressStateChanged(this.f$0, (ZoneResponseState) obj);
            case 1:
                return ZoneSelectionFragment.onAddressListStateChanged(this.f$0, (AddressListViewState) obj);
            default:
                return ZoneSelectionFragment.onRegionStateChanged(this.f$0, (ZoneResponseState) obj);
        }
    }
}
