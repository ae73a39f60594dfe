/*
 * Abstract binding for a sheet layout with two buttons, a close icon and four text views, plus a
 * bindable OutOfCoverageBottomSheetViewModel. The constructor stores each view after setting up
 * ViewDataBinding with three local observable slots.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.solvelia.ui.customeraddress.outofcoverage.bottomsheet.OutOfCoverageBottomSheetViewModel;

public abstract class OutOfCoverageSheetBinding extends ViewDataBinding {

  @NonNull
  public final Button otraDirectionButton;

  @NonNull
  public final MaterialButton navigateAppButton;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView viewZonesText;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView scheduleVisitText;

  /**
   * OutOfCoverageSheetBindingImpl.setVariable writes this field and marks it dirty. Assigning the
   * field directly triggers no rebind.
   */
  @Bindable
  public OutOfCoverageBottomSheetViewModel mViewModel;

  public OutOfCoverageSheetBinding(DataBindingComponent _bindingComponent, View _root,
                                   Button otraDirectionButton, MaterialButton navigateAppButton, ImageView closeIcon,
                                   TextView viewZonesText, TextView addressText, TextView titleText,
                                   TextView scheduleVisitText) {
    // The three slots match ids 0, 1 and 2, which OutOfCoverageSheetBindingImpl registers for the
    // dismissible LiveData, the selected-address LiveData and the model field.
    super(_bindingComponent, _root, 3);
    this.otraDirectionButton = otraDirectionButton;
    this.navigateAppButton = navigateAppButton;
    this.closeIcon = closeIcon;
    this.viewZonesText = viewZonesText;
    this.addressText = addressText;
    this.titleText = titleText;
    this.scheduleVisitText = scheduleVisitText;
  }
}
