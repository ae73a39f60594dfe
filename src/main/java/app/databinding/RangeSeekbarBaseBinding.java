/*
 * Declares the views of the layout_range_filter layout, a range seek bar and four labels, plus the
 * RangeFilterViewModel that setState fills. It reserves five observable slots, which
 * RangeSeekbarBinding uses for the model's title and range values. Static inflate and bind methods
 * hand the layout to the library, which creates the concrete binding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import com.crystal.crystalrangeseekbar.widgets.CrystalRangeSeekbar;

import app.filters.RangeFilterViewModel;

public abstract class RangeSeekbarBaseBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Constant zero, assigned in the static initializer.
     */
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public final CrystalRangeSeekbar seekbar;
    public final TextView label;
    public final TextView rangeLabel;
    public final TextView lowerLabel;
    public final TextView upperLabel;

    /**
     * The model read at the start of each executeBindings pass; written by setState.
     */
    public RangeFilterViewModel mRangeState;

    public RangeSeekbarBaseBinding(androidx.databinding.DataBindingComponent bindingComponent, View root_,
                                   CrystalRangeSeekbar seekbar, TextView label, TextView rangeLabel,
                                   TextView lowerLabel, TextView upperLabel) {
        // Five local observable slots, registration ids 0 to 4.
        super(bindingComponent, root_, 5);
        this.seekbar = seekbar;
        this.label = label;
        this.rangeLabel = rangeLabel;
        this.lowerLabel = lowerLabel;
        this.upperLabel = upperLabel;
    }

    /**
     * In RangeSeekbarBinding this stores the model, flags it and requests a rebind.
     */
    public abstract void setState(RangeFilterViewModel state);

  @androidx.annotation.NonNull
  public static RangeSeekbarBaseBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // Attaches the inflated layout to root only when attachToRoot is true, using the default
    // binding component.
    return androidx.databinding.ViewDataBinding.<RangeSeekbarBaseBinding>inflateInternal(inflater, com.solvelia.R.layout.layout_range_filter, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static RangeSeekbarBaseBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    // Inflates with no parent, so the root view comes back unattached.
    return androidx.databinding.ViewDataBinding.<RangeSeekbarBaseBinding>inflateInternal(inflater, com.solvelia.R.layout.layout_range_filter, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static RangeSeekbarBaseBinding bind(@androidx.annotation.NonNull android.view.View view) {
    // Binds a view already inflated from this layout and casts the result to this type.
    return (RangeSeekbarBaseBinding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.solvelia.R.layout.layout_range_filter);
  }
}
