/*
 * Message type holding a latitude and a longitude, both doubles that default to 0.0. Its default
 * instance is passed to h at class load. m returns that instance, fresh instances or helpers built
 * around it, and also keeps a one-byte status flag.
 */
package proto;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.D0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.f0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.w0_2;

public final class Coordinates extends f0_2 implements w0_2 {
   private static final Coordinates DEFAULT_INSTANCE = new Coordinates();
   /**
    * Starts at 2 and is overwritten with 1 or 0 by m's fallback branch; method code 1 returns it
    * boxed as a Byte.
    */
   private byte memoizedIsInitialized = 2;
   private int bitField;
   private double latitude;
   private double longitude;

   static {
      h(Coordinates.class, DEFAULT_INSTANCE);
   }

   public static Coordinates getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public final double getLatitude() {
      return this.latitude;
   }

   public final double getLongitude() {
      return this.longitude;
   }

   // Answers the message runtime's requests, selected by operation code.
   @Override
   public final Object m(int method, f0_2 message) {
      byte offset = 1;
      Object result;
      switch(method - offset) {
      case 0:
         result = Byte.valueOf(this.memoizedIsInitialized);
         break;
      // Code 2 and every unmatched code land here: a non-null message stores 1, a null one stores
      // 0, and null is returned. For example, m(2, null) leaves the flag at 0, and a later m(1, …)
      // then returns Byte 0.
      case 1:
      default:
         boolean isInitialized = true;
         if (message == null) {
            isInitialized = false;
         }

         this.memoizedIsInitialized = (byte) (isInitialized ? 1 : 0);
         result = null;
         break;
      case 2:
         String empty = "";
         Object[] objects = new Object[]{empty, empty, empty};
         result = new D0_2(DEFAULT_INSTANCE, "", objects);
         break;
      case 3:
         result = new Coordinates();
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
