/*
 * Abstract binding holding a title TextView and a subtitle TextView, passed to the constructor in
 * that order; it reserves no observable field slots.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class TextPairBinding2 extends ViewDataBinding {
   public static final int defaultValue = 0;
   public final TextView subtitleText;
   public final TextView titleText;

   public TextPairBinding2(DataBindingComponent dataBindingComponent, View view, TextView textView, TextView textView1) {
      super(dataBindingComponent, view, 0);
      this.titleText = textView;
      this.subtitleText = textView1;
   }
}
