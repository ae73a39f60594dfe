/*
 * Wraps an upstream flow and, on collect, puts a MappingCollector between the upstream and the
 * downstream collector. Collecting returns the suspension marker unchanged when the upstream
 * suspends, and Unit when it completes.
 */
package app.flow;

import app.flows.Flow;
import app.flows.FlowCollector;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class MappedFlow implements Flow {
   /**
    * Any value above 6, and any negative value, takes the default branch.
    */
   public final int kind;
   public final Flow upstream;

   public MappedFlow(Flow upstream, int kind) {
      this.kind = kind;
      this.upstream = upstream;
   }

   // kind selects the mode handed to MappingCollector
   @Override
   public Object collect(FlowCollector collector, Continuation continuation) {
      Object value;
      Object result;
      MappingCollector mapping;
      switch (this.kind) {
         case 0:
            mapping = new MappingCollector(collector, 0);
            result = this.upstream.collect(mapping, continuation);
            // The suspension marker must be returned as is so the caller suspends and resumes
            // later; any completed result is replaced by Unit.
            if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
               value = result;
            } else {
               value = Unit.INSTANCE;
            }

            return value;
         case 1:
            mapping = new MappingCollector(collector, 1);
            result = this.upstream.collect(mapping, continuation);
            if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
               value = result;
            } else {
               value = Unit.INSTANCE;
            }

            return value;
         case 2:
            // From kind 2 onward the mode is no longer equal to kind: 2 to 5 map to 12 to 15, 6
            // maps to 17, and the default maps to 18.
            mapping = new MappingCollector(collector, 12);
            result = this.upstream.collect(mapping, continuation);
            if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
               value = result;
            } else {
               value = Unit.INSTANCE;
            }

            return value;
         case 3:
            mapping = new MappingCollector(collector, 13);
            result = this.upstream.collect(mapping, continuation);
            if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
               value = result;
            } else {
               value = Unit.INSTANCE;
            }

            return value;
         case 4:
            mapping = new MappingCollector(collector, 14);
            result = this.upstream.collect(mapping, continuation);
            if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
               value = result;
            } else {
               value = Unit.INSTANCE;
            }

            return value;
         case 5:
            mapping = new MappingCollector(collector, 15);
            result = this.upstream.collect(mapping, continuation);
            if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
               value = result;
            } else {
               value = Unit.INSTANCE;
            }

            return value;
         case 6:
            mapping = new MappingCollector(collector, 17);
            result = this.upstream.collect(mapping, continuation);
            if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
               value = result;
            } else {
               value = Unit.INSTANCE;
            }

            return value;
         default:
            // Default branch; for example, kind 7 or kind -1 both collect with mode 18.
            mapping = new MappingCollector(collector, 18);
            result = this.upstream.collect(mapping, continuation);
            if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
               value = result;
            } else {
               value = Unit.INSTANCE;
            }

            return value;
      }
   }
}
