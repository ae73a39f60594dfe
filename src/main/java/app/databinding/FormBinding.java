/*
 * Abstract binding for a phone-change form screen. It exposes the toolbar, an icon and title, a
 * Material text input with its layout, helper, error and footer TextViews, a submit button, a
 * divider, a ContentLoadingProgressBar and the PhoneChangeViewModel variable. It holds no binding
 * logic of its own; a subclass reads the model and writes these views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.phonechange.PhoneChangeViewModel;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.solvelia.customviews.CustomToolbar;

public abstract class FormBinding extends ViewDataBinding {
    public final ContentLoadingProgressBar progressBar;
    public final ConstraintLayout rootLayout;
    public final ImageView iconImage;
    public final TextView titleText;
    public final TextInputEditText inputField;
    public final TextInputLayout inputLayout;
    public final TextView labelText;
    public final TextView hintText;
    public final AppCompatButton submitButton;
    public final TextView helperText;
    public final TextView errorText;
    public final TextView footerText;
    public final View divider;

    /**
     * Null until something assigns it; the subclass reads it when binding.
     */
    public PhoneChangeViewModel viewModel;

    public final CustomToolbar toolbar;

    public FormBinding(DataBindingComponent dataBindingComponent, View view, ContentLoadingProgressBar contentLoadingProgressBar, ConstraintLayout constraintLayout, CustomToolbar customToolbar, ImageView imageView, TextView textView, TextInputEditText textInputEditText, TextInputLayout textInputLayout, TextView textView2, TextView textView3, AppCompatButton appCompatButton, TextView textView4, TextView textView5, TextView textView6, View view2) {
        // Reserves 6 observable local-field slots. The parameters are positional and several are
        // plain TextViews: textView through textView6 become titleText, labelText, hintText,
        // helperText, errorText and footerText in that order. Swapping two of them still compiles
        // but binds the wrong views.
        super(dataBindingComponent, view, 6);
        this.progressBar = contentLoadingProgressBar;
        this.rootLayout = constraintLayout;
        this.toolbar = customToolbar;
        this.iconImage = imageView;
        this.titleText = textView;
        this.inputField = textInputEditText;
        this.inputLayout = textInputLayout;
        this.labelText = textView2;
        this.hintText = textView3;
        this.submitButton = appCompatButton;
        this.helperText = textView4;
        this.errorText = textView5;
        this.footerText = textView6;
        this.divider = view2;
    }
}
