/*
 * Holds the captured arguments for five unrelated composable calls behind one Function2 and
 * chooses which to run by selector. Each constructor writes its arguments into the generic slots
 * first through fifth in its own order and sets selector 0 to 4. The matching case in invoke casts
 * each slot back to the type that constructor stored, then forwards it with changedBits,
 * defaultBits, the composer and the unboxed flag to the target function. Constructor and case must
 * stay paired: moving an argument to another slot in one without the other makes invoke throw
 * ClassCastException.
 */
package com.pridavik.login.otp.confirmotp.presentation.composable;

import androidx.compose.ui.Modifier;

import app.alert.AlertController;

import androidx.lifecycle.ViewModelProvider;

import com.welderel.checkout.base.utils.CheckoutUtility;
import com.welderel.checkout.payment.ui.bottomsheet.PseFormBottomSheetKt;
import com.welderel.checkout.payment.ui.compose.common.IncompatibleInstallmentsPromoDialogKt;
import com.solvelia.addressv2.addressform.presentation.CreateAddressFormViewModel;
import com.solvelia.addressv2.addressform.presentation.composable.CountrySpecificFormUIKt;
import com.solvelia.addressv2.addressmap.presentation.composable.CreateMapAddressUIKt;

import java.util.List;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

public final class ComposeFormLambda implements Function2 {
    // Picks which of the merged lambda bodies invoke() runs.
    public final int selector;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    /**
     * Typed as kotlin.Function so it can hold either the Function1 stored by selectors 0, 1 and 3
     * or the Function0 stored by selectors 2 and 4.
     */
    public final Function fifth;
    public final int changedBits;
    public final int defaultBits;

    /**
     * The slots cross here: actionLike goes to fourth and companyLike to third, and case 0 reads
     * fourth as a String and third as a Function0.
     */
    public ComposeFormLambda(Modifier modifier, String title, String actionLike, Function0 companyLike, Function1 renderFn, int changedBits, int defaultBits) {
        this.selector = 0;
        this.first = modifier;
        this.second = title;
        this.fourth = actionLike;
        this.third = companyLike;
        this.fifth = renderFn;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    /**
     * Slot order differs from parameter order: key lands in first and title in second, and case 1
     * reads them back as document and hint.
     */
    public ComposeFormLambda(String title, Function1 store, String selection, int changedBits, String key, CheckoutUtility utility, int defaultBits) {
        this.selector = 1;
        this.second = title;
        this.fifth = store;
        this.fourth = selection;
        this.changedBits = changedBits;
        this.first = key;
        this.third = utility;
        this.defaultBits = defaultBits;
    }

    /**
     * Both lists go into first and second and the selectedId function into third; case 2 reads
     * them as options, offers and activator.
     */
    public ComposeFormLambda(Function0 selectedId, int changedBits, List submitState, List faceBox, Function0 onSelectFace, Function0 onSimulate, int defaultBits) {
        this.selector = 2;
        this.third = selectedId;
        this.changedBits = changedBits;
        this.first = submitState;
        this.second = faceBox;
        this.fourth = onSelectFace;
        this.fifth = onSimulate;
        this.defaultBits = defaultBits;
    }

    /**
     * The AlertController sits in fourth and onVisit in third, matching the casts in case 3.
     */
    public ComposeFormLambda(Modifier modifier, CreateAddressFormViewModel viewModel, AlertController dialogController, Function1 callback, Function0 onVisit, int changedBits, int defaultBits) {
        this.selector = 3;
        this.first = modifier;
        this.second = viewModel;
        this.fourth = dialogController;
        this.fifth = callback;
        this.third = onVisit;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    /**
     * This constructor fills first to fifth in parameter order, and its selector 4 is served by
     * the default branch of invoke.
     */
    public ComposeFormLambda(Modifier modifier, ViewModelProvider.Factory theme, Function0 host, Function0 onLoginAndContinue, Function0 onLoginAndContinueSuccess, int changedBits, int defaultBits) {
        this.selector = 4;
        this.first = modifier;
        this.second = theme;
        this.third = host;
        this.fourth = onLoginAndContinue;
        this.fifth = onLoginAndContinueSuccess;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        switch (selector) {
            case 0: {
                Modifier modifier = (Modifier) first;
                String companyName = (String) second;
                String deliveryFullName = (String) fourth;
                Function0 dismissLoginAndContinue = (Function0) third;
                Function1 onOutOfArea = (Function1) fifth;
                Composer composer_ = (Composer) composer;
                // Unboxing throws if the second invoke argument is null or not an Integer, and
                // every case repeats this cast.
                int flag = (Integer) flags;
                return ConfirmLoginViewKt.callConfirmLoginView(modifier, companyName, deliveryFullName, dismissLoginAndContinue, onOutOfArea, changedBits, defaultBits, composer_, flag);
            }
            case 1: {
                String hint = (String) second;
                Function1 callback = (Function1) fifth;
                String selected1st = (String) fourth;
                String document = (String) first;
                CheckoutUtility utility1 = (CheckoutUtility) third;
                Composer composer_ = (Composer) composer;
                int flag = (Integer) flags;
                // changedBits is passed fourth here, between the selection string and the
                // document, so its position differs from case 0.
                return PseFormBottomSheetKt.invokeDocumentNumberField(hint, callback, selected1st, changedBits, document, utility1, defaultBits, composer_, flag);
            }
            case 2: {
                Function0 activator = (Function0) third;
                List options = (List) first;
                List offers = (List) second;
                Function0 selectOffer = (Function0) fourth;
                Function0 onDismiss = (Function0) fifth;
                Composer composer_ = (Composer) composer;
                int flag = (Integer) flags;
                // Here changedBits follows the activator directly instead of trailing the captured
                // values.
                return IncompatibleInstallmentsPromoDialogKt.recomposeDialog(activator, changedBits, options, offers, selectOffer, onDismiss, defaultBits, composer_, flag);
            }
            case 3: {
                Modifier modifier = (Modifier) first;
                CreateAddressFormViewModel viewModel = (CreateAddressFormViewModel) second;
                AlertController dialogController = (AlertController) fourth;
                Function1 shareBusiness = (Function1) fifth;
                Function0 onDismiss = (Function0) third;
                Composer composer_ = (Composer) composer;
                int flag = (Integer) flags;
                return CountrySpecificFormUIKt.recomposeCountrySpecificFormUI(modifier, viewModel, dialogController, shareBusiness, onDismiss, changedBits, defaultBits, composer_, flag);
            }
            default: {
                Modifier modifier = (Modifier) first;
                ViewModelProvider.Factory factory = (ViewModelProvider.Factory) second;
                Function0 dismissLoginAndContinue = (Function0) third;
                Function0 onLoginAndContinue = (Function0) fourth;
                Function0 onLoginAndContinueSuccess = (Function0) fifth;
                Composer composer_ = (Composer) composer;
                int flag = (Integer) flags;
                // The Modifier, the factory and the three Function0 slots are forwarded in slot
                // order, first through fifth.
                return CreateMapAddressUIKt.invokeCreateAddressMapUI(modifier, factory, dismissLoginAndContinue, onLoginAndContinue, onLoginAndContinueSuccess, changedBits, defaultBits, composer_, flag);
            }
        }
    }
}
