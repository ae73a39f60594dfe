package bindings;

import android.view.View;

import binding.PlainLayoutBinding;

/** item_cod_fpay_payment_option: no caller names its views or variables. */
public class ItemCodFpayPaymentOptionBindingImpl extends PlainLayoutBinding {
    public ItemCodFpayPaymentOptionBindingImpl(View root) {
        super(root);
    }
}
