/*
 * An abstract binding that holds a material button and a message text view, with static inflate
 * helpers. Both inflate overloads call inflateInternal with the same layout resource and the
 * default binding component; the one-argument form inflates with no parent and without attaching.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class PdpFooterBinding extends ViewDataBinding {

  /**
   * Matches the 0 local fields passed to the superclass, so this level observes nothing.
   */
  public static final int LOCAL_FIELD_COUNT;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  public PdpFooterBinding(DataBindingComponent bindingComponent, View root,
          MaterialButton actionButton, TextView messageText) {
    super(bindingComponent, root, 0);
    this.actionButton = actionButton;
    this.messageText = messageText;
  }
  public final MaterialButton actionButton;
  public final TextView messageText;

    /**
     * As with LayoutInflater, attachToRoot has an effect only when root is non-null.
     */
    @androidx.annotation.NonNull
    public static PdpFooterBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
            @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.<PdpFooterBinding>inflateInternal(inflater, com.solvelia.R.layout.layout_breadcrumb_link, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static PdpFooterBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return androidx.databinding.ViewDataBinding.<PdpFooterBinding>inflateInternal(inflater, com.solvelia.R.layout.layout_breadcrumb_link, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
