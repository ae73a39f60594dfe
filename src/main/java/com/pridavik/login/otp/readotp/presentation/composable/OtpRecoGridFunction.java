/*
 * Holds the captured arguments of one of two one-argument lambdas and runs the chosen one when
 * invoke receives its scope. The first constructor (arity 0) handles keyboard-done in the OTP
 * field, and the second (arity 1) renders recommendation grid items. Both constructors reuse the
 * same Object fields, so a field's real type depends on which constructor ran.
 */
package com.pridavik.login.otp.readotp.presentation.composable;

import grid.GridLayoutScope;

import com.welderel.base.recommendation.GridViewConfig;
import com.welderel.base.views.reco.RecoClickListener;
import com.welderel.base.views.reco.compose.RecoGridViewLayoutKt;

import app.ui.DetailsModifier;
import app.ui.nodes.DetailsNavigator;

import compose.ComposeLayoutScope;

import java.util.List;

import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.MutableState;

public final class OtpRecoGridFunction implements Function1 {
    public final int $arity;
    public final Object $config;
    /**
     * Like $onSelected, this keeps one type in both cases and is passed through unchanged to
     * either target.
     */
    public final int $due;
    public final Object $listener;
    public final Function1 $onSelected;
    public final Object $source;

    public OtpRecoGridFunction(DetailsNavigator detailsNavigator, DetailsModifier detailsModifier, int i, Function1 function1, MutableState mutableState) {
        this.$arity = 0;
        this.$source = detailsNavigator;
        this.$config = detailsModifier;
        this.$due = i;
        this.$onSelected = function1;
        this.$listener = mutableState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The argument is a ComposeLayoutScope for arity 0 and a GridLayoutScope otherwise, and a
        // mismatched scope fails at the cast.
        switch (this.$arity) {
            case 0:
                DetailsNavigator detailsNavigator = (DetailsNavigator) this.$source;
                DetailsModifier detailsModifier = (DetailsModifier) this.$config;
                MutableState mutableState = (MutableState) this.$listener;
                return OtpFieldViewKt.handleKeyboardDone(detailsNavigator, detailsModifier, this.$due, this.$onSelected, mutableState, (ComposeLayoutScope) obj);
            default:
                List list = (List) this.$source;
                GridViewConfig gridViewConfig = (GridViewConfig) this.$config;
                RecoClickListener recoClickListener = (RecoClickListener) this.$listener;
                return RecoGridViewLayoutKt.renderGridItems(list, this.$due, gridViewConfig, this.$onSelected, recoClickListener, (GridLayoutScope) obj);
        }
    }

    /**
     * The list goes into $source and the RecoClickListener into $listener. In the first
     * constructor those same slots hold a DetailsNavigator and a MutableState.
     */
    public OtpRecoGridFunction(List list, int i, GridViewConfig gridViewConfig, Function1 function1, RecoClickListener recoClickListener) {
        this.$arity = 1;
        this.$source = list;
        this.$due = i;
        this.$config = gridViewConfig;
        this.$onSelected = function1;
        this.$listener = recoClickListener;
    }
}
