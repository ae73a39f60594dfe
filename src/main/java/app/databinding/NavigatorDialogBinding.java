package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.base.viewmodel.ObservableViewModelBase;

/**
 * Holds the navigator dialog's close icon and text (layout navigator_dialog). Binding of
 * mViewModel is left to DismissableBinding.
 */
public abstract class NavigatorDialogBinding extends ViewDataBinding {

  @NonNull
  public final ImageView endLogo;

  @NonNull
  public final TextView primaryText;

  @Bindable
  public ObservableViewModelBase mViewModel;

  public NavigatorDialogBinding(DataBindingComponent _bindingComponent, View _root,
                                ImageView endLogo, TextView primaryText) {
    // Reserves the one observed slot that DismissableBinding registers its liveData in.
    super(_bindingComponent, _root, 1);
    this.endLogo = endLogo;
    this.primaryText = primaryText;
  }
}
