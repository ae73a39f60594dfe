/*
 * Supplies a view model factory from ZoneSelectionFragment as a Function0. Each invoke call runs
 * the static provider method chosen by the constructor's int.
 */
package com.belnefen.zone;

import kotlin.jvm.functions.Function0;

public final /* synthetic */ class ZoneFragmentSupplier implements Function0 {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ ZoneSelectionFragment f$0;

    public /* synthetic */ ZoneFragmentSupplier(ZoneSelectionFragment zoneSelectionFragment, int i) {
        this.$r8$classId = i;
        this.f$0 = zoneSelectionFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Id 0 yields the zone selection factory; any other id yields the address list factory.
        switch (this.$r8$classId) {
            case 0:
                return ZoneSelectionFragment.provideZoneSelectionViewModelFactory(this.f$0);
            default:
                return ZoneSelectionFragment.provideAddressListViewModelFactory(this.f$0);
        }
    }
}
