/*
 * Builds a DraggableElement from the drag state and options and chains it onto the given modifier
 * with then. Two shared DragHandler specs are kept, and the first of them is passed into every
 * element built here.
 */
package app.gesture;

import androidx.compose.foundation.gestures.DraggableElement;

import interaction.Config2;
import lambdas.DragHandler;
import app.base.viewmodel.Modifier;

import kotlin.jvm.functions.Function3;

/**
 * Builds the draggable modifier.
 */
public abstract class DraggableDefaults {

    /**
     * Bit 8 of {@code i} drops the interaction source, bit 128 resets the last flag.
     */
    public static Modifier draggable(
            Modifier $this$draggable,
            DragCallback state, Orientation2 orientation,
            boolean enabled, Config2 interactionSource,
            boolean reverseDirection,
            Function3 startDragImmediately,
            boolean onDragStarted,
            int i) {
        // The two arguments that the mask may reset are copied, so the bit tests below replace the
        // caller's values rather than combine with them.
        Config2 interactionSource2 = interactionSource;
        boolean startDragImmediately2 = onDragStarted;
        // For example, i = 136 has both bit 8 and bit 128 set, so the interaction source becomes
        // null and the last flag becomes false whatever was passed.
        if ((i & 8) != 0) {
            interactionSource2 = null;
        }
        if ((i & 128) != 0) {
            startDragImmediately2 = false;
        }
        // The Function3 goes in after the shared spec, and the possibly reset onDragStarted flag
        // becomes the last argument.
        DraggableElement modifierNodeElement = new DraggableElement(state,
                orientation, enabled, interactionSource2,
                reverseDirection, DEFAULT_SPEC, startDragImmediately,
                startDragImmediately2);
        return $this$draggable.then(modifierNodeElement);
    }

    public static final DragHandler DEFAULT_SPEC =
            new DragHandler(3, null,1);

    public static final DragHandler DEFAULT_SPEC_2 =
            new DragHandler(3, null,2);
}
