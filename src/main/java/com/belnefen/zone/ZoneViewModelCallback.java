/*
 * Wraps seven ZoneSelectionViewModel result handlers as one Function1. The int from the
 * constructor picks the handler, which receives the view model and the incoming value.
 */
package com.belnefen.zone;

import com.belnefen.common.ZoneResponseState;

import kotlin.jvm.functions.Function1;

public final /* synthetic */ class ZoneViewModelCallback implements Function1 {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ ZoneSelectionViewModel f$0;

    public /* synthetic */ ZoneViewModelCallback(ZoneSelectionViewModel zoneSelectionViewModel, int i) {
        this.$r8$classId = i;
        this.f$0 = zoneSelectionViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Ids 1 and 5, plus the default, route a Throwable to an error handler; ids 0, 3 and 4
        // take a ZoneResponseState, and id 2 takes a RegionCommuna. Any id of 6 or above, or below
        // 0, reaches handleCommunaError.
        switch (this.$r8$classId) {
            case 0:
                return ZoneSelectionViewModel.handleZoneResponse(this.f$0, (ZoneResponseState) obj);
            case 1:
                return ZoneSelectionViewModel.handleZoneError(this.f$0, (Throwable) obj);
            case 2:
                return ZoneSelectionViewModel.handleRegionCommuna(this.f$0, (RegionCommuna) obj);
            case 3:
                return ZoneSelectionViewModel.handleRegionResponse(this.f$0, (ZoneResponseState) obj);
            case 4:
                return ZoneSelectionViewModel.handleCommunaResponse(this.f$0, (ZoneResponseState) obj);
            case 5:
                return ZoneSelectionViewModel.handleRegionError(this.f$0, (Throwable) obj);
            default:
                return ZoneSelectionViewModel.handleCommunaError(this.f$0, (Throwable) obj);
        }
    }
}
