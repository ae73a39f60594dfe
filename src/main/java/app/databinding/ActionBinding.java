/*
 * Abstract data-binding holder for a layout with title, subtitle and footer texts and confirm and
 * cancel buttons; a generated subclass implements setViewModel to fill them from a
 * CreateCaseSuccessViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.helpcenter.createcase.CreateCaseSuccessViewModel;

import com.google.android.material.button.MaterialButton;

public abstract class ActionBinding extends ViewDataBinding {
    public final Button cancelButton;
    public final MaterialButton confirmButton;
    public final TextView footerText;
    public final TextView subtitleText;
    public final TextView titleText;
    public CreateCaseSuccessViewModel viewModel;

    public abstract void setViewModel(CreateCaseSuccessViewModel createCaseSuccessViewModel);

    public ActionBinding(DataBindingComponent dataBindingComponent, View view, TextView textView, TextView textView2, MaterialButton materialButton, Button button, TextView textView3) {
        // Three is the count of observable local fields the subclass may register. Note the
        // argument order: the third TextView becomes footerText, not a title.
        super(dataBindingComponent, view, 3);
        this.titleText = textView;
        this.subtitleText = textView2;
        this.confirmButton = materialButton;
        this.cancelButton = button;
        this.footerText = textView3;
    }
}
