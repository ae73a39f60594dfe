/*
 * Binding base for a personal-data row that shows a title, a subtitle and an edit image, with a
 * nullable key-value item as its variable. PriceTextBinding implements setItem by storing the item
 * and requesting a rebind. The two static inflate methods build the concrete binding from the item
 * layout through the default binding component.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.parcel.KeyValue;

public abstract class AbstractTextPairBinding extends ViewDataBinding {

    public static final int NONE;

    static {
        NONE = 0;
    }

    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final ImageView phoneEditImage;

    @Nullable
    public KeyValue item;

    /**
     * Parameter order is image, title, subtitle; the imageIcon argument is kept as phoneEditImage.
     */
    public AbstractTextPairBinding(@NonNull View root, @NonNull ImageView imageIcon, @NonNull TextView titleText, @NonNull TextView subTitleText, @Nullable DataBindingComponent bindingComponent) {
        super(bindingComponent, root, 0);
        this.titleView = titleText;
        this.subtitleView = subTitleText;
        this.phoneEditImage = imageIcon;
    }


    public abstract void setItem(@Nullable KeyValue item);

    /**
     * Returns whichever concrete binding the runtime maps to the item layout, typed as this base.
     */
    @androidx.annotation.NonNull
    public static AbstractTextPairBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
            @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.<AbstractTextPairBinding>inflateInternal(inflater, com.solvelia.R.layout.item_personal_data, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the caller must add the returned root view to a container.
     */
    @androidx.annotation.NonNull
    public static AbstractTextPairBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return androidx.databinding.ViewDataBinding.<AbstractTextPairBinding>inflateInternal(inflater, com.solvelia.R.layout.item_personal_data, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
