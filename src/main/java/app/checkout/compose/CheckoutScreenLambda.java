/*
 * Packs many small Compose callbacks into one Function2 type. Each instance stores a kind code,
 * two captured objects and an int. invoke switches on the kind, casts the captured objects to that
 * case's types, and hands them with the two call arguments to one rendering or update function.
 * For most kinds the call arguments are a Composer and an Integer, but kind 13 takes a String and
 * a Boolean. Whoever builds an instance must pair a kind with captured objects of the types its
 * case casts to, or invoke fails with a ClassCastException.
 */
package app.checkout.compose;

import androidx.compose.runtime.internal.ComposableLambda;

import app.alert.AlertController;

import android.content.Context;

import com.pridavik.login.otp.readotp.presentation.composable.EnterOtpViewKt;
import com.welderel.checkout.base.checkoutSummary.presentation.compose.TotalPricesViewKt;
import com.welderel.checkout.base.checkoutSummary.presentation.compose.products.ProductsListViewKt;
import com.welderel.checkout.cart.model.CheckoutSummaryConfig;
import com.welderel.checkout.cart.model.PaymentAlertConfig;
import com.welderel.checkout.onepagecheckout.OnePageCheckoutFragment;
import com.welderel.checkout.onepagecheckout.api.model.ui.OnePageUIData;
import com.welderel.checkout.payment.ui.compose.coachmark.NewCardTooltipKt;
import com.welderel.checkout.payment.ui.compose.common.GiftCardKt;
import com.welderel.checkout.payment.ui.compose.common.IncompatibleProductKt;
import com.welderel.checkout.payment.ui.compose.common.YapeKt;
import com.welderel.checkout.payment.ui.compose.options_list_fragment.CollapsingToolBarKt;
import com.welderel.checkout.payment.ui.compose.options_list_fragment.PaymentOptionsListV2Kt;
import com.welderel.checkout.shipping.presentation.compose.CfgOnboardingViewKt;
import com.solvelia.addressv2.addressform.presentation.CreateAddressFormViewModel;
import com.solvelia.addressv2.addressform.presentation.composable.CountrySpecificFormUIKt;

import core.mobile.cart.model.CartProduct;
import core.mobile.cart.model.TotalAmountData;
import core.mobile.payment.converters.PaymentOptionType;

import app.ui5.ComposeUtilsKt;

import app.counter.AddressFormField;

import androidx.compose.ui.Modifier;

import blocks.ComposeBlock;

import androidx.compose.ui.text.AnnotatedString;

