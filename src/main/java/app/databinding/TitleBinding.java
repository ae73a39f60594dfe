package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class TitleBinding extends ViewDataBinding {
   public static final int defaultFlag = 0;

   public final TextView labelText;

   public TitleBinding(final DataBindingComponent bindingComponent, final View root, final TextView labelText) {
      // Zero local fields: nothing in this layout is observed for changes.
      super(bindingComponent, root, 0);
      this.labelText = labelText;
   }
}
