/*
 * Abstract binding for a bottom sheet with two buttons, a cover image and title and subtitle
 * texts. It holds a nullable ServiceCoverageBottomSheetViewModel for its bound expressions, and a
 * concrete subclass passes in the views it found.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvelia.ui.customeraddress.servicepopup.bottomsheet.ServiceCoverageBottomSheetViewModel;

public abstract class ServiceCoverageSheetBinding extends ViewDataBinding {

    /**
     * Nullable; any expression reading it must cope with no model being set.
     */
    @Nullable public ServiceCoverageBottomSheetViewModel viewModel;
    @NonNull public final Button primaryButton;
    @NonNull public final Button secondaryButton;
    @NonNull public final ImageView coverImage;
    @NonNull public final TextView titleText;
    @NonNull public final TextView subtitleText;

    public ServiceCoverageSheetBinding(DataBindingComponent component, View root,
                                Button primaryButton, Button secondaryButton,
                                ImageView coverImage, TextView titleText, TextView subtitleText) {
        // Reserves three local observable slots for the registrations that the bound expressions
        // make.
        super(component, root, 3);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.coverImage = coverImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
