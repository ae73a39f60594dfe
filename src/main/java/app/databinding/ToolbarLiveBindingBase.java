package app.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.toolbar.ToolbarViewModel;
import com.solvelia.customviews.CustomToolbar;

/** Base of ToolbarLiveBinding (layout activity_web_view): its toolbar and the toolbar model variable (id 219). */
public abstract class ToolbarLiveBindingBase extends ViewDataBinding {
  public final CustomToolbar toolbar;
  public ToolbarViewModel mExtra;

  protected ToolbarLiveBindingBase(DataBindingComponent bindingComponent, View root, CustomToolbar toolbar) {
    // Two observed slots: the model's title (0) and visible (1) live data.
    super(bindingComponent, root, 2);
    this.toolbar = toolbar;
  }
}
