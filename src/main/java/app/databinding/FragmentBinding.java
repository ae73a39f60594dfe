/*
 * Declares the typed views and the PhoneOtpViewModel of the OTP validation screen, with inflate
 * methods for fragment_validate_otp. The constructor stores the mapped views and reserves the
 * observable slots. setViewModel sends the model through setVariable with id 219, so how it is
 * stored depends on the subclass's setVariable; getViewModel only reads the field.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvelia.customviews.CustomToolbar;
import com.solvelia.widget.digitview.DigitTextView;

import phonevalidation2.PhoneOtpViewModel;

/**
 * Base of the OTP screen binding (fragment_validate_otp, built as ToolbarDigitBinding): the
 * toolbar, the digit input, the continue button, the e-mail, description and countdown texts,
 * the call, help and WhatsApp texts with the divider above them, and the PhoneOtpViewModel
 * (binding variable 219). Two observable slots: the countdown and the e-mail.
 */
public abstract class FragmentBinding extends ViewDataBinding {

    @NonNull
    public final Button continueButton;
    @NonNull
    public final CustomToolbar toolbar;
    @NonNull
    public final DigitTextView otpInput;
    @NonNull
    public final ImageView headerImage;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView emailText;
    @NonNull
    public final TextView callButton;
    @NonNull
    public final TextView helpLink;
    @NonNull
    public final TextView descriptionText;
    @NonNull
    public final TextView counterText;
    @NonNull
    public final TextView whatsAppText;
    @NonNull
    public final View whatsAppDivider;

    @Nullable
    protected PhoneOtpViewModel viewModel;

    /**
     * Six parameters are TextViews, so the mapped views must be passed in exactly this order; a
     * swap compiles but binds the wrong text.
     */
    protected FragmentBinding(DataBindingComponent bindingComponent, View root, Button continueButton,
            CustomToolbar toolbar, DigitTextView otpInput, ImageView headerImage,
            ConstraintLayout rootLayout, TextView emailText, TextView callButton, TextView helpLink,
            TextView descriptionText, TextView counterText, TextView whatsAppText,
            View whatsAppDivider) {
        // The count passed here sets how many observable slot indices the subclass may register.
        super(bindingComponent, root, 3);
        this.continueButton = continueButton;
        this.toolbar = toolbar;
        this.otpInput = otpInput;
        this.headerImage = headerImage;
        this.rootLayout = rootLayout;
        this.emailText = emailText;
        this.callButton = callButton;
        this.helpLink = helpLink;
        this.descriptionText = descriptionText;
        this.counterText = counterText;
        this.whatsAppText = whatsAppText;
        this.whatsAppDivider = whatsAppDivider;
    }

    /** Sets the view model through binding variable 219, as the OTP fragment's base class does. */
    public void setViewModel(@Nullable PhoneOtpViewModel viewModel) {
        // The boolean from setVariable is not used, so an id the subclass does not accept leaves
        // no trace here.
        setVariable(219, viewModel);
    }

    @Nullable
    public PhoneOtpViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static FragmentBinding inflate(@NonNull android.view.LayoutInflater inflater,
            @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component; with attachToRoot false, the parent only supplies layout
        // params.
        return ViewDataBinding.<FragmentBinding>inflateInternal(inflater, com.solvelia.R.layout.fragment_validate_otp, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // No parent is given, so the root's XML layout params wait until the caller attaches the
        // view.
        return ViewDataBinding.<FragmentBinding>inflateInternal(inflater, com.solvelia.R.layout.fragment_validate_otp, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
