/*
 * Builds, once when the class loads, a table that turns each HomeItemModel.Type ordinal into a
 * small case number: COUROSLE 1, BRANDCATEGORY 2 and so on up to BANNER_CINTILLO 8, with every
 * unlisted type left at 0.
 */
package app.home;

import com.solvelia.ui.home.model.HomeItemModel;

public abstract class CategoryTypeMap {
   /**
    * Index with Type.ordinal(); the value is the case number, or 0 when the type has none.
    */
   public static final int[] $EnumSwitchMapping$0;

   static {
      int[] mapping = new int[HomeItemModel.Type.values().length];
      // Each entry has its own try, so a constant missing from the enum at run time throws
      // NoSuchFieldError, leaves its slot 0 and does not stop the rest.
      try {
         mapping[HomeItemModel.Type.COUROSLE.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[HomeItemModel.Type.BRANDCATEGORY.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[HomeItemModel.Type.BRAND_CATEGORY_X2.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[HomeItemModel.Type.CATEGORY.ordinal()] = 4;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[HomeItemModel.Type.PRODUCT_CAROUSAL.ordinal()] = 5;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[HomeItemModel.Type.CIRCULAR_BRANDS.ordinal()] = 6;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[HomeItemModel.Type.BANNER_LG.ordinal()] = 7;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[HomeItemModel.Type.BANNER_CINTILLO.ordinal()] = 8;
      } catch (NoSuchFieldError e) {}
      $EnumSwitchMapping$0 = mapping;
   }
}
