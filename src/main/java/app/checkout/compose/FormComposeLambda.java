/*
 * Bundles four Compose callbacks that take a Composer and an Integer into one Function2 carrying
 * six captured objects and an int. invoke switches on kind and casts the six objects to the types
 * the chosen case expects. It then passes them on to a wrapped ComposableLambda, a coach page, a
 * tokenization error dialog, or the address form continue button. Every field is typed Object, so
 * the order in which objects are stored must match what the chosen case casts.
 */
package app.checkout.compose;

import androidx.compose.runtime.internal.ComposableLambda;

import app.alert.CoachContent;

import com.welderel.checkout.payment.ui.compose.common.TokenizationErrorDialogKt;
import com.solvelia.addressv2.addressform.presentation.CreateAddressFormViewModel;
import com.solvelia.addressv2.addressform.presentation.composable.CountrySpecificFormUIKt;

import app.ui.nodes.DetailsNavigator;

import app.ui5.StatusComponents;

import app.counter.AddressFormField;

import app.design.AlertVariant;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.State;
import s0.b;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FormComposeLambda implements Function2 {
    // Selects which lambda body invoke runs.
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    /**
     * Int forwarded to every target. Kinds 0 and 1 pass it through b.y, while kind 2 and the
     * default pass it raw next to the unboxed Integer.
     */
    public final int changed;

    /**
     * Dedicated constructor for the coach page (kind 1): the three Function0 values land in fourth
     * to sixth in the same order CoachPage receives them.
     */
    public FormComposeLambda(Modifier modifier, String str, CoachContent coachContent, Function0 function0, Function0 function02, Function0 function03, int i) {
        this.kind = 1;
        AlertVariant coachState = AlertVariant.SUCCESS;
        this.first = modifier;
        this.second = str;
        this.third = coachContent;
        this.fourth = function0;
        this.fifth = function02;
        this.sixth = function03;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Kind 3, and any other value not listed, runs the default branch, which expects first to
        // be a DetailsNavigator and second a State.
        switch (this.kind) {
            case 0:
                ComposableLambda composableLambda = (ComposableLambda) this.first;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // b.y is applied to changed before bit 0 is ORed in, so with changed = 2 the
                // lambda gets b.y(2) | 1. The discarded unboxing still throws on a null or
                // non-Integer obj2.
                int flags = b.y(this.changed) | 1;
                composableLambda.invoke(this.second, this.third, this.fourth, this.fifth, this.sixth, composer, flags);
                return Unit.INSTANCE;
            case 1:
                Modifier modifier = (Modifier) this.first;
                AlertVariant coachState = AlertVariant.SUCCESS;
                String title = (String) this.second;
                CoachContent coachContent = (CoachContent) this.third;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Unlike kind 0, bit 0 is set before b.y here, so changed = 2 becomes b.y(3). The
                // getClass call makes a null obj2 throw before CoachPage runs.
                StatusComponents.CoachPage(modifier, title, coachContent, (Function0) this.fourth, (Function0) this.fifth, (Function0) this.sixth, composer2, b.y(this.changed | 1));
                return Unit.INSTANCE;
            case 2:
                // Kind 2 reads all five leading slots as Strings and the sixth as the dialog's
                // Function0, and returns the target's result with changed and the Integer passed
                // separately.
                return TokenizationErrorDialogKt.composeTokenizationErrorDialog((String) this.first, (String) this.second, (String) this.third, (String) this.fourth, (String) this.fifth, (Function0) this.sixth, this.changed, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return CountrySpecificFormUIKt.recomposeAddressFormContinueButton((DetailsNavigator) this.first, (State) this.second, (CreateAddressFormViewModel) this.third, (AddressFormField) this.fourth, (AddressFormField) this.fifth, (Function0) this.sixth, this.changed, (Composer) obj, ((Integer) obj2).intValue());
        }
    }

    /**
     * General constructor; kind comes last, and nothing validates it against the objects given.
     */
    public FormComposeLambda(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, int changed, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.changed = changed;
    }
}
