package app.databinding;

import android.view.View;

import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.button.MaterialButton;
import com.solvelia.customviews.CustomToolbar;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base of a screen binding with the custom toolbar over a list: the toolbar, the content layout
 * with its list and message text, and the action button. ToolbarBinding3 applies the bindings.
 */
public abstract class CustomToolbarBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final CustomToolbar toolbar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView messageText;

  protected CustomToolbarBinding(DataBindingComponent component, View root,
      MaterialButton actionButton,
      ConstraintLayout contentLayout,
      CustomToolbar toolbar,
      RecyclerView recyclerView,
      TextView messageText) {
    super(component, root, 0);
    this.actionButton = actionButton;
    this.contentLayout = contentLayout;
    this.toolbar = toolbar;
    this.recyclerView = recyclerView;
    this.messageText = messageText;
  }
}
