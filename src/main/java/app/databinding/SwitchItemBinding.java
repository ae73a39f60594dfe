/*
 * Abstract binding for the item_checkout_consent row, exposing its SwitchCompat and text view with
 * no observable fields. Callers get an instance from the static inflate helpers or from bind on an
 * existing view. All three pass the layout id and the default DataBindingComponent, so
 * ViewDataBinding builds the concrete binding for that layout.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class SwitchItemBinding extends ViewDataBinding {

    public static final int NO_ID = 0;
    public final SwitchCompat switchView;
    public final TextView textView;

    /**
     * The switchText parameter is stored as textView.
     */
    public SwitchItemBinding(DataBindingComponent bindingComponent, View root, SwitchCompat switchView, TextView switchText) {
        super(bindingComponent, root, 0);
        this.switchView = switchView;
        this.textView = switchText;
    }

  @androidx.annotation.NonNull
  public static SwitchItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.ViewDataBinding.<SwitchItemBinding>inflateInternal(inflater, com.solvelia.R.layout.item_checkout_consent, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static SwitchItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    return androidx.databinding.ViewDataBinding.<SwitchItemBinding>inflateInternal(inflater, com.solvelia.R.layout.item_checkout_consent, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks up the binding for an existing view by item_checkout_consent and casts it.
   */
  public static SwitchItemBinding bind(@androidx.annotation.NonNull android.view.View view) {
    return (SwitchItemBinding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.solvelia.R.layout.item_checkout_consent);
  }
}
