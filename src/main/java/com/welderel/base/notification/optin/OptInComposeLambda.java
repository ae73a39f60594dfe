/*
 * Packs the arguments of one of four composable calls into a single Function2 over a Composer and
 * an int, so that invoking it re-runs that call with the same arguments. Each constructor sets a
 * fixed kind from 0 to 3 and spreads its values over the shared slots content, label, extra,
 * viewState and the two callbacks, in an order that differs per kind. invoke switches on kind,
 * casts each slot back and forwards it, together with changed and defaults, to the matching static
 * function. The slots a constructor fills and the casts in invoke must stay in step, or invoke
 * throws ClassCastException.
 */
package com.welderel.base.notification.optin;

import W6.F0_2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.checkout.theme.Store2;
import app.base.viewmodel.AddGiftCardBottomSheetSubcomponent;

import com.welderel.base.recommendation.GridViewEvent;
import com.welderel.base.recommendation.RecoBadge;
import com.welderel.base.views.reco.compose.RecoGridViewKt;
import com.solvelia.addressv2.addressmap.presentation.CreateAddressMapViewModel;
import com.solvelia.addressv2.addressmap.presentation.composable.CreateAddressMapKt;
import com.solvelia.addressv2.addressoutofcoverage.presentation.composable.SheetContentForOutofCoverageKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.repo.C_2;

/**
 * Restart lambdas for several composables (opt-in dialog, reco grid, address map,
 * out-of-coverage sheet), selected by kind.
 */
public final class OptInComposeLambda implements Function2<Composer, Integer, Unit> {

    /**
     * Picks the branch in invoke, and only the constructors set it, to 0, 1, 2 or 3.
     */
    public final int kind;
    /**
     * Untyped slots whose meaning depends on kind. For example, content holds the
     * NotificationComposableProvider for kind 0 but the GridViewEvent for kind 1.
     */
    public final Object content;
    public final Object label;
    public final Object extra;
    public final Object viewState;
    public final Function0<Unit> firstCallback;
    public final Function0<Unit> secondCallback;
    /**
     * Passed through unchanged as the two int arguments before the Composer in every branch of
     * invoke.
     */
    public final int changed;
    public final int defaults;

    public OptInComposeLambda(NotificationComposableProvider receiver, String title, String desc,
                       Function0<Unit> ratingClick, Function0<Unit> closeClick,
                       Store2 fdsDataUseCase, int changed, int defaults) {
        this.kind = 0;
        content = receiver;
        label = title;
        extra = desc;
        firstCallback = ratingClick;
        secondCallback = closeClick;
        viewState = fdsDataUseCase;
        this.changed = changed;
        this.defaults = defaults;
    }

    public OptInComposeLambda(String title, GridViewEvent onGridViewEvent, RecoBadge recoBadge, Function0<Unit> showPopover, Function0<Unit> onScrollToTop, Modifier modifier, int changed, int defaults) {
        this.kind = 1;
        label = title;
        content = onGridViewEvent;
        extra = recoBadge;
        firstCallback = showPopover;
        secondCallback = onScrollToTop;
        viewState = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Kind 2 stores the expand callback in label rather than in a callback field, so invoke reads
     * it back from label with a raw Function0 cast.
     */
    public OptInComposeLambda(Modifier modifier, Function0<Unit> onClick, Function0<Unit> onCancel, Function0<Unit> expand, F0_2 alertController, CreateAddressMapViewModel viewModel, int changed, int defaults) {
        this.kind = 2;
        content = modifier;
        firstCallback = onClick;
        secondCallback = onCancel;
        label = expand;
        extra = alertController;
        viewState = viewModel;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Kind 3 keeps isAddressOutOfCoverage, a Function0, in content, and the default branch of
     * invoke casts content back to Function0.
     */
    public OptInComposeLambda(String textMessage, Function0<Unit> addAddress, Function0<Unit> mapView, Function0<Unit> isAddressOutOfCoverage, C_2 inputValid, AddGiftCardBottomSheetSubcomponent landmarkText, int changed, int defaults) {
        this.kind = 3;
        label = textMessage;
        firstCallback = addAddress;
        secondCallback = mapView;
        content = isAddressOutOfCoverage;
        extra = inputValid;
        viewState = landmarkText;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Unit invoke(Composer composer, Integer value) {
        switch (this.kind) {
            case 0:
                return NotificationComposableProvider.renderOptInDialog((NotificationComposableProvider) this.content, (String) this.label, (String) this.extra, this.firstCallback, this.secondCallback, (Store2) this.viewState, this.changed, this.defaults, composer, value);
            case 1:
                return RecoGridViewKt.invokeRecoGridView((String) this.label, (GridViewEvent) this.content, (RecoBadge) this.extra, this.firstCallback, this.secondCallback, (Modifier) this.viewState, this.changed, this.defaults, composer, value);
            case 2:
                return CreateAddressMapKt.recomposeCreateAddressMap((Modifier) this.content, this.firstCallback, this.secondCallback, (Function0) this.label, (F0_2) this.extra, (CreateAddressMapViewModel) this.viewState, this.changed, this.defaults, composer, value);
            // Reached for kind 3 and for any kind other than 0, 1 or 2, although no constructor
            // sets such a value.
            default:
                return SheetContentForOutofCoverageKt.sheetContentWrapper((String) this.label, this.firstCallback, this.secondCallback, (Function0) this.content, (C_2) this.extra, (AddGiftCardBottomSheetSubcomponent) this.viewState, this.changed, this.defaults, composer, value);
        }
    }
}
