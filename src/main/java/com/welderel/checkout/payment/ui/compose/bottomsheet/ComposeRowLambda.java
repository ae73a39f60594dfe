/*
 * Gives thirty argument-free composables one shared Function2 type: phone field previews, the
 * new-card tooltip, credit card parts, points views, the coupon deletion dialog and coupon views,
 * chosen by classId. Each branch passes only the stored changed value plus the Composer and int
 * flags that Compose supplies on invocation. Instances therefore hold no other state and differ
 * only in those two integers.
 */
package com.welderel.checkout.payment.ui.compose.bottomsheet;

import com.welderel.checkout.payment.ui.compose.coachmark.NewCardTooltipKt;
import com.welderel.checkout.payment.ui.compose.common.CmrCreditCardKt;
import com.welderel.checkout.payment.ui.compose.common.CmrPuntosKt;
import com.welderel.checkout.payment.ui.compose.common.CouponDeletionDialogKt;
import com.welderel.checkout.payment.ui.compose.common.CouponViewKt;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

public final class ComposeRowLambda implements Function2 {
    public final int classId;
    /**
     * Forwarded unchanged as the first argument of every branch.
     */
    public final int changed;

    /**
     * Argument order is the reverse of field order: the first parameter becomes changed and the
     * second becomes classId. So new ComposeRowLambda(5, 2) renders the tooltip with changed set
     * to 5.
     */
    public ComposeRowLambda(int i, int i2) {
        this.classId = i2;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Cases 0 and 1 target the phone field previews, 2 and 3 the tooltip, 4 to 9 the credit
        // card, 10 to 24 the points views, 25 and 26 the deletion dialog, and 27, 28 and default
        // the coupon view.
        switch (this.classId) {
            case 0:
                // The second invocation argument must be a boxed Integer; its unboxed value
                // follows the Composer in every call.
                return PhoneNumberFieldKt.recomposeFilledPreview(this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 1:
                return PhoneNumberFieldKt.recomposeEmptyPreview(this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 2:
                // Both tooltip branches take only the shared arguments, so switching between the
                // tooltip and its preview needs only a different classId.
                return NewCardTooltipKt.recomposeTooltip(this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 3:
                return NewCardTooltipKt.recomposeTooltipPreview(this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 4:
                // Cases 4 to 9 all call into the credit card file; their order here is fixed by
                // the ids callers already pass.
                return CmrCreditCardKt.recomposeCardHeader(this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 5:
                return CmrCreditCardKt.recomposeCardBody(this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 6:
                return CmrCreditCardKt.recomposeCardPreview(this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 7:
                return CmrCreditCardKt.recomposeCardSelectedPreview(this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 8:
                return CmrCreditCardKt.recomposeCardLogo(this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 9:
                return CmrCreditCardKt.recomposeCardInfo(this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 10:
                // Cases 10 to 24 form the largest group, fifteen points composables; inserting a
                // new case inside this range would shift no existing ids only if it uses a new
                // number.
                return CmrPuntosKt.recomposePointsHeader(this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 11:
                return CmrPuntosKt.recomposePointsBalance(this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 12:
                return CmrPuntosKt.recomposePointsPreview(this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 13:
                return CmrPuntosKt.recomposePointsInput(this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 14:
                return CmrPuntosKt.recomposePointsSlider(this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 15:
                return CmrPuntosKt.recomposePointsTitle(this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 16:
                return CmrPuntosKt.recomposePointsSummary(this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 17:
                return CmrPuntosKt.recomposePointsInfo(this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 18:
                return CmrPuntosKt.recomposePointsTerms(this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 19:
                return CmrPuntosKt.recomposePointsToggle(this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 20:
                return CmrPuntosKt.recomposePointsError(this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 21:
                return CmrPuntosKt.recomposePointsLoader(this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 22:
                return CmrPuntosKt.recomposePointsBadge(this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 23:
                return CmrPuntosKt.recomposePointsFooter(this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 24:
                return CmrPuntosKt.recomposePointsDivider(this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 25:
                // Dialog and dialog preview share identical arguments, so a wrong id here silently
                // renders the other variant.
                return CouponDeletionDialogKt.recomposeDialog(this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 26:
                return CouponDeletionDialogKt.recomposeDialogPreview(this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 27:
                // Coupon input and applied states use explicit cases, while the coupon preview has
                // no case of its own and is reached through default.
                return CouponViewKt.recomposeCouponInput(this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 28:
                return CouponViewKt.recomposeCouponApplied(this.changed, (Composer) obj, ((Integer) obj2).intValue());
            default:
                // Any classId above 28 or below 0 lands here, so a mistyped id renders the coupon
                // preview instead of failing.
                return CouponViewKt.recomposeCouponPreview(this.changed, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
