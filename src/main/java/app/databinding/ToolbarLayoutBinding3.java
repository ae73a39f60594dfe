/*
 * Base class holding a CustomToolbar and the InnerProductDetailViewModel whose title
 * ToolbarBinding5 binds to that toolbar.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvelia.customviews.CustomToolbar;

import app.productdetail.InnerProductDetailViewModel;

public abstract class ToolbarLayoutBinding3 extends ViewDataBinding {
  @NonNull
  public final CustomToolbar toolbar;
  @Nullable
  public InnerProductDetailViewModel toolbarViewModel;

  public ToolbarLayoutBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
      @NonNull CustomToolbar toolbar) {
    // One observable slot is reserved; the subclass uses it for the model's title field.
    super(bindingComponent, root, 1);
      this.toolbar = toolbar;
  }
}
