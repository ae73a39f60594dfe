/*
 * Gives typed access to an image view and three labels of one item layout. Its inflate helpers
 * build the matching concrete binding from the layout resource through the default binding
 * component.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemSummaryLayoutBinding extends ViewDataBinding {

  /**
   * Passed as the base class's observable slot count, so the layout starts with no tracked
   * observables.
   */
  public static final int BINDING_INDEX = 0;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView labelA;

  @NonNull
  public final TextView labelB;

  @NonNull
  public final TextView labelC;

  public ItemSummaryLayoutBinding(View root, ImageView imageView, TextView labelA,
      TextView labelB, TextView labelC, DataBindingComponent bindingComponent) {
    super(bindingComponent, root, BINDING_INDEX);
      this.imageView = imageView;
      this.labelA = labelA;
      this.labelB = labelB;
      this.labelC = labelC;
  }

    /**
     * inflateInternal inflates the layout against root and returns the binding the data binding
     * library creates for it; attachToRoot decides whether the new view is added to root.
     */
    @androidx.annotation.NonNull
    public static ItemSummaryLayoutBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
            @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.<ItemSummaryLayoutBinding>inflateInternal(inflater, com.solvelia.R.layout.item_express_time_slot_store, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and no attachment, so the caller must add the returned root view
     * itself.
     */
    @androidx.annotation.NonNull
    public static ItemSummaryLayoutBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return androidx.databinding.ViewDataBinding.<ItemSummaryLayoutBinding>inflateInternal(inflater, com.solvelia.R.layout.item_express_time_slot_store, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
