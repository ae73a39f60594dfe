/*
 * Abstract data binding for a shipping address row: it holds the row's four text views, its
 * container and an edit icon, and leaves setting the AddressItemViewModel to a generated subclass.
 * The static inflate methods inflate the item_shipping_address layout through the default binding
 * component and return the typed binding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvelia.ui.customeraddress.addresslisting.AddressItemViewModel;

public abstract class AddressItemBinding2 extends ViewDataBinding {
   public static final int defaultValue = 0;
   public final TextView addressText;
   public final ConstraintLayout container;
   public final ImageView editIcon;
   public final TextView labelText;
   public final TextView nameText;
   public final TextView phoneText;
   public AddressItemViewModel viewModel;

   /**
    * Arguments are matched by position and not in field order: the image view becomes editIcon,
    * and the four text views become name, phone, address and label in that order. The super call
    * reserves 4 observable field slots.
    */
   public AddressItemBinding2(View view, ImageView imageView, TextView textView, TextView textView1, TextView textView2, TextView textView3, ConstraintLayout cl, DataBindingComponent dataBindingComponent) {
      super(dataBindingComponent, view, 4);
      this.nameText = textView;
      this.phoneText = textView1;
      this.addressText = textView2;
      this.labelText = textView3;
      this.container = cl;
      this.editIcon = imageView;
   }

   public abstract void setViewModel(AddressItemViewModel vm);

    /**
     * When attachToRoot is true the inflated view is added to root. Root may be null, as in the
     * one-argument overload, which never attaches.
     */
    @androidx.annotation.NonNull
    public static AddressItemBinding2 inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
            @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.<AddressItemBinding2>inflateInternal(inflater, com.solvelia.R.layout.item_shipping_address, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static AddressItemBinding2 inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return androidx.databinding.ViewDataBinding.<AddressItemBinding2>inflateInternal(inflater, com.solvelia.R.layout.item_shipping_address, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
