/*
 * Wires up a dialog's form field once the dialog is shown. The constructor only stores the
 * binding, text watcher, dispatcher, dialog and activity. onShow then attaches the watcher to the
 * input field and sets click handlers on the submit button, label, trailing icon and leading icon,
 * each built from those stored references. The dialog and activity passed to the handlers are the
 * ones captured here.
 */
package app.checkout.support;

import app.dashboard.GenericDashBoardClickListener;
import app.databinding.FormFieldBinding2;
import androidx.appcompat.app.AlertDialog;

import android.content.DialogInterface;

import androidx.fragment.app.FragmentActivity;

import com.solvelia.checkoutv2.presentation.CheckoutFragmentV2Dispatcher;

public final class CheckoutDialogShowListener implements DialogInterface.OnShowListener {
    public final FormFieldBinding2 binding;
    public final PhoneNumberWatcher textWatcher;
    public final CheckoutFragmentV2Dispatcher presenter;
    public final AlertDialog cardListener;
    public final FragmentActivity fragment;

    public CheckoutDialogShowListener(FormFieldBinding2 binding1, PhoneNumberWatcher textWatcher1, CheckoutFragmentV2Dispatcher presenter1, AlertDialog cardListener1, FragmentActivity fragment1) {
        this.binding = binding1;
        this.textWatcher = textWatcher1;
        this.presenter = presenter1;
        this.cardListener = cardListener1;
        this.fragment = fragment1;
    }

    /**
     * Handlers are attached here rather than in the constructor, so they are set only once the
     * dialog's views exist and are showing.
     */
    @Override
    public final void onShow(DialogInterface dialogInterface0) {
        FormFieldBinding2 binding1 = this.binding;
        binding1.inputField.addTextChangedListener(this.textWatcher);
        binding1.submitButton.setOnClickListener(new ActionClickListener(0, this.presenter, binding1, this.cardListener, this.fragment));
        // The label and trailing icon share one handler type, told apart only by the last
        // argument, 0 for the label and 1 for the trailing icon.
        binding1.labelView.setOnClickListener(new AddToCartRetry(this.cardListener, this.fragment, 0));
        binding1.trailingIcon.setOnClickListener(new AddToCartRetry(this.cardListener, this.fragment, 1));
        binding1.leadingIcon.setOnClickListener(new GenericDashBoardClickListener(binding1, 11));
    }
}
