/*
 * Builds two lookup tables once at class load. The first has one slot per OrderStatus constant and
 * gets the case numbers 1 to 8 at fixed slots. The second turns five HomeItemModel.Type ordinals
 * into 1 to 5 and leaves every other type 0.
 */
package app.home;

import com.solvelia.ui.home.model.HomeItemModel;

import orderstatus.OrderStatus;

public abstract class OrderStatusTypeMap {
   public static final int[] $EnumSwitchMapping$0;
   public static final int[] $EnumSwitchMapping$1;

   static {
      // Slots are fixed positions, not ordinals: 0→1, 1→2, 2→3, 4→4, 3→5, 5→6, 6→7, 8→8, so slot 7
      // stays 0; index 8 needs at least nine OrderStatus constants, since the catch only covers
      // NoSuchFieldError and not ArrayIndexOutOfBoundsException.
      int[] statusMapping = new int[OrderStatus.values().length];
      try {
         OrderStatus status = OrderStatus.ORDER_PLACED;
         statusMapping[0] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         OrderStatus status = OrderStatus.ORDER_PLACED;
         statusMapping[1] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         OrderStatus status = OrderStatus.ORDER_PLACED;
         statusMapping[2] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         OrderStatus status = OrderStatus.ORDER_PLACED;
         statusMapping[4] = 4;
      } catch (NoSuchFieldError e) {}
      try {
         OrderStatus status = OrderStatus.ORDER_PLACED;
         statusMapping[3] = 5;
      } catch (NoSuchFieldError e) {}
      try {
         OrderStatus status = OrderStatus.ORDER_PLACED;
         statusMapping[5] = 6;
      } catch (NoSuchFieldError e) {}
      try {
         OrderStatus status = OrderStatus.ORDER_PLACED;
         statusMapping[6] = 7;
      } catch (NoSuchFieldError e) {}
      try {
         OrderStatus status = OrderStatus.ORDER_PLACED;
         statusMapping[8] = 8;
      } catch (NoSuchFieldError e) {}
      $EnumSwitchMapping$0 = statusMapping;
      // BANNER_LG 1, BANNER_CINTILLO 2, BRANDCATEGORY 3, BRAND_CATEGORY_X2 4, CIRCULAR_BRANDS 5; a
      // constant missing at run time leaves its slot 0.
      int[] typeMapping = new int[HomeItemModel.Type.values().length];
      try {
         typeMapping[HomeItemModel.Type.BANNER_LG.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         typeMapping[HomeItemModel.Type.BANNER_CINTILLO.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         typeMapping[HomeItemModel.Type.BRANDCATEGORY.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         typeMapping[HomeItemModel.Type.BRAND_CATEGORY_X2.ordinal()] = 4;
      } catch (NoSuchFieldError e) {}
      try {
         typeMapping[HomeItemModel.Type.CIRCULAR_BRANDS.ordinal()] = 5;
      } catch (NoSuchFieldError e) {}
      $EnumSwitchMapping$1 = typeMapping;
   }
}
