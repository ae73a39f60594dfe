/*
 * Binds a TyPaymentOptionModel to a payment option row: its images, its title and price texts, an
 * option overlay view and the click handler on the row container. setModel, invalidateAll and
 * changes in two observed fields (the model's enabled ObservableBoolean and its selected
 * ObservableField) each OR a bit into dirtyFlags and request a rebind. executeBindings then takes
 * the flags and updates only the views those bits touch. Clicks on the container pass through
 * clickListener to _internalCallbackOnClick, which forwards them to the model.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import app.address.util.ViewUtilsKt;
import app.bindingadapters.click.ViewUtils;
import com.welderel.checkout.generated.callback.OnClickListener;
import app.ui5.ResourceImage;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.solvelia.ui.checkout.checkoutfrag.model.TyPaymentOptionModel;

public final class PaymentOptionItemBinding2 extends PaymentOptionBinding3 implements OnClickListener.Listener {
   /**
    * Maps five view ids to binding slots 7 to 11 for mapBindings; the constructor uses slots 0 to
    * 6 directly.
    */
   public static final SparseIntArray viewIdToIndex = new SparseIntArray();
   public final OnClickListener clickListener;
   /**
    * Bits: 1 means the enabled field changed, 2 the selected field changed, 4 the model was set,
    * and 8 a full invalidation. Bits 16 to 512 are set only inside executeBindings, from derived
    * values.
    */
   public long dirtyFlags;
   public final View optionRoot;

   static {
      viewIdToIndex.put(2131427936, 7);
      viewIdToIndex.put(2131428624, 8);
      viewIdToIndex.put(2131428625, 9);
      viewIdToIndex.put(2131428636, 10);
      viewIdToIndex.put(2131428748, 11);
   }

   public PaymentOptionItemBinding2(View root) {
      this(root, mapBindings(null, root, 12, null, viewIdToIndex));
   }

   // Maps the layout only once so every view is taken from the same lookup.
   private PaymentOptionItemBinding2(View root, Object[] bindings) {
      // The base class receives slots 2, 6, 3, 4, 5 and 0 in that order. Slot 1 is not passed to
      // the base class and is kept here as optionRoot.
      super(root, (ImageView)bindings[2], (ImageView)bindings[6], (ImageView)bindings[3], (TextView)bindings[4], (TextView)bindings[5], (ConstraintLayout)bindings[0], null);
      // -1 marks every bit dirty until invalidateAll below narrows the flags to 8.
      this.dirtyFlags = -1L;
      this.firstImage.setTag((Object)null);
      this.secondImage.setTag((Object)null);
      this.optionRoot = (View)bindings[1];
      this.optionRoot.setTag((Object)null);
      this.thirdImage.setTag((Object)null);
      this.container.setTag((Object)null);
      this.titleText.setTag((Object)null);
      this.priceText.setTag((Object)null);
      this.setRootTag(root);
      // Callback id 1 is passed back to _internalCallbackOnClick, which does not read it.
      this.clickListener = new OnClickListener(this, 1);
      this.invalidateAll();
   }

   /**
    * Reads the model at click time, so a click before setModel, or after a null model, does
    * nothing.
    */
   @Override public final void _internalCallbackOnClick(int i, View view) {
      TyPaymentOptionModel model = this.model;
      if(model != null) {
         model.onPaymentOptionClicked();
      }

   }

   @Override public final void executeBindings() {
      long dirtyFlags;
      // Copying and zeroing the flags under the lock means a change that arrives during the view
      // updates sets new bits for the next pass.
      synchronized(this) {
         dirtyFlags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      TyPaymentOptionModel model = this.model;
      ObservableBoolean enabledOption = null;
      boolean secondImageVisible = false;
      boolean optionEnabled;
      boolean optionRootVisible;
      boolean isSelected;
      boolean firstImageVisible;
      int textColor;
      int iconRes;
      int myCardsTitle;
      boolean codEligible;
      boolean otherCardsOption;
      String subTitle;
      Drawable thirdDrawable;
      Drawable firstDrawable;
      // Mask 15 matches any of the four input bits. Mask 13 means the enabled field changed, the
      // model was set or a full invalidation ran. Mask 12 covers only a model set or a full
      // invalidation, the cases in which the model's plain getters must be read again.
      if((dirtyFlags & 15L) != 0L) {
         if((dirtyFlags & 13L) != 0L) {
            if(model != null) {
               enabledOption = model.isOptionEnabled();
            }

            // Registering slot 0 makes later changes to this ObservableBoolean call onFieldChange
            // with id 0; passing null drops any earlier registration.
            this.updateRegistration(0, enabledOption);
            if(enabledOption != null) {
               optionEnabled = enabledOption.get();
            } else {
               optionEnabled = false;
            }

            // The overlay view is shown when the option is disabled: enabled false gives
            // optionRootVisible true.
            optionRootVisible = !optionEnabled;
         } else {
            optionEnabled = false;
            optionRootVisible = false;
         }

         if((dirtyFlags & 12L) != 0L) {
            boolean backgroundEnabled;
            if(model != null) {
               textColor = model.getTextColor();
               backgroundEnabled = model.isBackgroundEnabled();
               codEligible = model.getCodEligible();
               subTitle = model.getSubTitle();
               iconRes = model.getIconRes();
               myCardsTitle = model.getMyCardsTitle();
               otherCardsOption = model.isOtherCardsOption();
            } else {
               textColor = 0;
               backgroundEnabled = false;
               codEligible = false;
               iconRes = 0;
               myCardsTitle = 0;
               otherCardsOption = false;
               subTitle = null;
            }

            if((dirtyFlags & 12L) != 0L) {
               dirtyFlags |= backgroundEnabled ? 160L : 80L;
            }

            Context ctx = this.thirdImage.getContext();
            // backgroundEnabled picks one of two drawables, and the same choice is used for both
            // the third and the first image backgrounds.
            thirdDrawable = backgroundEnabled?ResourceImage.loadDrawable(ctx, 2131231659):ResourceImage.loadDrawable(ctx, 2131231382);
            firstDrawable = backgroundEnabled?ResourceImage.loadDrawable(this.firstImage.getContext(), 2131231659):ResourceImage.loadDrawable(this.firstImage.getContext(), 2131231382);
            // The first image is shown for ordinary options and the third image for the
            // other-cards option, so exactly one of the two is visible after a model-driven pass.
            firstImageVisible = !otherCardsOption;
         } else {
            firstImageVisible = false;
            textColor = 0;
            codEligible = false;
            iconRes = 0;
            myCardsTitle = 0;
            otherCardsOption = false;
            firstDrawable = null;
            thirdDrawable = null;
            subTitle = null;
         }

         ObservableField isOptionSelected;
         if(model != null) {
            isOptionSelected = model.isOptionSelected();
         } else {
            isOptionSelected = null;
         }

         this.updateRegistration(1, isOptionSelected);
         // safeUnbox turns a null selection value into false, so a model with no selection value
         // counts as not selected.
         isSelected = safeUnbox(isOptionSelected != null?(Boolean)isOptionSelected.get():null);
         if((dirtyFlags & 15L) != 0L) {
            if(isSelected) {
               dirtyFlags |= 512L;
            } else {
               dirtyFlags |= 256L;
            }
         }
      } else {
         firstImageVisible = false;
         optionEnabled = false;
         isSelected = false;
         optionRootVisible = false;
         textColor = 0;
         myCardsTitle = 0;
         otherCardsOption = false;
         subTitle = null;
         firstDrawable = null;
         thirdDrawable = null;
         codEligible = false;
         iconRes = 0;
      }

      // Bit 512 is set only when the row is selected. If just the selected field changed (flags
      // 2), the enabled read above was skipped and optionEnabled is false, so it is read again
      // here; selected true with enabled true then shows the second image.
      if((dirtyFlags & 512L) != 0L) {
         if(model != null) {
            enabledOption = model.isOptionEnabled();
         }

         this.updateRegistration(0, enabledOption);
         if(enabledOption != null) {
            optionEnabled = enabledOption.get();
         }
      }

      long selectionFlags = dirtyFlags & 15L;
      // The second image needs both selected and enabled; selected true with enabled false leaves
      // it hidden.
      if(selectionFlags != 0L && isSelected) {
         secondImageVisible = optionEnabled;
      }

      if((dirtyFlags & 12L) != 0L) {
         ViewUtilsKt.setImageResourceId(this.firstImage, iconRes);
         this.firstImage.setBackground(firstDrawable);
         ViewUtilsKt.setViewVisibility(this.firstImage, firstImageVisible);
         ViewUtilsKt.setEnabledState(this.optionRoot, codEligible);
         this.thirdImage.setBackground(thirdDrawable);
         ViewUtilsKt.setImageResourceId(this.thirdImage, iconRes);
         ViewUtilsKt.setViewVisibility(this.thirdImage, otherCardsOption);
         this.titleText.setText(myCardsTitle);
         this.titleText.setTextColor(textColor);
         TextViewBindingAdapter.setText(this.priceText, subTitle);
         this.priceText.setTextColor(textColor);
      }

      if(selectionFlags != 0L) {
         ViewUtilsKt.setViewVisibility(this.secondImage, secondImageVisible);
      }

      if((dirtyFlags & 13L) != 0L) {
         ViewUtilsKt.setViewVisibility(this.optionRoot, optionRootVisible);
      }

      // Bit 8 comes only from invalidateAll, so the click listener is attached on the first pass
      // and after later full invalidations, not on every model change.
      if((dirtyFlags & 8L) != 0L) {
         ViewUtils.setDebouncedClickListener(this.container, this.clickListener);
      }

   }

   @Override public final boolean hasPendingBindings() {
      synchronized(this) {
         if(this.dirtyFlags == 0L) {
            return false;
         }
      }

      return true;
   }

   @Override public final void invalidateAll() {
      synchronized(this) {
         this.dirtyFlags = 8L;
      }

      this.requestRebind();
   }

   /**
    * Sets bit 4 and notifies property 219, the same id setVariable accepts, before asking for a
    * rebind.
    */
   @Override public final void setModel(TyPaymentOptionModel model) {
      this.model = model;
      synchronized(this) {
         this.dirtyFlags |= 4L;
      }

      this.notifyPropertyChanged(219);
      super.requestRebind();
   }

   /**
    * Only i == 0 marks the enabled field dirty; other property ids of the ObservableBoolean are
    * ignored.
    */
   public final boolean invalidateEnabledField(int i) {
      if(i == 0) {
         synchronized(this) {
            this.dirtyFlags |= 1L;
            return true;
         }
      }

      return false;
   }

   /**
    * Field id 0 is the enabled ObservableBoolean and id 1 is the selected ObservableField,
    * matching the updateRegistration calls. A selected change sets bit 2 only when i is 0.
    */
   @Override public final boolean onFieldChange(int localFieldId, Object object, int i) {
      if(localFieldId != 0) {
         if(localFieldId == 1) {
            ObservableField selectedField = (ObservableField)object;
            if(i == 0) {
               synchronized(this) {
                  this.dirtyFlags |= 2L;
                  return true;
               }
            }
         }

         return false;
      }

      ObservableBoolean enabledField = (ObservableBoolean)object;
      return this.invalidateEnabledField(i);
   }

   /**
    * A value that is not a TyPaymentOptionModel fails the cast. Null passes through to setModel
    * and clears the model.
    */
   @Override public final boolean setVariable(int id, Object var) {
      if(219 == id) {
         this.setModel((TyPaymentOptionModel)var);
         return true;
      }

      return false;
   }
}
