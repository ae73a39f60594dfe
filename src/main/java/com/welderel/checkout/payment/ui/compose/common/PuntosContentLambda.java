/*
 * Carries the eighteen inputs of a Puntos composable and forwards them, with the Composer and the
 * per-call Int, to one of two helpers. Index 0 goes to CmrPuntosKt.RecomposePuntosPesos$lambda$13
 * and index 1 to PuntosV2Kt.PuntosV2$lambda$31. No constructor takes an index; the constructor
 * chosen fixes it, so both targets share one field set and one argument order.
 */
package com.welderel.checkout.payment.ui.compose.common;

import androidx.compose.ui.Modifier;

import com.welderel.checkout.payment.models.InvoiceUiState;
import com.welderel.checkout.payment.ui.compose.options_list_fragment.PuntosV2Kt;

import core.mobile.payment.converters.PaymentOptionType;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

public final class PuntosContentLambda implements Function2 {
    /**
     * Only 0 or 1, set by the constructors, so the default branch only ever sees 1.
     */
    public final int index;
    public final Modifier modifier;
    public final Modifier secondaryModifier;
    public final float value;
    public final boolean isEnabled;
    public final String text;
    public final String secondaryText;
    public final boolean isSelected;
    public final boolean isChecked;
    public final List items;
    public final PaymentOptionType paymentOptionType;
    public final InvoiceUiState invoiceUiState;
    public final Function0 onAction;
    public final boolean isExpanded;
    public final Function0 onSecondaryAction;
    public final Function1 onChange;
    /**
     * changedMask, changedMask1 and defaultMask are stored and forwarded untouched; this class
     * never reads them.
     */
    public final int changedMask;
    public final int changedMask1;
    public final int defaultMask;

    /**
     * Picked when the tenth argument is a PaymentOptionType; here paymentOptionType and
     * invoiceUiState come before onAction and isExpanded.
     */
    public PuntosContentLambda(Modifier modifier, Modifier secondaryModifier, float value, boolean isEnabled, String text, String secondaryText, boolean isSelected, boolean isChecked, List items, PaymentOptionType paymentOptionType, InvoiceUiState invoiceUiState, Function0 onAction, boolean isExpanded, Function0 onSecondaryAction, Function1 onChange, int changedMask, int changedMask1, int defaultMask) {
        this.index = 0;
        this.modifier = modifier;
        this.secondaryModifier = secondaryModifier;
        this.value = value;
        this.isEnabled = isEnabled;
        this.text = text;
        this.secondaryText = secondaryText;
        this.isSelected = isSelected;
        this.isChecked = isChecked;
        this.items = items;
        this.paymentOptionType = paymentOptionType;
        this.invoiceUiState = invoiceUiState;
        this.onAction = onAction;
        this.isExpanded = isExpanded;
        this.onSecondaryAction = onSecondaryAction;
        this.onChange = onChange;
        this.changedMask = changedMask;
        this.changedMask1 = changedMask1;
        this.defaultMask = defaultMask;
    }

    /**
     * Picked when the tenth argument is a Function0, with onAction and isExpanded before
     * paymentOptionType and invoiceUiState. The types differ at those positions, so overload
     * resolution sets the index from the caller's argument order alone; for example, passing
     * onAction tenth yields index 1 and a PuntosV2 call.
     */
    public PuntosContentLambda(Modifier modifier, Modifier secondaryModifier, float value, boolean isEnabled, String text, String secondaryText, boolean isSelected, boolean isChecked, List items, Function0 onAction, boolean isExpanded, PaymentOptionType paymentOptionType, InvoiceUiState invoiceUiState, Function0 onSecondaryAction, Function1 onChange, int changedMask, int changedMask1, int defaultMask) {
        this.index = 1;
        this.modifier = modifier;
        this.secondaryModifier = secondaryModifier;
        this.value = value;
        this.isEnabled = isEnabled;
        this.text = text;
        this.secondaryText = secondaryText;
        this.isSelected = isSelected;
        this.isChecked = isChecked;
        this.items = items;
        this.onAction = onAction;
        this.isExpanded = isExpanded;
        this.paymentOptionType = paymentOptionType;
        this.invoiceUiState = invoiceUiState;
        this.onSecondaryAction = onSecondaryAction;
        this.onChange = onChange;
        this.changedMask = changedMask;
        this.changedMask1 = changedMask1;
        this.defaultMask = defaultMask;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        int index = this.index;
        Composer composer = (Composer) composerObject;
        switch (index) {
            case 0:
                // The Int is unboxed inside each branch, so a null second argument throws
                // NullPointerException before either helper runs.
                int changed = ((Integer) changedObject).intValue();

                // Both branches pass the fields in the same order, with paymentOptionType and
                // invoiceUiState before onAction and isExpanded, whichever constructor stored
                // them.
                return CmrPuntosKt.RecomposePuntosPesos$lambda$13(this.modifier, this.secondaryModifier, this.value, this.isEnabled, this.text, this.secondaryText, this.isSelected, this.isChecked, this.items, this.paymentOptionType, this.invoiceUiState, this.onAction, this.isExpanded, this.onSecondaryAction, this.onChange, this.changedMask, this.changedMask1, this.defaultMask, composer, changed);
            default:
                int changed2 = ((Integer) changedObject).intValue();

                return PuntosV2Kt.PuntosV2$lambda$31(this.modifier, this.secondaryModifier, this.value, this.isEnabled, this.text, this.secondaryText, this.isSelected, this.isChecked, this.items, this.paymentOptionType, this.invoiceUiState, this.onAction, this.isExpanded, this.onSecondaryAction, this.onChange, this.changedMask, this.changedMask1, this.defaultMask, composer, changed2);
        }
    }
}
