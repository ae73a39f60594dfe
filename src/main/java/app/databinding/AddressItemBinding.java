/*
 * Binds one address row to an AddressItemViewModel: the title and type labels, the container
 * background chosen by the selection value, and three click targets whose callbacks forward to the
 * view model. Setting the view model, or a change in one of its three observed values, sets bits
 * in dirtyFlags under the object lock. executeBindings later takes and clears that mask and
 * updates only the views whose bits are set. The click listeners are attached only on a full
 * rebind, and each click looks up the current view model when it happens.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import app.bindingadapters.click.ViewUtils;
import com.welderel.checkout.generated.callback.OnClickListener;
import app.ui5.ResourceImage;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.solvelia.ui.customeraddress.addresslisting.AddressItemViewModel;

public final class AddressItemBinding extends AccountItemBindingBase implements OnClickListener.Listener {
   /**
    * Maps view ids that mapBindings looks up to slots 6, 7 and 8 of its nine-slot array. Slots 0
    * to 5 hold the tagged views that the constructor passes on.
    */
   public static final SparseIntArray viewsWithIds;

   /**
    * Carries callback id 2, which _internalCallbackOnClick routes to onAddressDeleteClick.
    */
   public final OnClickListener deleteListener;

   /**
    * Carries callback id 3, which routes to onAddressEditClick.
    */
   public final OnClickListener editListener;

   /**
    * Carries callback id 1, which routes to onAddressClick for a tap on the whole container.
    */
   public final OnClickListener clickListener;

   // bits 0-2: observed fields, bit 3: view model, bit 4: full rebind
   public long dirtyFlags;

   @Override
   public final void _internalCallbackOnClick(final int callbackId, final View view) {
      // The case numbers must match the ids given to the listeners in the constructor. Each case
      // reads the view model at click time, so a click before setVariable, or after a null view
      // model is set, does nothing.
      switch(callbackId) {
      case 1:
         final AddressItemViewModel clickModel = (AddressItemViewModel)this.viewModel;
         if (this.viewModel != null) {
            clickModel.onAddressClick();
         }
         break;
      case 2:
         final AddressItemViewModel deleteModel = (AddressItemViewModel)this.viewModel;
         if (this.viewModel != null) {
            deleteModel.onAddressDeleteClick();
         }
         break;
      case 3:
         final AddressItemViewModel editModel = (AddressItemViewModel)this.viewModel;
         if (this.viewModel != null) {
            editModel.onAddressEditClick();
         }
      }

   }

   @Override
   public final void executeBindings() {
      long flags;
      // Takes a snapshot of the mask and clears it under the lock. A change that arrives while the
      // views are being updated then sets fresh bits for the next pass instead of being lost.
      synchronized(this){
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      final AddressItemViewModel viewModel = (AddressItemViewModel)this.viewModel;
      ObservableBoolean addressSelected = null;
      Drawable background = null;
      String title = null;
      String type = null;

      // Mask 31 covers bits 0 to 4. Masks 25, 26 and 28 each join one field bit with the view
      // model bit (8) and the full rebind bit (16). For example, a title change alone gives flags
      // 1: that passes 25 but neither 26 nor 28, so only the title is read and set.
      if ((flags & 31L) != 0L) {
         boolean selected = false;
         if ((flags & 25L) != 0L) {
            ObservableField addressTitle = null;
            if (viewModel != null) {
               addressTitle = viewModel.getAddressTitle();
            }

            // Registers the title field as local field 0, so its changes come back through
            // onFieldChange with localFieldId 0. A null view model or null field leaves the title
            // null.
            this.updateRegistration(0, addressTitle);
            if (addressTitle != null) {
               title = (String)addressTitle.get();
            } else {
               title = null;
            }
         }

         if ((flags & 26L) != 0L) {
            ObservableField addressType = null;
            if (viewModel != null) {
               addressType = viewModel.getAddressType();
            }

            // Local field 1 is the type field, which onFieldChange routes to onAddressTypeChanged.
            this.updateRegistration(1, addressType);
            if (addressType != null) {
               type = (String)addressType.get();
            } else {
               type = null;
            }
         }

         if ((flags & 28L) != 0L) {
            if (viewModel != null) {
               addressSelected = viewModel.isAddressSelected();
            }

            // Local field 2 is the selection flag. A null view model or null field counts as not
            // selected.
            this.updateRegistration(2, addressSelected);
            if (addressSelected != null) {
               selected = addressSelected.get();
            }

            if ((flags & 28L) != 0L) {
               long selectionFlag;
               if (selected) {
                  selectionFlag = 64L;
               } else {
                  selectionFlag = 32L;
               }

               flags |= selectionFlag;
            }

            // Selection picks one of two drawable resource ids, and the drawable is loaded with
            // the container's context.
            final int drawableId;
            if (selected) {
               drawableId = 2131230876;
            } else {
               drawableId = 2131230879;
            }

            background = ResourceImage.loadDrawable(((ConstraintLayout)this.container).getContext(), drawableId);
         }
      }

      // Only bit 16, set by invalidateAll, attaches the listeners. They need no re-attaching when
      // the view model changes, because each callback reads the view model when clicked.
      if ((flags & 16L) != 0L) {
         ViewUtils.setDebouncedClickListener((ImageView)this.deleteButton, this.deleteListener);
         ViewUtils.setDebouncedClickListener((ImageView)this.editButton, this.editListener);
         ViewUtils.setContainerClickListener((ConstraintLayout)this.container, this.clickListener);
      }

      // The text setters and the background setter run after all values are computed and use the
      // same masks as the reads above. A field is only pushed to its view when its own bit, bit 8
      // or bit 16 was set.
      if ((flags & 25L) != 0L) {
         TextViewBindingAdapter.setText((TextView)this.titleLabel, title);
      }

      if ((flags & 26L) != 0L) {
         TextViewBindingAdapter.setText((TextView)this.typeLabel, type);
      }

      if ((flags & 28L) != 0L) {
         ((ConstraintLayout)this.container).setBackground(background);
      }

   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this){
         if(this.dirtyFlags != 0L)
            return true;
         else
            return false;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized(this){
         // Assigns the mask rather than ORing into it. Bit 16 alone is enough, because every
         // section above tests it.
         this.dirtyFlags = 16;
      }

      this.requestRebind();
   }

   /**
    * Only fieldId 0 marks the title dirty. Any other id returns false, so no rebind is scheduled.
    */
   public final boolean onAddressTitleChanged(final int fieldId) {
      if (fieldId != 0) {
         return false;
      } else {
         synchronized(this){
            this.dirtyFlags |= 1;
            return true;
         }
      }
   }

   public final boolean onAddressTypeChanged(final int fieldId) {
      if (fieldId != 0) {
         return false;
      } else {
         synchronized(this){
            this.dirtyFlags |= 2;
            return true;
         }
      }
   }

   @Override
   public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
      // Routes local field 0 to the title handler and 1 to the type handler. Field 2 is handled
      // inline and sets bit 4 only for fieldId 0. Any other local field returns false.
      if (localFieldId != 0) {
         if (localFieldId != 1) {
            if (localFieldId == 2) {
               if (fieldId == 0) {
                  synchronized(this){
                     this.dirtyFlags |= 4;
                     return true;
                  }
               }
            }
            return false;
         }
         return this.onAddressTypeChanged(fieldId);
      }
      return this.onAddressTitleChanged(fieldId);
   }

   @Override
   public final boolean setVariable(final int variableId, final Object variable) {
      // Only variable id 10 is accepted; any other id returns false and leaves state unchanged.
      // Bit 8 makes all three fields be re-read and re-registered without re-attaching the
      // listeners.
      if (10 == variableId) {
         this.viewModel = (AddressItemViewModel)variable;
         synchronized(this){
            this.dirtyFlags |= 8;
         }
         this.notifyPropertyChanged(10);
         super.requestRebind();
         return true;
      }
      return false;
   }

   public AddressItemBinding(final View root) {
      // Nine slots: 0 is the card root, 1 the container, 2 and 3 the title and type labels, and 4
      // and 5 the delete and edit buttons.
      this(root, mapBindings((DataBindingComponent)null, root, 9, null, viewsWithIds));
   }

   private AddressItemBinding(final View root, Object[] bindings) {
      super((DataBindingComponent)null, root, (ImageView)bindings[4], (ImageView)bindings[5], (TextView)bindings[2], (TextView)bindings[3], (ConstraintLayout)bindings[1]);
      // All bits stay set until the final invalidateAll narrows the mask to the full-rebind bit.
      this.dirtyFlags = -1;
      ((ImageView)this.deleteButton).setTag(null);
      ((ImageView)this.editButton).setTag(null);
      ((CardView)bindings[0]).setTag(null);
      ((TextView)this.titleLabel).setTag(null);
      ((TextView)this.typeLabel).setTag(null);
      ((ConstraintLayout)this.container).setTag(null);
      this.setRootTag(root);
      // These callback ids must stay in step with the cases in _internalCallbackOnClick. All three
      // listeners exist before invalidateAll schedules the first pass that attaches them.
      this.editListener = new OnClickListener(this, 3);
      this.clickListener = new OnClickListener(this, 1);
      this.deleteListener = new OnClickListener(this, 2);
      this.invalidateAll();
   }

   static {
      final SparseIntArray ids = new SparseIntArray();
      viewsWithIds = ids;
      ids.put(2131428723, 6);
      viewsWithIds.put(2131431115, 7);
      viewsWithIds.put(2131428729, 8);
   }
}
