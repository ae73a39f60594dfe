/*
 * Layout modifier that also serves as a size source for image loading. Each measure pass stores
 * the incoming constraints in a state flow, then measures the single child with those constraints
 * and places it at its own measured size. observeSize suspends until the flow, seen through
 * MappedFlow kind 1, yields a first value. Modifier chaining and intrinsics go to shared helpers.
 */
package app.flow;

import androidx.fragment.app.FragmentStringUtils;

import app.flows.FlowCollectors;
import app.flows.MutableStateFlowImpl;

import app.loader.ResolveContinuation;

import app.modifiers.StringBuilderFinisher;

import coil.size.SizeResolver;

import androidx.compose.ui.Modifier;
import compose.ui.internal.DrawRegion;
import compose.ui.internal.IntrinsicMeasurable;
import compose.ui.internal.IntrinsicMeasureScope;
import compose.ui.internal.LayoutModifier;
import compose.ui.internal.Measurable;
import compose.ui.internal.MeasureResult;
import compose.ui.internal.MeasureScope;
import compose.ui.unit.Constraints;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ImageSizeModifier implements SizeResolver, LayoutModifier {
   /**
    * Latest constraints seen by measure, starting at ImageSizeDefaults.DEFAULT_CONSTRAINTS; this
    * is the shared state between measuring and observeSize.
    */
   public final MutableStateFlowImpl sizeState;

   public ImageSizeModifier() {
      long initial = ImageSizeDefaults.DEFAULT_CONSTRAINTS;
      this.sizeState = FlowCollectors.mutableStateFlow(new Constraints(initial));
   }

   @Override
   public boolean all(Function1 predicate) {
      return StringBuilderFinisher.all(this, predicate);
   }

   @Override
   public Object foldIn(Object initial, Function2 operation) {
      // Applies the operation exactly once, with this modifier as the only element.
      return operation.invoke(initial, this);
   }

   @Override
   public int maxIntrinsicHeight(IntrinsicMeasureScope scope, IntrinsicMeasurable measurable, int width) {
      return FragmentStringUtils.modifierMaxIntrinsicHeight(this, scope, measurable, width);
   }

   @Override
   public int maxIntrinsicWidth(IntrinsicMeasureScope scope, IntrinsicMeasurable measurable, int height) {
      return FragmentStringUtils.modifierMaxIntrinsicWidth(this, scope, measurable, height);
   }

   @Override
   public MeasureResult measure_3p2s80s(MeasureScope scope, Measurable measurable, long constraints) {
      Constraints value = new Constraints(constraints);
      MutableStateFlowImpl state = this.sizeState;
      state.getClass();
      // The constraints are stored before the child is measured, so a suspended observeSize can
      // resume from this pass.
      state.setState(null, value);
      DrawRegion placeable = measurable.measure(constraints);
      // The layout is exactly the child's measured size, and PlacementLambda kind 0 places it with
      // place rather than placeRelative.
      return FragmentStringUtils.layout(scope, placeable.width, placeable.height, new PlacementLambda(placeable, 0));
   }

   @Override
   public Object observeSize(ResolveContinuation continuation) {
      // Resumes with the first value that MappedFlow kind 1 lets through from sizeState; earlier
      // values it drops never reach the caller.
      return FlowCollectors.first(new MappedFlow(this.sizeState, 1), continuation);
   }

   @Override
   public int minIntrinsicHeight(IntrinsicMeasureScope scope, IntrinsicMeasurable measurable, int width) {
      return FragmentStringUtils.modifierMinIntrinsicHeight(this, scope, measurable, width);
   }

   @Override
   public int minIntrinsicWidth(IntrinsicMeasureScope scope, IntrinsicMeasurable measurable, int height) {
      return FragmentStringUtils.modifierMinIntrinsicWidth(this, scope, measurable, height);
   }

   @Override
   public Modifier then(Modifier other) {
      return StringBuilderFinisher.then(this, other);
   }
}
