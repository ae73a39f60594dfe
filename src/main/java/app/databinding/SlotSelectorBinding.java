/*
 * Abstract binding base for the address_dropdown layout: a card, a container, a spinner and title
 * and subtitle text views. A binding is obtained either by inflating the layout or by attaching
 * one to a view already inflated from it, and both paths use the default binding component.
 * Nothing here is observed and no variables are declared.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class SlotSelectorBinding extends ViewDataBinding {
    /**
     * Blank final assigned in the static block, so its value is not copied into classes that read
     * it.
     */
    public static final int NONE;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final AppCompatSpinner spinner;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView titleText;

    static {
        NONE = 0;
    }

    public SlotSelectorBinding(DataBindingComponent _bindingComponent, View _root
        , CardView cardView
        , TextView subtitleText
        , TextView titleText
        , ConstraintLayout container
        , AppCompatSpinner spinner
        ) {
        // Zero observable slots: the layout binds no observable values.
        super(_bindingComponent, _root, 0);
        this.cardView = cardView;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.container = container;
        this.spinner = spinner;
    }

  @androidx.annotation.NonNull
  public static SlotSelectorBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies layout params for the inflated view, and attachToRoot decides
    // whether the view is also added to root.
    return androidx.databinding.ViewDataBinding.<SlotSelectorBinding>inflateInternal(inflater, com.solvelia.R.layout.address_dropdown, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static SlotSelectorBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller must add the returned root view to a
    // hierarchy itself.
    return androidx.databinding.ViewDataBinding.<SlotSelectorBinding>inflateInternal(inflater, com.solvelia.R.layout.address_dropdown, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Builds the binding for a view that is already inflated instead of inflating a new one; the
   * layout id tells the data binding library which binding to create, and the result is cast to
   * this type.
   */
  public static SlotSelectorBinding bind(@androidx.annotation.NonNull android.view.View view) {
    return (SlotSelectorBinding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.solvelia.R.layout.address_dropdown);
  }
}
