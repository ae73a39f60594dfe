/*
 * Abstract holder for a layout that pairs a ConstraintLayout Group with a TextView; it observes
 * nothing, so it passes zero local observable slots to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class GroupTextBinding extends ViewDataBinding {

  public final Group groupView;

  public final TextView textView;

  public GroupTextBinding(DataBindingComponent _bindingComponent, View _root, Group groupView,
      TextView textView) {
    super(_bindingComponent, _root, 0);
    this.groupView = groupView;
    this.textView = textView;
  }
}
