package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvelia.core.customviews.LoopingViewPager;

/**
 * Holds a title and a LoopingViewPager, both final, annotated non-null and assigned once here.
 */
public abstract class LoopingPagerBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE = 0;
  
  @NonNull
  public final TextView titleText;
  
  @NonNull
  public final LoopingViewPager pager;
  
  public LoopingPagerBinding(DataBindingComponent _bindingComponent, View _root, TextView titleText,
      LoopingViewPager pager) {
    // Reserves no observable field slots.
    super(_bindingComponent, _root, 0);
    this.titleText = titleText;
    this.pager = pager;
  }
}
