/*
 * Base for the add-card row binding. It holds the container view and the bindable MyCardAddModel,
 * declares setModel for the concrete class, and provides static inflate and bind helpers for the
 * item_add_card layout through the default component.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvelia.ui.myaccount.mycards.model.MyCardAddModel;

public abstract class MyCardAddLayoutBinding extends ViewDataBinding {

  public static final int BINDING_INDEX = 0;

  @NonNull
  public final ConstraintLayout container;

  /**
   * Written by setModel in the subclass and read again each time a click arrives.
   */
  @Bindable
  public MyCardAddModel myCardAddModel;

  public MyCardAddLayoutBinding(DataBindingComponent bindingComponent, View root,
      ConstraintLayout container) {
    // Zero observable slots are reserved, because the model is stored as a plain reference and not
    // observed.
    super(bindingComponent, root, 0);
      this.container = container;
  }

  /**
   * MyCardAddBinding implements this by storing the model, setting its dirty bit and requesting a
   * rebind.
   */
  public abstract void setModel(@Nullable MyCardAddModel model);

  @androidx.annotation.NonNull
  public static MyCardAddLayoutBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.ViewDataBinding.<MyCardAddLayoutBinding>inflateInternal(inflater, com.solvelia.R.layout.item_add_card, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static MyCardAddLayoutBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    return androidx.databinding.ViewDataBinding.<MyCardAddLayoutBinding>inflateInternal(inflater, com.solvelia.R.layout.item_add_card, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view that is already inflated; the layout id lets the library pick the concrete
   * binding class, and the result is cast to this base type.
   */
  public static MyCardAddLayoutBinding bind(@androidx.annotation.NonNull android.view.View view) {
    return (MyCardAddLayoutBinding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.solvelia.R.layout.item_add_card);
  }
}
