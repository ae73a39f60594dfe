/*
 * Lets the fragment receive state through one androidx lifecycle Observer class. The int from the
 * constructor decides whether each new ZoneResponseState goes to the counties handler or the
 * comuna handler.
 */
package com.belnefen.zone;

import androidx.lifecycle.Observer;

import com.belnefen.common.ZoneResponseState;

public final /* synthetic */ class ZoneFragmentStateObserver implements Observer {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ ZoneSelectionFragment f$0;

    public /* synthetic */ ZoneFragmentStateObserver(ZoneSelectionFragment zoneSelectionFragment, int i) {
        this.$r8$classId = i;
        this.f$0 = zoneSelectionFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // Only id 0 reaches onCountiesStateChanged; every other value, not just 1, goes to
        // onComunaStateChanged.
        switch (this.$r8$classId) {
            case 0:
                ZoneSelectionFragment.onCountiesStateChanged(this.f$0, (ZoneResponseState) obj);
                return;
            default:
                ZoneSelectionFragment.onComunaStateChanged(this.f$0, (ZoneResponseState) obj);
                return;
        }
    }
}
