/*
 * Packs four Object slots and two ints behind one Function2 and dispatches on selector to five
 * composables: the choose-verification view, the theme wrapper, a cart tooltip, the create-address
 * form and an out-of-coverage bottom sheet. Unlike the sibling classes, one constructor takes the
 * selector from its mode argument and serves cases 0 to 2, while the typed constructors fix 3 and
 * 4. invoke casts each slot back to what that case expects and forwards it with changedBits,
 * defaultBits, the composer and the unboxed flag.
 */
package com.pridavik.login.otp.confirmotp.presentation.composable;

import androidx.compose.ui.Modifier;

import androidx.lifecycle.ViewModelProvider;

import com.welderel.base.views.base.compose.theme.FAColor;
import com.welderel.base.views.base.compose.theme.FADimension;
import com.welderel.base.views.base.compose.theme.FAThemeKt;
import com.welderel.base.views.base.compose.theme.FATypography;
import com.welderel.checkout.base.checkoutSummary.presentation.compose.CartToolTipKt;
import com.solvelia.addressv2.addressform.presentation.composable.CreateAddressFormKt;
import com.solvelia.addressv2.addressoutofcoverage.presentation.composable.AddressOutOfCoverageBottomsheetKt;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

public final class ThemedComposeLambda implements Function2 {
    // Picks which of the merged lambda bodies invoke() runs.
    public final int selector;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final int changedBits;
    public final int defaultBits;

    /**
     * mode must be 0, 1 or 2, and the arguments must have the runtime types that case casts to, or
     * invoke throws ClassCastException. actionLike is stored in fourth and renderFn in third, so
     * for mode 0 actionLike carries the key String and renderFn carries the Function1.
     */
    public ThemedComposeLambda(Object title, Object key, Object actionLike, Object renderFn, int changedBits, int defaultBits, int mode) {
        this.selector = mode;
        this.first = title;
        this.second = key;
        this.fourth = actionLike;
        this.third = renderFn;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    /**
     * Slots are filled in parameter order, matching the casts in case 3.
     */
    public ThemedComposeLambda(Modifier modifier, ViewModelProvider.Factory theme, Function1 store, Function0 content, int changedBits, int defaultBits) {
        this.selector = 3;
        this.first = modifier;
        this.second = theme;
        this.third = store;
        this.fourth = content;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    /**
     * The title goes to second, onNext to first, onCancel to fourth and onSecondary to third; the
     * default branch reads them as selection, supplier, close and confirm.
     */
    public ThemedComposeLambda(String title, Function0 onNext, Function0 onCancel, Function0 onSecondary, int changedBits, int defaultBits) {
        this.selector = 4;
        this.second = title;
        this.first = onNext;
        this.fourth = onCancel;
        this.third = onSecondary;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        switch (selector) {
            case 0: {
                Modifier modifier = (Modifier) first;
                String title = (String) second;
                String key = (String) fourth;
                Function1 renderFn = (Function1) third;
                Composer composer_ = (Composer) composer;
                int flag = (Integer) flags;
                return ChooseVerificationViewKt.recomposeChooseVerificationView(modifier, title, key, renderFn, changedBits, defaultBits, composer_, flag);
            }
            case 1: {
                // For mode 1 the slots carry theme parts: colour in first, typography in second,
                // dimension in fourth and the content Function2 in third.
                FAColor color = (FAColor) first;
                FATypography type = (FATypography) second;
                FADimension dim = (FADimension) fourth;
                Function2 body = (Function2) third;
                Composer composer_ = (Composer) composer;
                int flag = (Integer) flags;
                return FAThemeKt.invokeFATheme(color, type, dim, body, changedBits, defaultBits, composer_, flag);
            }
            case 2: {
                Modifier modifier = (Modifier) first;
                String message = (String) second;
                String closeIconUrl = (String) fourth;
                // Mode 2 puts a List in third, where modes 0 and 1 keep a function.
                List revision = (List) third;
                Composer composer_ = (Composer) composer;
                int flag = (Integer) flags;
                return CartToolTipKt.invokeCartTooltip(modifier, message, closeIconUrl, revision, changedBits, defaultBits, composer_, flag);
            }
            case 3: {
                Modifier modifier = (Modifier) first;
                ViewModelProvider.Factory factory = (ViewModelProvider.Factory) second;
                Function1 callback = (Function1) third;
                Function0 action = (Function0) fourth;
                Composer composer_ = (Composer) composer;
                int flag = (Integer) flags;
                return CreateAddressFormKt.invokeCreateAddressForm(modifier, factory, callback, action, changedBits, defaultBits, composer_, flag);
            }
            // Only the title-and-three-callbacks constructor sets 4, but a mode above 3 given to
            // the generic constructor also lands here.
            default: {
                String selection = (String) second;
                Function0 supplier = (Function0) first;
                Function0 close = (Function0) fourth;
                Function0 confirm = (Function0) third;
                Composer composer_ = (Composer) composer;
                int flag = (Integer) flags;
                return AddressOutOfCoverageBottomsheetKt.recomposeOutOfCoverageBottomSheet(selection, supplier, close, confirm, changedBits, defaultBits, composer_, flag);
            }
        }
    }
}
