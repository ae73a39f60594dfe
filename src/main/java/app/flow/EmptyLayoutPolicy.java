/*
 * Measure policy that ignores its children's sizes: measure reports a layout with the width and
 * height read from the constraints. All four intrinsic queries go to the shared helpers in
 * FragmentStringUtils, passing this policy along.
 */
package app.flow;

import androidx.fragment.app.FragmentStringUtils;

import app.functions.MappingFunction;

import compose.ui.internal.IntrinsicMeasureScope;
import compose.ui.internal.LayoutMeasurePolicy;
import compose.ui.internal.MeasureResult;
import compose.ui.internal.MeasureScope;
import compose.ui.unit.Constraints;

import java.util.List;

public final class EmptyLayoutPolicy implements LayoutMeasurePolicy {
   public static final EmptyLayoutPolicy instance = new EmptyLayoutPolicy();

   @Override
   public int maxIntrinsicHeight(IntrinsicMeasureScope scope, List measurables, int width) {
      return FragmentStringUtils.policyMaxIntrinsicHeight(this, scope, measurables, width);
   }

   @Override
   public int maxIntrinsicWidth(IntrinsicMeasureScope scope, List measurables, int height) {
      return FragmentStringUtils.policyMaxIntrinsicWidth(this, scope, measurables, height);
   }

   @Override
   public MeasureResult measure_3p2s80s(MeasureScope scope, List measurables, long constraints) {
      // The measurables are never measured; for example, constraints that give a width of 100 and
      // a height of 50 yield a 100 by 50 layout whether the list is empty or not.
      return FragmentStringUtils.layout(scope, Constraints.width(constraints), Constraints.height(constraints), new MappingFunction(11));
   }

   @Override
   public int minIntrinsicHeight(IntrinsicMeasureScope scope, List measurables, int width) {
      return FragmentStringUtils.policyMinIntrinsicHeight(this, scope, measurables, width);
   }

   @Override
   public int minIntrinsicWidth(IntrinsicMeasureScope scope, List measurables, int height) {
      return FragmentStringUtils.policyMinIntrinsicWidth(this, scope, measurables, height);
   }
}
