/*
 * Home list entry for a vendor; type() returns VENDOR for every instance. Its text fields start as
 * empty strings and isSelected starts false. The count and title are ObservableFields, so views
 * bound to them update when they are set.
 */
package app.home;

import androidx.databinding.ObservableField;

import com.solvelia.ui.home.model.HomeItemModel;

import ui.sellerconfig.SellerCallbacks;

public final class VendorHomeItem implements HomeItemModel {
   public String code = "";
   public final ObservableField countState = new ObservableField("");
   public String imageUrl = "";
   public Boolean isSelected;
   public String name = "";
   public SellerCallbacks selectedVendor;
   public String subtitle = "";
   public final ObservableField titleState = new ObservableField("");

   public VendorHomeItem() {
      this.isSelected = Boolean.FALSE;
   }

   @Override
   public final HomeItemModel.Type type() {
      return HomeItemModel.Type.VENDOR;
   }
}
