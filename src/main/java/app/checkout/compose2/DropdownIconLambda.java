/*
 * Draws a dropdown chevron icon whose direction and colour follow an open-state flag and whether
 * an item is chosen. The MutableState is read on each composition, so changing it swaps both the
 * painter and the colour.
 */
package app.checkout.compose2;

import app.ui5.ColorResources;
import app.ui5.ImagePainterFactory;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import painter.Summary;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;

import ui.text.IconKt;

public final class DropdownIconLambda implements Function2 {
    public final boolean hasItem;
    public final MutableState kind;

    public DropdownIconLambda(MutableState kind, boolean hasItem) {
        this.hasItem = hasItem;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object $composer, Object $changed) {
        long j;
        // When the low two bits of the changed mask equal 2 and the composer allows skipping, the
        // group is skipped and the previous output stays.
        if ((((Number) $changed).intValue() & 3) == 2 && ((ComposerImpl) $composer).canSkip()) {
            ((ComposerImpl) $composer).skipGroup();
        } else {
            Summary vectorPainter;
            // Each branch wraps its resource lookup in its own group with a distinct key, so the
            // composer can tell the up and down paths apart when the state flips.
            if (((Boolean) this.kind.getValue()).booleanValue()) {
                ((ComposerImpl) $composer).startGroup(-1901345977);
                vectorPainter = ImagePainterFactory.painter(R.drawable.ic_chevron_up_24px, (ComposerImpl) $composer, 0);
                ((ComposerImpl) $composer).endGroup(false);
            } else {
                ((ComposerImpl) $composer).startGroup(-1901242592);
                vectorPainter = ImagePainterFactory.painter(R.drawable.ic_chevron_down_24px, (ComposerImpl) $composer, 0);
                ((ComposerImpl) $composer).endGroup(false);
            }
            // An open dropdown always uses the up-chevron colour. A closed one uses the primary
            // colour when hasItem is true and the secondary text colour otherwise.
            if (((Boolean) this.kind.getValue()).booleanValue()) {
                ((ComposerImpl) $composer).startGroup(-1901035791);
                j = ColorResources.colorOf((ComposerImpl) $composer, R.color.chevron_up_icon);
                ((ComposerImpl) $composer).endGroup(false);
            } else if (this.hasItem) {
                ((ComposerImpl) $composer).startGroup(-1900929647);
                j = ColorResources.colorOf((ComposerImpl) $composer, R.color.CO_PRIMARY_DEFAULT);
                ((ComposerImpl) $composer).endGroup(false);
            } else {
                ((ComposerImpl) $composer).startGroup(-1900836275);
                j = ColorResources.colorOf((ComposerImpl) $composer, R.color.CO_TEXT_SECONDARY);
                ((ComposerImpl) $composer).endGroup(false);
            }
            // The icon always gets the fixed content description "Dropdown", whichever chevron is
            // shown.
            IconKt.Icon(vectorPainter, "Dropdown", null, j, (Composer) $composer, 48, 4);
        }
        return Unit.INSTANCE;
    }
}
