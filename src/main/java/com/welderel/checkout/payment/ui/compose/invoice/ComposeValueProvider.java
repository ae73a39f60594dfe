/*
 * Serves as one Function0 class that forwards to any of thirty no-argument calls spread across
 * invoice, payment option, payment utility, phone number editing, store map and address screens,
 * chosen by the kind given at construction. Each instance stays tied to one target for its whole
 * lifetime, so a caller builds one instance per target and passes it wherever a Function0 is
 * expected. Whatever the target returns is passed back unchanged as an Object.
 */
package com.welderel.checkout.payment.ui.compose.invoice;

import com.welderel.checkout.payment.ui.compose.options_list_fragment.PaymentOptionsListV2Kt;
import com.welderel.checkout.payment.ui.compose.options_list_fragment.PaymentOptionsWithCardsListKt;
import com.welderel.checkout.payment.util.PaymentUtil;
import com.welderel.checkout.payment.viewmodel.PaymentViewModel;
import com.welderel.checkout.shipping.editphonenumber.compose.EditNumberBottomSheetKt;
import com.welderel.checkout.shipping.editphonenumber.compose.SheetContentKt;
import com.welderel.checkout.shipping.fragment.StoreMapCCFragment;
import com.solvelia.addressv2.addressList.presentation.AddressListViewModelV2;
import com.solvelia.addressv2.addressform.presentation.composable.AddAddressAlertKt;
import com.solvelia.addressv2.addressform.presentation.composable.CountrySpecificFormUIKt;
import com.solvelia.addressv2.addressform.presentation.composable.CreateAddressFormKt;
import com.solvelia.addressv2.addressmap.presentation.composable.AddressTextFieldKt;
import com.solvelia.addressv2.addressmap.presentation.composable.CreateAddressMapKt;
import com.solvelia.addressv2.addressmap.presentation.composable.CreateMapAddressUIKt;

import kotlin.jvm.functions.Function0;

public final class ComposeValueProvider implements Function0 {
    /**
     * Selects the target in invoke: 0 through 28 map to explicit cases, and any other value,
     * including a negative one, reaches the default branch.
     */
    public final int kind;

    public ComposeValueProvider(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The switch runs on every invoke rather than once at construction, so invoking the same
        // instance twice calls its target twice.
        switch (this.kind) {
            case 0:
                return InvoiceLayoutKt.d();
            case 1:
                return InvoiceLayoutKt.c();
            case 2:
                return PaymentOptionsListV2Kt.i();
            case 3:
                return PaymentOptionsWithCardsListKt.d();
            case 4:
                return PaymentOptionsWithCardsListKt.c();
            case 5:
                return PaymentUtil.b();
            case 6:
                return PaymentUtil.a();
            case 7:
                return PaymentViewModel.A();
            case 8:
                return EditNumberBottomSheetKt.a();
            case 9:
                return EditNumberBottomSheetKt.c();
            case 10:
                return EditNumberBottomSheetKt.b();
            case 11:
                return SheetContentKt.j();
            case 12:
                return SheetContentKt.f();
            case 13:
                return SheetContentKt.b();
            case 14:
                return SheetContentKt.e();
            case 15:
                return SheetContentKt.a();
            case 16:
                return StoreMapCCFragment.e1();
            case 17:
                return AddressListViewModelV2.h();
            case 18:
                return AddAddressAlertKt.a();
            case 19:
                return CountrySpecificFormUIKt.j();
            case 20:
                return CreateAddressFormKt.a();
            case 21:
                return AddressTextFieldKt.c();
            case 22:
                return CreateAddressMapKt.f();
            case 23:
                return CreateAddressMapKt.e();
            case 24:
                return CreateAddressMapKt.h();
            case 25:
                return CreateAddressMapKt.g();
            case 26:
                return CreateAddressMapKt.c();
            case 27:
                return CreateMapAddressUIKt.c();
            case 28:
                return CreateMapAddressUIKt.d();
            // Kind 29 and any unlisted value end up here, calling CreateMapAddressUIKt.b(); a new
            // target added as a further case must go before this branch to keep this one reachable
            // by its kind.
            default:
                return CreateMapAddressUIKt.b();
        }
    }
}
