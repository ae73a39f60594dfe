/*
 * Base binding for a product row with three image buttons, a container, a title and a divider,
 * plus a model and a click listener as layout variables. Subclasses implement the two setters and
 * the binding logic; this class stores the views and exposes the container again through
 * getIconView.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.productlist.ProductClickListener;

import com.solvelia.widget.productview.ProductViewDataModel;

public abstract class ProductViewBinding6 extends ViewDataBinding {
  /**
   * Not set here; starts null until a subclass's setModel assigns it.
   */
  public ProductViewDataModel mModel;
  
  public ProductClickListener mListener;
  
  public final AppCompatImageButton wishButton;
  
  public final AppCompatImageButton addButton;
  
  public final AppCompatImageButton shareButton;
  
  public final ConstraintLayout root;
  
  public final TextView titleText;
  
  public final View divider;
  
  public ProductViewBinding6(DataBindingComponent _bindingComponent, View _root,
      AppCompatImageButton wishButton, AppCompatImageButton addButton,
      AppCompatImageButton shareButton, ConstraintLayout root, TextView titleText, View divider) {
    // One observed-field slot is available to subclasses.
    super(_bindingComponent, _root, 1);
    this.wishButton = wishButton;
    this.addButton = addButton;
    this.shareButton = shareButton;
    this.root = root;
    this.titleText = titleText;
    this.divider = divider;
  }

  /**
   * Subclasses decide how the listener reaches the buttons.
   */
  public abstract void setListener(ProductClickListener listener);

  public abstract void setModel(ProductViewDataModel model);

  // ProductView's name for the controls' container it narrows to one icon's width (JUDGEMENT)
  public ConstraintLayout getIconView() {
    // Returns the same instance as the root field, not a separate view.
    return root;
  }
}
