/*
 * Captures the full argument list of one of two composables, a phone number field or an address
 * spinner, so Compose can replay the call as a Function2 with the Composer and an int flags value.
 * Each constructor stores its arguments into shared fields and sets classId. invoke then casts the
 * shared Object and Function fields back to the types that constructor accepted.
 */
package com.welderel.checkout.payment.ui.compose.bottomsheet;

import androidx.compose.ui.Modifier;

import com.solvelia.addressv2.addressform.domain.model.AddressSpinnerData;
import com.solvelia.addressv2.addressform.presentation.composable.AddressComposeSpinnerKt;

import java.util.List;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;

public final class AddressSpinnerLambda implements Function2 {
    public final int classId;
    /**
     * Holds a String in the phone-field form and a Modifier in the spinner form.
     */
    public final Object target;
    public final String title;
    public final String value;
    public final List items;
    /**
     * Holds the W6.f_2 value when classId is 0 and an AddressSpinnerData when classId is 1.
     */
    public final Object data;
    public final Function1 onChange;
    public final boolean flag;
    public final Function1 onSelect;
    /**
     * A Function0 when classId is 0 and a Function3 when classId is 1, cast back to that type on
     * invoke.
     */
    public final Function action;
    public final int changed;
    public final int defaults;

    /**
     * Parameter order differs from field order here: str3 goes to target and spec goes to data.
     * Keep this mapping in step with the casts in the first branch of invoke.
     */
    public AddressSpinnerLambda(String str, boolean z, List list, String str2, String str3, W6.f_2 spec, Function1 function1, Function1 function12, Function0 function0, int i, int i2) {
        this.classId = 0;
        this.title = str;
        this.flag = z;
        this.items = list;
        this.value = str2;
        this.target = str3;
        this.data = spec;
        this.onChange = function1;
        this.onSelect = function12;
        this.action = function0;
        this.changed = i;
        this.defaults = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                // Arguments follow the phone field's own order, which differs from the spinner's.
                // For example, flag comes second in this call but seventh in the spinner call, so
                // the two branches cannot share one argument sequence.
                return PhoneNumberFieldKt.recomposePhoneNumberField(this.title, this.flag, this.items, this.value, (String) this.target, (W6.f_2) this.data, this.onChange, this.onSelect, (Function0) this.action, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return AddressComposeSpinnerKt.recomposeAddressComposeSpinner((Modifier) this.target, this.title, this.value, this.items, (AddressSpinnerData) this.data, this.onChange, this.flag, this.onSelect, (Function3) this.action, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
        }
    }

    /**
     * Sets classId to 1, so invoke takes the default branch and renders the address spinner.
     */
    public AddressSpinnerLambda(Modifier modifier, String str, String str2, List list, AddressSpinnerData addressSpinnerData, Function1 function1, boolean z, Function1 function12, Function3 function3, int i, int i2) {
        this.classId = 1;
        this.target = modifier;
        this.title = str;
        this.value = str2;
        this.items = list;
        this.data = addressSpinnerData;
        this.onChange = function1;
        this.flag = z;
        this.onSelect = function12;
        this.action = function3;
        this.changed = i;
        this.defaults = i2;
    }
}
