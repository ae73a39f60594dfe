/*
 * Joins a list's items into one string with a separator and an optional per-item transform, and
 * takes defaults from a bit mask. It also has a helper that always throws
 * UnsupportedOperationException, and a rethrow that passes any Throwable on unchanged.
 */
package app.text;

import java.util.List;

import kotlin.PublishedApi;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public abstract class CollectionJoiner {
   public static String joinToString$default(List items, String separator, Function1 transform, int mask) {
      try {
         // Bit 1 selects the ", " separator and bit 32 drops the transform; other bits are
         // ignored. Example: a mask of 33 applies both defaults.
         if ((mask & 1) != 0) {
            separator = ", ";
         }

         if ((mask & 32) != 0) {
            transform = null;
         }

         StringBuilder builder = new StringBuilder();
         builder.append("");
         int count = 0;
         int size = items.size();

         for (int index = 0; index < size; index++) {
            Object item = items.get(index);
            count++;
            // The separator goes before every item except the first: a, b, c with the default
            // separator gives "a, b, c". An empty list gives "".
            if (count > 1) {
               builder.append(separator);
            }

            // A transform result must be a CharSequence. Without a transform, a CharSequence is
            // appended as is, a Character as a char, and anything else through String.valueOf, so
            // a null item appends "null".
            if (transform != null) {
               builder.append((CharSequence)((CharSequence)transform.invoke(item)));
            } else if (item instanceof CharSequence) {
               builder.append((CharSequence)item);
            } else if (item instanceof Character) {
               builder.append(((Character)item).charValue());
            } else {
               builder.append((CharSequence)String.valueOf(item));
            }
         }

         builder.append("");
         String joined = builder.toString();
         return joined;
      } catch (Throwable thrown) {
         // Any throwable, including one from transform or a ClassCastException, leaves unchanged
         // and unwrapped.
         throw rethrow(thrown);
      }
   }

   @PublishedApi
   public static final void fail(@NotNull String message) {
      // Always throws, carrying the given message.
      throw new UnsupportedOperationException(message);
   }

   // rethrows any throwable without declaring it
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
