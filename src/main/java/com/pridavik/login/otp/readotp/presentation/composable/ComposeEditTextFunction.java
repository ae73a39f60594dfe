/*
 * Holds the captured arguments of one of two composable calls, so Compose can rerun that call as a
 * callback taking a Composer and an Integer. The constructor that runs sets $arity. The first
 * stores the OTP view's modifier, text, flags, alert controller and five callbacks for
 * EnterOtpViewKt. The second stores the address edit-text arguments for AddressComposeEditTextKt.
 * Both use the same Object-typed fields, so each field's real type depends on which constructor
 * ran, and invoke casts the fields back to match.
 */
package com.pridavik.login.otp.readotp.presentation.composable;

import app.base.viewmodel.Modifier;

import app.alert.AlertController;

import app.ui.DetailsState;

import com.solvelia.addressv2.addressform.presentation.CreateAddressFormViewModel;
import com.solvelia.addressv2.addressform.presentation.composable.AddressComposeEditTextKt;

import compose.ComposeFocusState;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.text.Regex;

import androidx.compose.runtime.Composer;

public final class ComposeEditTextFunction implements Function2 {
    /**
     * 0 for the OTP-view constructor and 1 for the address constructor. invoke treats every value
     * other than 0 as the address case.
     */
    public final int $arity;
    /**
     * $changed and $changedMask are passed unchanged as the last two int arguments before the
     * Composer, and both constructors take them last.
     */
    public final int $changed;
    public final int $changedMask;
    public final boolean $enabled;
    public final Object $icon$inlined;
    public final Object $interaction$inlined;
    public final Object $label;
    public final Function $label$inlined;
    public final Object $onNext;
    public final boolean $readOnly;
    /**
     * Holds a Modifier in case 0 and a String in case 1. $value, $label and the $inlined fields
     * also change type with $arity, so reading them under the wrong case throws
     * ClassCastException.
     */
    public final Object $state;
    public final String $text;
    public final Object $value;

    public ComposeEditTextFunction(Modifier modifier, String str, boolean z, boolean z2, AlertController alertController, Function0 function0, Function0 function02, Function0 function03, Function0 function04, Function0 function05, int i, int i2) {
        this.$arity = 0;
        this.$state = modifier;
        this.$text = str;
        this.$enabled = z;
        this.$readOnly = z2;
        this.$value = alertController;
        this.$label = function0;
        this.$label$inlined = function02;
        this.$icon$inlined = function03;
        this.$interaction$inlined = function04;
        this.$onNext = function05;
        this.$changed = i;
        this.$changedMask = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // obj is cast to the Composer and obj2 is unboxed from Integer, so a null obj2 would throw
        // on intValue in either case.
        switch (this.$arity) {
            case 0:
                Modifier modifier = (Modifier) this.$state;
                AlertController alertController = (AlertController) this.$value;
                Function0 function0 = (Function0) this.$label;
                Function0 function02 = (Function0) this.$label$inlined;
                Function0 function03 = (Function0) this.$icon$inlined;
                Function0 function04 = (Function0) this.$interaction$inlined;
                Function0 function05 = (Function0) this.$onNext;
                // In the OTP case $text and the two booleans come from typed fields. Every other
                // argument is cast back from Object, in the same order the first constructor
                // stored it.
                return EnterOtpViewKt.access$enterOtpViewUnit(modifier, this.$text, this.$enabled, this.$readOnly, alertController, function0, function02, function03, function04, function05, this.$changed, this.$changedMask, (Composer) obj, ((Integer) obj2).intValue());
            default:
                String str = (String) this.$state;
                String str2 = (String) this.$value;
                Regex regex = (Regex) this.$label;
                Function2 function2 = (Function2) this.$label$inlined;
                DetailsState detailsState = (DetailsState) this.$icon$inlined;
                ComposeFocusState composeFocusState = (ComposeFocusState) this.$interaction$inlined;
                CreateAddressFormViewModel createAddressFormViewModel = (CreateAddressFormViewModel) this.$onNext;
                // The address call puts $text first, ahead of the two strings held in $state and
                // $value. This mirrors the second constructor, where str goes to $text and str2
                // and str3 go to $state and $value.
                return AddressComposeEditTextKt.recomposeEditText(this.$text, str, str2, regex, function2, this.$enabled, this.$readOnly, detailsState, composeFocusState, createAddressFormViewModel, this.$changed, this.$changedMask, (Composer) obj, ((Integer) obj2).intValue());
        }
    }

    /**
     * Stores the address edit-text arguments in a different field layout from the first
     * constructor: the first string goes to $text and the Regex to $label. Case 1 in invoke must
     * read the fields back in exactly this layout.
     */
    public ComposeEditTextFunction(String str, String str2, String str3, Regex regex, Function2 function2, boolean z, boolean z2, DetailsState detailsState, ComposeFocusState composeFocusState, CreateAddressFormViewModel createAddressFormViewModel, int i, int i2) {
        this.$arity = 1;
        this.$text = str;
        this.$state = str2;
        this.$value = str3;
        this.$label = regex;
        this.$label$inlined = function2;
        this.$enabled = z;
        this.$readOnly = z2;
        this.$icon$inlined = detailsState;
        this.$interaction$inlined = composeFocusState;
        this.$onNext = createAddressFormViewModel;
        this.$changed = i;
        this.$changedMask = i2;
    }
}