import s0.b;
import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CheckoutScreenLambda implements Function2 {
    // Selects which lambda body invoke runs.
    public final int kind;
    /**
     * First captured value read by invoke; its runtime type must match the cast in the case chosen
     * by kind, for example a Modifier for kind 1 or a TotalAmountData for kind 3.
     */
    public final Object first;
    /**
     * Int captured at construction and passed on to every target. Cases 2 through 14 hand it over
     * as is, while cases 0, 1, 15 and the default pass it through b.y first.
     */
    public final int changed;
    /**
     * Second captured value; for kind 13 it is the AddressFormField given after changed, and for
     * kind 0 it is the single argument handed to the wrapped ComposableLambda.
     */
    public final Object second;

    /**
     * Builds the kind 13 instance for the address form. The argument order here is field, int,
     * field, which differs from the general constructor: that one takes both objects before the
     * int and the kind last.
     */
    public CheckoutScreenLambda(AddressFormField first, int changed, AddressFormField second) {
        this.kind = 13;
        this.first = first;
        this.changed = changed;
        this.second = second;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Any kind outside 0 to 15 falls to the default branch, which casts first to
        // ComposeBlock[], so an unknown kind whose first is not such an array throws
        // ClassCastException here.
        switch (this.kind) {
            case 0:
                ComposableLambda composableLambda = (ComposableLambda) this.first;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The Integer argument is cast and unboxed only for the check, so a null or
                // non-Integer obj2 throws before anything is drawn. The flag word is b.y of
                // changed with bit 0 ORed in afterwards: with changed = 4 the lambda gets b.y(4) |
                // 1.
                int flags = b.y(this.changed) | 1;
                // second is the only argument the wrapped lambda receives, placed ahead of the
                // composer and the flag word.
                composableLambda.invoke(this.second, composer, flags);
                return Unit.INSTANCE;
            case 1:
                Modifier modifier = (Modifier) this.first;
                String message = (String) this.second;
                Composer composer1 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Here bit 0 is set before b.y is applied, so changed = 4 is passed as b.y(5). The
                // Integer argument only goes through getClass, so a null obj2 throws
                // NullPointerException before ErrorMessage runs.
                ComposeUtilsKt.ErrorMessage(
                        modifier,
                        message,
                        composer1,
                        b.y(this.changed | 1)
                );
                return Unit.INSTANCE;
            case 2:
                // Cases 2 to 14 return whatever their target returns and pass changed and the
                // unboxed Integer side by side rather than combining them here.
                return EnterOtpViewKt.toastViewUnit((Modifier) this.first, (AlertController) this.second, this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 3:
                return TotalPricesViewKt.invokeTotalAmountView((TotalAmountData) this.first, (CheckoutSummaryConfig) this.second, this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 4:
                return ProductsListViewKt.invokeProductsListView((Modifier) this.first, (List) this.second, this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 5:
                return OnePageCheckoutFragment.renderOnePage((OnePageCheckoutFragment) this.first, (OnePageUIData) this.second, this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 6:
                return NewCardTooltipKt.newCardTooltipWrapper((Modifier) this.first, (PaymentOptionType) this.second, this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 7:
                return GiftCardKt.invokeGiftCardSplitPayment((String) this.first, (String) this.second, this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 8:
                return IncompatibleProductKt.invokeIncompatibleProduct((CartProduct) this.first, (Context) this.second, this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 9:
                return YapeKt.composeYapeView((String) this.first, (Function1) this.second, this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 10:
                return CollapsingToolBarKt.collapsingToolbarComposable((PaymentAlertConfig) this.first, (List) this.second, this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 11:
                return PaymentOptionsListV2Kt.addNewCardButtonContent((String) this.first, (Function0) this.second, this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 12:
                return CfgOnboardingViewKt.CfgOnBoardingTooltipRestart((Modifier) this.first, (AnnotatedString) this.second, this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 13:
                // Kind 13 is the one case called without a Composer: obj must be a String and obj2
                // a Boolean, which is unboxed here, so a null obj2 throws. Both captured
                // AddressFormFields and changed go to updateTextFieldAt along with the String and
                // the flag.
                return CountrySpecificFormUIKt.updateTextFieldAt((AddressFormField) this.first, this.changed, (AddressFormField) this.second, (String) obj, ((Boolean) obj2).booleanValue());
            case 14:
                return CountrySpecificFormUIKt.recomposeCollectGeoCodeViewState((CreateAddressFormViewModel) this.first, (Function1) this.second, this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 15:
                ComposeBlock composeBlock = (ComposeBlock) this.first;
                Function2 content = (Function2) this.second;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Kind 15 and the default differ only in shape: here first is a single
                // ComposeBlock given to b.a, there an array given to b.b. Both pass b.y(changed |
                // 1) and return Unit.
                b.a(
                        composeBlock,
                        content,
                        composer2,
                        b.y(this.changed | 1)
                );
                return Unit.INSTANCE;
            default:
                ComposeBlock[] composeBlockArr = (ComposeBlock[]) this.first;
                Function2 content2 = (Function2) this.second;
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                b.b(
                        composeBlockArr,
                        content2,
                        composer3,
                        b.y(this.changed | 1)
                );
                return Unit.INSTANCE;
        }
    }

    /**
     * General constructor used for every kind. Nothing checks that kind is in range or that first
     * and second suit it, so a mismatch only shows up when invoke runs.
     */
    public CheckoutScreenLambda(Object first, Object second, int changed, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.changed = changed;
    }
}
