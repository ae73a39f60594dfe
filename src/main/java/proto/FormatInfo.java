/*
 * Message type with three string fields and an int mode, which getMode turns into a value from 1
 * to 3. The default instance is handed to h at class load. m answers runtime requests the same way
 * as the other message types here, except that CalneFenViewModel.VERIFIER is among the objects
 * given to D0_2.
 */
package proto;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.D0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.f0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.w0_2;

public final class FormatInfo extends f0_2 implements w0_2 {
   private static final FormatInfo DEFAULT_INSTANCE = new FormatInfo();
   private int bitField;
   private String label = "";
   private int mode;
   private String subtitle = "";
   private String tag = "";

   static {
      h(FormatInfo.class, DEFAULT_INSTANCE);
   }

   public static FormatInfo getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public final String getLabel() {
      return this.label;
   }

   public final String getTag() {
      return this.tag;
   }

   public final String getSubtitle() {
      return this.subtitle;
   }

   // Maps the stored value 0..2 to 1..3; anything else counts as 1.
   public final int getMode() {
      int result;
      resolve: {
         int value = this.mode;
         // Trace: mode 0 returns 1; mode 1 passes both outer checks, leaves the block and returns
         // 2; mode 2 returns 3; mode 5 sets result 0, which the final check turns into 1.
         if (value != 0) {
            if (value != 1) {
               if (value != 2) {
                  result = 0;
                  break resolve;
               }

               result = 3;
               return result == 0 ? 1 : result;
            }
         } else {
            result = 1;
            return result == 0 ? 1 : result;
         }

         result = 2;
      }

      return result == 0 ? 1 : result;
   }

   // Answers the message runtime's requests, selected by operation code.
   @Override
   public final Object m(int method, f0_2 message) {
      byte initialized = 1;
      Object result;
      switch(method - initialized) {
      case 0:
         // The byte is boxed to Byte 1, so code 1 gives the same answer whatever the fields hold.
         result = initialized;
         break;
      case 1:
      default:
         result = null;
         break;
      case 2:
         String empty = "";
         Object[] objects = new Object[]{empty, empty, CalneFenViewModel.VERIFIER, empty, empty, empty};
         result = new D0_2(DEFAULT_INSTANCE, "", objects);
         break;
      case 3:
         result = new FormatInfo();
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
