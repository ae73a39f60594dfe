/*
 * Holds typed, final references to the views of a form field: label, two icons, hint, error and
 * helper texts, the text input, its container and a submit button. The constructor stores each
 * view passed in and nothing else. No observables are registered, so views change only when
 * callers set them directly.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public abstract class FormFieldBinding2 extends ViewDataBinding {


    public static final int NO_ID = 0;

    @NonNull

    public final MaterialButton submitButton;

    @NonNull

    public final TextView errorView;

    @NonNull

    public final TextView hintView;

    @NonNull

    public final TextInputEditText inputField;

    @NonNull

    public final ImageView leadingIcon;

    @NonNull

    public final TextView helperView;

    @NonNull

    public final ConstraintLayout container;

    @NonNull

    public final TextView labelView;

    @NonNull

    public final ImageView trailingIcon;

    /**
     * Arguments are positional and several share a type, four TextViews and two ImageViews, so a
     * caller that swaps two of them gets no compile error, only wrong views.
     */
    public FormFieldBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull TextView labelView, @NonNull ImageView leadingIcon, @NonNull ImageView trailingIcon, @NonNull TextView hintView, @NonNull TextView errorView, @NonNull TextInputEditText inputField, @NonNull ConstraintLayout container, @NonNull TextView helperView, @NonNull MaterialButton submitButton) {
        // Zero observable slots, matching the absence of any bound variable.
        super(bindingComponent, root, 0);

        this.labelView = labelView;


        this.leadingIcon = leadingIcon;


        this.trailingIcon = trailingIcon;


        this.hintView = hintView;


        this.errorView = errorView;


        this.inputField = inputField;


        this.container = container;


        this.helperView = helperView;


        this.submitButton = submitButton;

    }


}
