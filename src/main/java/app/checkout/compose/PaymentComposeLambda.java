/*
 * Groups eight payment-screen Compose callbacks into one Function2 holding four captured objects
 * and an int. Each call receives a Composer and an Integer, and invoke switches on kind to cast
 * the captured objects to the chosen case's types. Depending on kind, it then invokes a wrapped
 * ComposableLambda, delegates to a banner, dialog, form or options-list function and returns that
 * result, or renders the whole payment screen through PaymentScreenHelper. Every field is typed
 * Object, so captured objects must sit in the slots the chosen case reads.
 */
package app.checkout.compose;

import androidx.compose.runtime.internal.ComposableLambda;

import app.compose.lambdas.CheckoutEvents;

import com.welderel.checkout.ocp.ui.compose.OcpRefundBannerKt;
import com.welderel.checkout.payment.models.PaymentOptionView;
import com.welderel.checkout.payment.ui.compose.common.GiftCardKt;
import com.welderel.checkout.payment.ui.compose.common.YapeErrorDialogKt;
import com.welderel.checkout.payment.ui.compose.invoice.InvoiceFormDetailsKt;
import com.welderel.checkout.payment.ui.compose.options_list_fragment.OtherPaymentOptionsListKt;
import com.welderel.checkout.payment.viewstate.YapeErrorState;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import paymentstate.PaymentStateHolder;

import androidx.compose.ui.text.AnnotatedString;

import paymentscreen.PaymentScreenHelper;

import s0.b;
import androidx.compose.runtime.Composer;

public final class PaymentComposeLambda implements Function2 {
    // Selects which lambda body invoke runs.
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    /**
     * Int forwarded to each target. Kind 0 and the default run it through b.y, while kinds 1 to 6
     * pass it raw beside the unboxed Integer.
     */
    public final int changed;

    /**
     * Builds the kind 7 payment screen instance. checkoutEvents goes into second and the first
     * ComposableLambda into first, which are the slots the default branch reads them from, so
     * swapping these assignments would break the casts there.
     */
    public PaymentComposeLambda(CheckoutEvents checkoutEvents, ComposableLambda composableLambda, PaymentStateHolder paymentStateHolder, ComposableLambda composableLambda2, int i) {
        this.kind = 7;
        this.second = checkoutEvents;
        this.first = composableLambda;
        this.third = paymentStateHolder;
        this.fourth = composableLambda2;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Kind 7, and any other value outside 0 to 6, runs the default branch, which renders the
        // full payment screen.
        switch (this.kind) {
            case 0:
                ComposableLambda content = (ComposableLambda) this.first;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The flag is b.y(changed) with bit 0 ORed in afterwards, so changed = 8 gives
                // b.y(8) | 1. second to fourth are the wrapped lambda's three arguments, in that
                // order.
                int flags = b.y(this.changed) | 1;
                content.invoke(this.second, this.third, this.fourth, composer, flags);
                return Unit.INSTANCE;
            case 1:
                // Cases 1 to 6 return their target's result and hand it changed and the unboxed
                // Integer separately. A null or non-Integer obj2 throws before the call.
                return OcpRefundBannerKt.invokeOcpRefundBanner((String) this.first, (AnnotatedString) this.second, (String) this.third, (Function0) this.fourth, this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 2:
                return GiftCardKt.invokeGiftCardDisabledForCoupon((String) this.first, (String) this.second, (String) this.third, (List) this.fourth, this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 3:
                return YapeErrorDialogKt.composeYapeErrorDialog((YapeErrorState) this.first, (String) this.second, (String) this.third, (Function0) this.fourth, this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 4:
                return InvoiceFormDetailsKt.invokeInvoiceFormDetails((Function0) this.first, (String) this.second, (String) this.third, (Function0) this.fourth, this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 5:
                // Cases 5 and 6 share a target file: kind 5 takes a List as first and kind 6 a
                // single PaymentOptionView, each followed by a List and two Strings.
                return OtherPaymentOptionsListKt.otherPaymentOptionsListComposable((List) this.first, (List) this.second, (String) this.third, (String) this.fourth, this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 6:
                return OtherPaymentOptionsListKt.getPaymentOptionComposable((PaymentOptionView) this.first, (List) this.second, (String) this.third, (String) this.fourth, this.changed, (Composer) obj, ((Integer) obj2).intValue());
            default:
                CheckoutEvents checkoutEvents = (CheckoutEvents) this.second;
                ComposableLambda composableLambda = (ComposableLambda) this.first;
                PaymentStateHolder paymentStateHolder = (PaymentStateHolder) this.third;
                ComposableLambda composableLambda2 = (ComposableLambda) this.fourth;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Bit 0 is set before b.y here, so changed = 8 is passed as b.y(9). The getClass
                // call makes a null obj2 throw before the screen is shown.
                PaymentScreenHelper.showPaymentScreen(checkoutEvents, composableLambda, paymentStateHolder, composableLambda2, composer2, b.y(this.changed | 1));
                return Unit.INSTANCE;
        }
    }

    /**
     * General constructor; like the others, it accepts any kind without checking it against the
     * stored objects.
     */
    public PaymentComposeLambda(Object first, Object second, Object third, Object fourth, int changed, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.changed = changed;
    }
}
