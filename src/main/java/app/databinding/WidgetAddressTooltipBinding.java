/*
 * Wraps the inflated address tooltip layout so that its four views can be reached as typed fields.
 * Construction maps the view tree into a five-slot array using the id table, casts slots 1 to 4
 * into the fields and marks the binding dirty. The layout has no variables, so a rebind only
 * clears the dirty flag and setVariable accepts nothing. The static inflate and bind methods go
 * through the library with the default binding component.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the address tooltip (layout widget_address_tooltip): its title, subtitle and the
 * icons on either side. The layout binds no variable; AddressTooltip sets the views from its
 * attributes.
 */
public class WidgetAddressTooltipBinding extends ViewDataBinding {
  // View ids mapped to their slot; slot 0 is the root.
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.solvelia.R.id.tooltip_left_icon, 1);
    sViewsWithIds.put(com.solvelia.R.id.tooltip_title_text, 2);
    sViewsWithIds.put(com.solvelia.R.id.tooltip_subtitle_text, 3);
    sViewsWithIds.put(com.solvelia.R.id.tooltip_right_icon, 4);
  }

  public final ImageView leftIcon;

  public final ImageView rightIcon;

  public final TextView subtitleText;

  public final TextView titleText;

  /**
   * Starts at -1, so every bit reads as dirty until the first executeBindings clears it.
   */
  private long dirtyFlags = -1L;

  public WidgetAddressTooltipBinding(View root) {
    // Five is the slot count: the root plus the four mapped views, with no component or included
    // layouts passed.
    this(root, ViewDataBinding.mapBindings(null, root, 5, null, sViewsWithIds));
  }

  private WidgetAddressTooltipBinding(View root, Object[] bindings) {
    super(null, root, 0);
    this.leftIcon = (ImageView) bindings[1];
    this.titleText = (TextView) bindings[2];
    this.subtitleText = (TextView) bindings[3];
    this.rightIcon = (ImageView) bindings[4];
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    // Marks the new binding dirty and schedules a pass, so hasPendingBindings reports true until
    // that pass runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returning false tells callers that this layout has no variable for any id passed.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Nothing is written to the views here; the pass only resets the flag so that
    // hasPendingBindings turns false.
    synchronized (this) {
      dirtyFlags = 0L;
    }
  }

  @androidx.annotation.NonNull
  public static WidgetAddressTooltipBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.ViewDataBinding.<WidgetAddressTooltipBinding>inflateInternal(inflater, com.solvelia.R.layout.widget_address_tooltip, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static WidgetAddressTooltipBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    return androidx.databinding.ViewDataBinding.<WidgetAddressTooltipBinding>inflateInternal(inflater, com.solvelia.R.layout.widget_address_tooltip, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static WidgetAddressTooltipBinding bind(@androidx.annotation.NonNull android.view.View view) {
    return (WidgetAddressTooltipBinding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.solvelia.R.layout.widget_address_tooltip);
  }
}
