package com.belnefen.zone;

import androidx.lifecycle.MutableLiveData;

import com.belnefen.common.ZoneResponseState;

import kotlin.jvm.functions.Function1;

/**
 * A Function1 that forwards a zone response (kind 0) to the zone view model. The Material 3 sheet
 * semantics that the shrinker merged into this class stand in ZoneActionLambdaLibraryRoles.
 */
public final class ZoneActionLambda
    implements Function1
{

    public ZoneActionLambda(boolean enabled, Object target, String primaryText, String secondaryText, String tertiaryText, Object payload, Object holder,
            int kind)
    {
        this.kind = kind;
        this.enabled = enabled;
        this.target = target;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.tertiaryText = tertiaryText;
        this.payload = payload;
        this.holder = holder;
    }

    @Override
    public final Object invoke(Object obj)
    {
        Object holder = this.holder;
        Object payload = this.payload;
        Object target = this.target;
            {
                ZoneSelectionViewModel model = (ZoneSelectionViewModel) target;
                String zone = (String) payload;
                MutableLiveData liveData = (MutableLiveData) holder;
                ZoneResponseState response = (ZoneResponseState) obj;
                // `enabled` and the three texts are passed through unchanged. `payload` must be
                // the zone string, and `holder` must be the MutableLiveData to update.
                return ZoneSelectionViewModel.onZoneResponse(enabled, model, primaryText, secondaryText, tertiaryText, zone, liveData, response);
            }
    }

    public final int kind;
    public final boolean enabled;
    public final Object target;
    public final String primaryText;
    public final String secondaryText;
    public final String tertiaryText;
    public final Object payload;
    public final Object holder;
}
