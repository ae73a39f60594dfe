/*
 * Message type with two NestedMessage fields and five string fields, each read through a getter. A
 * shared default instance is created and passed to h when the class loads. m answers the runtime's
 * requests by returning that instance, fresh instances, or helper objects built around it.
 */
package proto;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.D0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.f0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.w0_2;

public final class BarcodeMessage extends f0_2 implements w0_2 {
   private static final BarcodeMessage DEFAULT_INSTANCE = new BarcodeMessage();
   private int bitField;
   private NestedMessage primary;
   private NestedMessage secondary;
   /**
    * String fields start as empty strings, so on a fresh instance their getters never return null.
    */
   private String name = "";
   private String code = "";
   private String label = "";
   private String hint = "";
   private String description = "";

   static {
      h(BarcodeMessage.class, DEFAULT_INSTANCE);
   }

   public static BarcodeMessage getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   /**
    * An unset nested field reads as NestedMessage's default instance, never null; getPrimary below
    * follows the same rule.
    */
   public final NestedMessage getSecondary() {
      NestedMessage value = this.secondary;
      if (value == null) {
         value = NestedMessage.getDefaultInstance();
      }

      return value;
   }

   public final NestedMessage getPrimary() {
      NestedMessage value = this.primary;
      if (value == null) {
         value = NestedMessage.getDefaultInstance();
      }

      return value;
   }

   public final String getCode() {
      return this.code;
   }

   public final String getLabel() {
      return this.label;
   }

   public final String getHint() {
      return this.hint;
   }

   public final String getDescription() {
      return this.description;
   }

   public final String getName() {
      return this.name;
   }

   // Answers the message runtime's requests, selected by operation code.
   @Override
   public final Object m(int method, f0_2 message) {
      byte initialized = 1;
      Object result;
      // Codes are shifted by one, so method 1 is case 0 and answers the constant Byte 1 whatever
      // the fields hold. Method 3 builds a D0_2 from the default instance, 4 a new message, 5 a
      // CartModelHandler on the default, and 6 the default itself; 2 and any other code give null.
      switch(method - initialized) {
      case 0:
         result = Byte.valueOf(initialized);
         break;
      case 1:
      default:
         result = null;
         break;
      case 2:
         String empty = "";
         result = new D0_2(DEFAULT_INSTANCE, "", new Object[]{empty, empty, empty, empty, empty, empty, empty, empty});
         break;
      case 3:
         result = new BarcodeMessage();
         break;
      case 4:
         result = new CartModelHandler(DEFAULT_INSTANCE);
         break;
      case 5:
         result = DEFAULT_INSTANCE;
      }

      return result;
   }
}
