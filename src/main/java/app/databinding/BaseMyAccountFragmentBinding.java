/*
 * Holds typed handles to an account screen, a title frame, an account view and several text rows,
 * together with the PhoneValidationViewModel they display. The constructor stores each view in a
 * final field, and getViewModel exposes the @Bindable view model for reading only.
 */
package app.databinding;

import android.view.View;

import android.widget.FrameLayout;
import android.widget.TextView;
import phonevalidation.PhoneValidationViewModel;
import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the my account screen binding: the account, customer service and navigation rows, the
 * account title and the texts under them. MyAccountFragmentBinding applies the bindings to the view
 * model.
 */
public abstract class BaseMyAccountFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView navigationView;

  @NonNull
  public final FrameLayout accountTitleView;

  /**
   * accountView is typed as plain View, so callers get only View methods on it without a cast.
   */
  @NonNull
  public final View accountView;

  @NonNull
  public final TextView customerServiceView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView infoView;

  @NonNull
  public final TextView accountClickView;

  @NonNull
  public final TextView footerView;

  @Bindable
  protected PhoneValidationViewModel mViewModel;

  @androidx.annotation.Nullable
  public PhoneValidationViewModel getViewModel() {
    return mViewModel;
  }

  protected BaseMyAccountFragmentBinding(DataBindingComponent component, View root,
      TextView navigationView,
      FrameLayout accountTitleView,
      View accountView,
      TextView customerServiceView,
      TextView titleView,
      TextView subtitleView,
      TextView infoView,
      TextView accountClickView,
      TextView footerView) {
    // One observable slot, index 0.
    super(component, root, 1);
    this.navigationView = navigationView;
    this.accountTitleView = accountTitleView;
    this.accountView = accountView;
    this.customerServiceView = customerServiceView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.infoView = infoView;
    this.accountClickView = accountClickView;
    this.footerView = footerView;
  }
}
