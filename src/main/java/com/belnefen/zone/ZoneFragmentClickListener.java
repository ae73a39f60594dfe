/*
 * Routes clicks from the zone selection views to static handlers on ZoneSelectionFragment. One
 * listener class serves four actions, chosen by the int given at construction. Each handler
 * receives the stored fragment and the clicked view.
 */
package com.belnefen.zone;

import android.view.View;

public final /* synthetic */ class ZoneFragmentClickListener implements View.OnClickListener {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ ZoneSelectionFragment f$0;

    public /* synthetic */ ZoneFragmentClickListener(ZoneSelectionFragment zoneSelectionFragment, int i) {
        this.$r8$classId = i;
        this.f$0 = zoneSelectionFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Any id other than 0, 1 or 2 falls to the default branch, so both 3 and -1 run
        // onAddAddressClick.
        switch (this.$r8$classId) {
            case 0:
                ZoneSelectionFragment.onSaveSelectedZoneClick(this.f$0, view);
                return;
            case 1:
                ZoneSelectionFragment.onVerMasClick(this.f$0, view);
                return;
            case 2:
                ZoneSelectionFragment.onVerMenosClick(this.f$0, view);
                return;
            default:
                ZoneSelectionFragment.onAddAddressClick(this.f$0, view);
                return;
        }
    }
}
