/*
 * Holds two kinds of helpers. Composable wrappers fill shape, background and content color from
 * composition locals before delegating to ComposeUtilsKt. Task helpers complete a TaskCompletion
 * from a Status, either with the given object or with an exception built from that status.
 */
package app.ui5;

import com.google.android.gms.common.api.Status;
import errors.Preconditions;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocal;
import shape.DimensionValue;
import tasks.TaskCompletion;
import ui.text.DimensionLocals;
import ui.text.DimensionSet;
import ui.text.Palette;
import ui.text.PaletteLocals;

public abstract class TaskResultHelpers {
    public static final void SurfaceWithDefaults(Modifier modifier, DimensionValue shapeProp, long backgroundColor, float f, Function2 function2, Composer composer, int i, int i2) {
        // In i2, bit 2 takes the shape from the secondary entry of DimensionLocals.LOCAL, bit 4
        // takes the background from the palette, and bit 0x20 replaces f with 1.0F. The content
        // color always follows the final background.
        if ((i2 & 2) != 0) {
            CompositionLocal local = DimensionLocals.LOCAL;
            shapeProp = ((DimensionSet) ((ComposerImpl) composer).consume(local)).secondary;
        }
        DimensionValue shape = shapeProp;
        if ((i2 & 4) != 0) {
            CompositionLocal local = PaletteLocals.LOCAL;
            backgroundColor = ((Palette) ((ComposerImpl) composer).consume(local)).background();
        }
        // Masking i with 0x3ffffe clears its low bit before it is passed on.
        ComposeUtilsKt.StyledSurface(modifier, shape, backgroundColor, PaletteLocals.contentColorFor(backgroundColor, composer), (i2 & 0x20) != 0 ? 1.0F : f, function2, composer, i & 0x3ffffe, 0);
    }

    public static final void ActionButtonWithDefaults(Function0 function0, Modifier modifier, Function2 function2, ComposerImpl composerImpl) {
        DimensionValue shapeProp = ((DimensionSet) composerImpl.consume(DimensionLocals.LOCAL)).secondary;
        final long backgroundColor = ((Palette) composerImpl.consume(PaletteLocals.LOCAL)).background();
        // Always passes true, the secondary shape and the palette background, with nulls and 1 in
        // the remaining slots.
        ComposeUtilsKt.ActionButton(function0, modifier, true, shapeProp, backgroundColor, PaletteLocals.contentColorFor(backgroundColor, composerImpl), null, 1, null, function2, composerImpl, 805306368, 0);
    }

    public static void deliverResult(Status status, Object object, TaskCompletion task) {
        // When status.h() returns true, the object becomes the result; otherwise
        // Preconditions.toException turns the status into the exception.
        if (status.h()) {
            task.setResult(object);
        } else {
            task.setException(Preconditions.toException(status));
        }
    }

    public static void deliverResultUnchecked(Status status, Object object, TaskCompletion task) {
        // Makes the same choice as deliverResult, but through try-prefixed calls, with the result
        // set on task.source.
        if (status.h()) {
            task.source.trySetResult(object);
        } else {
            task.trySetException(Preconditions.toException(status));
        }
    }
}
