/*
 * Message type with name, kind and extra strings, four list fields and an optional H_2 options
 * value. The constructor points all four lists at the one C0_2.g value, and the default instance
 * is handed to h when the class loads. m picks its answer through a chain of checks on the
 * operation code rather than a switch. Its fallback branch records a status byte.
 */
package proto;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.C0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.D0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.G_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.H_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.I_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.f0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.l0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.w0_2;

public final class ScanConfig extends f0_2 implements w0_2 {
   private static final ScanConfig DEFAULT_INSTANCE = new ScanConfig();
   /**
    * Stays 2 until m's fallback branch sets it to 1 for a non-null message or to 0 for null;
    * operation 0 (method 1) returns it as a Byte.
    */
   private byte memoizedIsInitialized = 2;
   private int bitField;
   private String name = "";
   private String kind = "";
   private l0_2 primaryFormats;
   private l0_2 secondaryFormats;
   private l0_2 tertiaryFormats;
   private l0_2 quaternaryFormats;
   private H_2 options;
   private String extra = "";

   static {
      h(ScanConfig.class, DEFAULT_INSTANCE);
   }

   public ScanConfig() {
      // All four fields share this one reference; nothing here copies it, so they stay the same
      // object until a field is replaced.
      l0_2 initialList = C0_2.g;
      this.primaryFormats = initialList;
      this.secondaryFormats = initialList;
      this.tertiaryFormats = initialList;
      this.quaternaryFormats = initialList;
   }

   public static ScanConfig getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public final H_2 getOptions() {
      H_2 value = this.options;
      // An unset options field is replaced by the result of H_2.n() instead of being returned as
      // null.
      if (value == null) {
         value = H_2.n();
      }

      return value;
   }

   public final String getName() {
      return this.name;
   }

   public final String getKind() {
      return this.kind;
   }

   public final l0_2 getSecondaryFormats() {
      return this.secondaryFormats;
   }

   public final l0_2 getPrimaryFormats() {
      return this.primaryFormats;
   }

   public final l0_2 getTertiaryFormats() {
      return this.tertiaryFormats;
   }

   public final l0_2 getQuaternaryFormats() {
      return this.quaternaryFormats;
   }

   // Answers the message runtime's requests, selected by operation code.
   @Override
   public final Object m(int method, f0_2 message) {
      // Example: method 3 gives operation 2 and builds the D0_2; method 5 gives 4 and wraps the
      // default in CartModelHandler; method 2, 8 or 0 gives 1, 7 or -1, which no check matches, so
      // each falls to the status branch.
      int operation = method - 1;
      boolean initialized = true;
      Object result;
      if (operation != 0) {
         if (operation != 2) {
            if (operation != 3) {
               if (operation != 4) {
                  if (operation != 5) {
                     if (message == null) {
                        initialized = false;
                     }

                     this.memoizedIsInitialized = (byte) (initialized ? 1 : 0);
                     result = null;
                  } else {
                     result = DEFAULT_INSTANCE;
                  }
               } else {
                  result = new CartModelHandler(DEFAULT_INSTANCE);
               }
            } else {
               result = new ScanConfig();
            }
         } else {
            String empty = "";
            // Unlike the string-only arrays of the other message types here, this array also
            // carries three class objects, one of them FormatInfo.
            Object[] objects = new Object[]{empty, empty, empty, empty, empty, I_2.class, empty, FormatInfo.class, empty, empty, G_2.class, empty};
            result = new D0_2(DEFAULT_INSTANCE, "", objects);
         }
      } else {
         result = Byte.valueOf(this.memoizedIsInitialized);
      }

      return result;
   }
}
