/*
 * Holds the three views of a card layout so subclasses can supply the binding logic; the
 * constructor only stores them after passing root and component to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class CardLayoutBinding extends ViewDataBinding {
  public final ConstraintLayout container;
  
  public final TextView titleText;
  
  public final ConstraintLayout footerLayout;
  
  public CardLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      ConstraintLayout container, TextView titleText, ConstraintLayout footerLayout) {
    // The 0 gives ViewDataBinding no slots for observed fields, so nothing here can be registered
    // with updateRegistration.
    super(_bindingComponent, _root, 0);
    this.container = container;
    this.titleText = titleText;
    this.footerLayout = footerLayout;
  }
}
