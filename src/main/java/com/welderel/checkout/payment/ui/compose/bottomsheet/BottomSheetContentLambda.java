/*
 * Stores a boolean, four untyped slots and a changed value so that one of three composables can be
 * re-invoked by Compose as a Function2. The caller passes classId explicitly and must fill the
 * four slots with the types that branch casts to, because nothing checks them at construction.
 */
package com.welderel.checkout.payment.ui.compose.bottomsheet;

import com.welderel.checkout.payment.ui.compose.common.CouponViewKt;
import com.welderel.checkout.payment.ui.compose.common.ExternalCreditCardKt;

import core.mobile.payment.converters.CardProviderType;
import core.mobile.payment.viewstate.SimplePaymentOption;
import core.mobile.session.common.CoreUserProfileHelper;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

public final class BottomSheetContentLambda implements Function2 {
    public final int classId;
    public final boolean flag;
    /**
     * A String in the coupon and external-card branches, and a SimplePaymentOption in the
     * debit-card branch.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final int changed;

    public BottomSheetContentLambda(boolean z, Object obj, Object obj2, Object obj3, Object obj4, int i, int i2) {
        this.classId = i2;
        this.flag = z;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // 0 selects the debit-card sheet, 1 the coupon view, and any other value the external
        // credit card.
        switch (this.classId) {
            case 0:
                // A mismatched slot type only shows up here, as a ClassCastException. For example,
                // a Function0 in third fails when classId is 0, because this branch expects a
                // Function1.
                return AddDebitCardBottomSheetKt.recomposeAddDebitCardBottomSheet(this.flag, (SimplePaymentOption) this.first, (CoreUserProfileHelper) this.second, (Function1) this.third, (Function1) this.fourth, this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 1:
                return CouponViewKt.recomposeCouponView(this.flag, (String) this.first, (Function0) this.second, (Function0) this.third, (List) this.fourth, this.changed, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return ExternalCreditCardKt.recomposeExternalCreditCard(this.flag, (String) this.first, (CardProviderType) this.second, (String) this.third, (Function0) this.fourth, this.changed, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
