/*
 * Abstract binding for a registration-success screen: a continue button, a content layout, a
 * CMRStatusView, two images and title and message texts. It also has a public view-model slot. It
 * reserves no observable slots, and any binding logic belongs to a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.solvelia.customviews.CMRStatusView;
import com.solvelia.ui.registration.successbottomsheet.RegistrationSuccessBottomSheetFragViewModel;

public abstract class RegistrationSuccessBinding extends ViewDataBinding {
    /**
     * Public and mutable; assigning it directly schedules no rebind.
     */
    public RegistrationSuccessBottomSheetFragViewModel mViewModel;

    public final AppCompatButton actionContinueSuccess;
    public final ConstraintLayout clContentSuccess;
    public final CMRStatusView cmrCustomView;
    public final ImageView imageViewContainer;
    public final ImageView imageViewContainer2;
    public final TextView messageTextView;
    public final TextView titleTextView;

    public RegistrationSuccessBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root
        , AppCompatButton actionContinueSuccess
        , ConstraintLayout clContentSuccess
        , CMRStatusView cmrCustomView
        , ImageView imageViewContainer
        , ImageView imageViewContainer2
        , TextView messageTextView
        , TextView titleTextView
        ) {
        // Zero local fields, so no observable in the view model is tracked by this class.
        super(_bindingComponent, _root, 0);
        this.actionContinueSuccess = actionContinueSuccess;
        this.clContentSuccess = clContentSuccess;
        this.cmrCustomView = cmrCustomView;
        this.imageViewContainer = imageViewContainer;
        this.imageViewContainer2 = imageViewContainer2;
        this.messageTextView = messageTextView;
        this.titleTextView = titleTextView;
    }
}
