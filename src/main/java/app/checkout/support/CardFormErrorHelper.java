/*
 * Sets a form field's views to an error look in one static call: it shows the leading icon,
 * disables the submit button, and applies a fixed background drawable and a fixed error text
 * colour taken from resources.
 */
package app.checkout.support;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.databinding.FormFieldBinding2;

public abstract class CardFormErrorHelper {

    public static final void showErrorState(FormFieldBinding2 formFieldBinding2) {
        formFieldBinding2.leadingIcon.setVisibility(View.VISIBLE);
        formFieldBinding2.submitButton.setEnabled(false);
        formFieldBinding2.container.setBackgroundResource(2131231219);
        TextView textView = formFieldBinding2.errorView;
        textView.setTextColor(ContextCompat.getColor(textView.getContext(), 2131099846));
    }

    public CardFormErrorHelper() {
    }
}
