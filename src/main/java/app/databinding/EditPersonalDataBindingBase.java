package app.databinding;

import android.view.View;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.personaldata.ui.EditPersonalDataViewModel;

/**
 * Binding of the edit personal data screen (fragment_edit_personal_data): the gender spinner that
 * EditPersonalDataFragment fills and the screen's view model.
 */
public abstract class EditPersonalDataBindingBase extends ViewDataBinding {
  @NonNull
  public final Spinner genderSpinner;

  @Nullable
  public EditPersonalDataViewModel mViewModel;

  protected EditPersonalDataBindingBase(DataBindingComponent bindingComponent, View root,
      Spinner genderSpinner) {
    // No observable of the view model is bound in this layout, so no slots are reserved.
    super(bindingComponent, root, 0);
    this.genderSpinner = genderSpinner;
  }

  public abstract void setViewModel(@Nullable EditPersonalDataViewModel viewModel);

  @Nullable
  public EditPersonalDataViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static EditPersonalDataBindingBase inflate(@NonNull android.view.LayoutInflater inflater,
      @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<EditPersonalDataBindingBase>inflateInternal(inflater, com.solvelia.R.layout.fragment_edit_personal_data, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static EditPersonalDataBindingBase bind(@NonNull View view) {
    return (EditPersonalDataBindingBase) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.solvelia.R.layout.fragment_edit_personal_data);
  }
}
