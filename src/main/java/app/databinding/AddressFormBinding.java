/*
 * Declares the view handles and the view-model slot for an address entry form built with Android
 * data binding, and leaves the binding logic to a concrete subclass. The constructor takes every
 * view already looked up and stores each one in a public final field. setViewModel is the one
 * method a subclass must supply to attach a CreateCaseViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.helpcenter.createcase.CreateCaseViewModel;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.solvelia.customviews.ErrorView;
import com.solvelia.widget.breadcrumbs.BreadcrumbsLayout;

public abstract class AddressFormBinding extends ViewDataBinding {
    public final BreadcrumbsLayout breadcrumbs;
    public final TextInputEditText cityInput;
    public final TextInputLayout cityLayout;
    public final TextView cityLabel;
    public final CardView cardContainer;
    public final ErrorView errorView;
    public final TextView errorLabel;
    public final TextView extraLabel;
    public final TextInputEditText extraInput;
    public final TextInputLayout extraLayout;
    public final TextInputEditText firstNameInput;
    public final TextView firstNameLabel;
    public final Button cancelButton;
    public final TextView helperLabel;
    public final ImageView infoIcon;
    public final TextView hintLabel;
    public final TextInputEditText lastNameInput;
    public final TextInputLayout lastNameLayout;
    public final TextInputEditText phoneInput;
    public final TextInputLayout phoneLayout;
    public final TextView regionLabel;
    public final TextView referenceLabel;
    public final TextInputEditText referenceInput;
    public final TextInputLayout referenceLayout;
    public final AppCompatSpinner regionSpinner;
    public final Group optionalGroup;
    public final Button saveButton;
    public final TextView streetLabel;
    public final TextView numberLabel;
    public final TextView titleView;
    /**
     * Public and mutable so the subclass's setViewModel can store the model here. It stays null
     * until setViewModel is called.
     */
    public CreateCaseViewModel viewModel;

    public abstract void setViewModel(CreateCaseViewModel createCaseViewModel);

    /**
     * Arguments are matched by position, and their order differs from the field order: the first
     * Button becomes saveButton, the second becomes cancelButton, and textView10 becomes
     * errorLabel. Many parameters share a type, so views passed in the wrong order still compile
     * and leave handles pointing at the wrong widgets.
     */
    public AddressFormBinding(DataBindingComponent dataBindingComponent, View view, BreadcrumbsLayout breadcrumbsLayout, TextInputEditText textInputEditText, TextView textView, Button button, Button button2, TextView textView2, TextInputEditText textInputEditText2, TextInputLayout textInputLayout, AppCompatSpinner appCompatSpinner, TextView textView3, TextView textView4, TextInputEditText textInputEditText3, TextInputLayout textInputLayout2, ErrorView errorView, TextInputEditText textInputEditText4, TextInputLayout textInputLayout3, Group group, TextInputEditText textInputEditText5, TextInputLayout textInputLayout4, TextView textView5, CardView cardView, TextView textView6, TextView textView7, TextView textView8, TextInputEditText textInputEditText6, TextInputLayout textInputLayout5, TextView textView9, TextView textView10, TextView textView11, ImageView imageView) {
        // The third argument is how many observable local-field slots ViewDataBinding reserves.
        // Any updateRegistration call in a subclass must use a slot index below 16.
        super(dataBindingComponent, view, 16);
        this.breadcrumbs = breadcrumbsLayout;
        this.firstNameInput = textInputEditText;
        this.firstNameLabel = textView;
        this.saveButton = button;
        this.cancelButton = button2;
        this.titleView = textView2;
        this.lastNameInput = textInputEditText2;
        this.lastNameLayout = textInputLayout;
        this.regionSpinner = appCompatSpinner;
        this.regionLabel = textView3;
        this.cityLabel = textView4;
        this.cityInput = textInputEditText3;
        this.cityLayout = textInputLayout2;
        // The parameter has the same name as the field, so the this prefix is what makes the final
        // field receive the view.
        this.errorView = errorView;
        this.phoneInput = textInputEditText4;
        this.phoneLayout = textInputLayout3;
        this.optionalGroup = group;
        this.referenceInput = textInputEditText5;
        this.referenceLayout = textInputLayout4;
        this.referenceLabel = textView5;
        this.cardContainer = cardView;
        this.streetLabel = textView6;
        this.numberLabel = textView7;
        this.extraLabel = textView8;
        this.extraInput = textInputEditText6;
        this.extraLayout = textInputLayout5;
        this.hintLabel = textView9;
        this.errorLabel = textView10;
        this.helperLabel = textView11;
        this.infoIcon = imageView;
    }
}
