/*
 * Abstract binding for a payment option row: three images, a title, a price text, a container, and
 * the TyPaymentOptionModel a subclass binds through setModel. It reserves two observable local
 * field slots. Its inflate factories both use one layout and the default binding component.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvelia.ui.checkout.checkoutfrag.model.TyPaymentOptionModel;

public abstract class PaymentOptionBinding3 extends ViewDataBinding {
   public static final int defaultFlag = 0;

   public final ImageView firstImage;

   public final ConstraintLayout container;

   public final TextView titleText;

   public final TextView priceText;

   public final ImageView secondImage;

   public final ImageView thirdImage;

   /**
    * Public and not final, so it stays null until something assigns it.
    */
   public TyPaymentOptionModel model;

   /**
    * Callers pass the second and third images before the texts and the container, an order that
    * differs from the field order. Getting it wrong puts views of the same type into the wrong
    * fields.
    */
   public PaymentOptionBinding3(final View root, final ImageView firstImage, final ImageView secondImage, final ImageView thirdImage, final TextView titleText, final TextView priceText, final ConstraintLayout container, final DataBindingComponent bindingComponent) {
      // Two local field slots allow two observables to be registered through updateRegistration.
      super(bindingComponent, root, 2);
      this.firstImage = firstImage;
      this.secondImage = secondImage;
      this.thirdImage = thirdImage;
      this.container = container;
      this.titleText = titleText;
      this.priceText = priceText;
   }

   /**
    * Each concrete subclass decides how a new model marks dirty bits and schedules a rebind.
    */
   public  abstract void setModel(final TyPaymentOptionModel model);

    @androidx.annotation.NonNull
    public static PaymentOptionBinding3 inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
            @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.<PaymentOptionBinding3>inflateInternal(inflater, com.solvelia.R.layout.item_mycard_payment_option, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static PaymentOptionBinding3 inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // No parent is given, so the row is not attached and gets no parent layout parameters.
        return androidx.databinding.ViewDataBinding.<PaymentOptionBinding3>inflateInternal(inflater, com.solvelia.R.layout.item_mycard_payment_option, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
