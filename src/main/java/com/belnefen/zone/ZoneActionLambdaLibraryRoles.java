/*
 * Fills a modal bottom sheet's semantics with its accessibility actions. invoke receives the
 * semantics receiver and, when enabled, adds a dismiss action, then expand or collapse according
 * to the sheet's current anchored value. The sheet state, the dismiss function and the task scope
 * arrive as plain Objects and are cast back inside invoke, so the constructor must get them as
 * target, payload and holder, in that order.
 */
package com.belnefen.zone;

import androidx.lifecycle.MutableLiveData;

import com.belnefen.common.ZoneResponseState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

import semantics.Actions;
import semantics.LabeledAction;
import semantics.Properties;
import semantics.PropertyConfig;
import semantics.PropertyKey;
import semantics.PropertyReceiver;

import sheet.SheetState;
import sheet.SheetValue;
import app.repo.TaskScope;
import app.checkout.compose2.ActionDispatchFunction;

import state.ObservableValue;

/**
 * The library role of ZoneActionLambda (moved unchanged; the shrinker merged it into that class): the
 * accessibility actions (dismiss, expand, collapse) of a Material 3 modal bottom sheet's semantics.
 */
public final class ZoneActionLambdaLibraryRoles
    implements Function1
{

    /**
     * primaryText, secondaryText and tertiaryText are the labels of the dismiss, expand and
     * collapse actions in that order; a wrong order puts the wrong label on an action.
     */
    public ZoneActionLambdaLibraryRoles(boolean enabled, Object target, String primaryText, String secondaryText, String tertiaryText, Object payload, Object holder,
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
                SheetState sheetState = (SheetState) target;
                Function0 function = (Function0) payload;
                TaskScope scope = (TaskScope) holder;
                // obj is the semantics receiver the sheet's modifier hands in; it is cast to
                // PropertyConfig so the actions can be set on it.
                PropertyReceiver receiver = (PropertyReceiver) obj;
                // With enabled false the receiver gets none of the three actions, so assistive
                // services cannot dismiss or resize the sheet through them.
                if (enabled)
                {
                    // The dismiss action wraps the payload function, so choosing dismiss in an
                    // accessibility service runs the same function the sheet was given.
                    com.welderel.checkout.shipping.presentation.compose.ShippingDelegateAction dismissAction = new com.welderel.checkout.shipping.presentation.compose.ShippingDelegateAction(9,
                            function);
                    KProperty[] properties = Properties.delegates;
                    PropertyKey dismissKey = Actions.dismiss;
                    LabeledAction dismiss = new LabeledAction(primaryText, dismissAction);
                    PropertyConfig config = (PropertyConfig) receiver;
                    config.set(dismissKey, dismiss);
                    SheetValue value = (SheetValue) ((ObservableValue) sheetState.anchoredState.currentValue).getValue();
                    SheetValue partiallyExpanded = SheetValue.PartiallyExpanded;
                    // A partially expanded sheet is offered expand. Otherwise collapse is offered
                    // only when the anchors include PartiallyExpanded, so a sheet with no partial
                    // anchor gets dismiss alone.
                    if (value == partiallyExpanded)
                    {
                        ActionDispatchFunction expandAction = new ActionDispatchFunction(9, sheetState, scope, sheetState);
                        config.set(Actions.expand, new LabeledAction(secondaryText, expandAction));
                    }
                    else if (sheetState.anchoredState.anchors().positions.containsKey(partiallyExpanded))
                    {
                        com.solvelia.addressv2.addressform.presentation.composable.LambdaDispatcher collapseAction = new com.solvelia.addressv2.addressform.presentation.composable.LambdaDispatcher(7,
                                sheetState, scope);
                        config.set(Actions.collapse, new LabeledAction(tertiaryText, collapseAction));
                    }
                }
                // The semantics block expects a Unit result, so Unit.INSTANCE is returned whether
                // or not any action was added.
                return Unit.INSTANCE;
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
