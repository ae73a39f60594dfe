/*
 * Reads values out of packed layout data and binary buffers. getSizeForOrientation picks one half
 * of a packed viewport size. readFontHeader walks a big-endian table directory in a mapped buffer,
 * finds one table by tag and then one entry of that table by tag, and returns a TableReader rooted
 * at that entry. Every lookup that fails ends in IOException.
 */
package app.ui5;

import androidx.compose.foundation.gestures.Orientation;
import fontmeta.TableReader;
import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.MappedByteBuffer;
import layout.LayoutInfo;
import layout.LayoutInfoImpl;

public abstract class FontMetadataReader {
    // The vertical size sits in the low 32 bits, the horizontal one in the high 32 bits.
    public static final int getSizeForOrientation(LayoutInfo layoutInfo, Orientation orientation2) {
        // layoutInfo must be a LayoutInfoImpl, otherwise the cast throws ClassCastException.
        long j;
        if (orientation2 == Orientation.Vertical) {
            j = ((LayoutInfoImpl) layoutInfo).viewportSize;
        } else {
            j = ((LayoutInfoImpl) layoutInfo).viewportSize;
            j = j >> 32;
        }
        return (int) j;
    }

    public static TableReader readFontHeader(MappedByteBuffer byteBuffer) throws IOException {
        // Works on a duplicate, so the caller's buffer keeps its own position, while both share
        // the same content.
        ByteBuffer byteBufferDuplicate = byteBuffer.duplicate();
        byteBufferDuplicate.order(ByteOrder.BIG_ENDIAN);
        ((Buffer) byteBufferDuplicate).position(byteBufferDuplicate.position() + 4);
        // After skipping 4 header bytes, the 16-bit count is masked so it reads as unsigned; a
        // count above 100 is rejected.
        int tableCount = byteBufferDuplicate.getShort() & 65535;
        if (tableCount > 100) {
            throw new IOException("Cannot read metadata.");
        }
        ((Buffer) byteBufferDuplicate).position(byteBufferDuplicate.position() + 6);
        // look up the offset of the 'meta' table in the table directory
        long metadataOffset = -1;
        // Each directory record is 16 bytes: tag, 4 skipped bytes, an unsigned 32-bit offset and 4
        // more skipped bytes. A count of 0 skips the loop and ends in the exception below.
        for (int tableIndex = 0; tableIndex < tableCount; tableIndex++) {
            int tag = byteBufferDuplicate.getInt();
            ((Buffer) byteBufferDuplicate).position(byteBufferDuplicate.position() + 4);
            long offset = byteBufferDuplicate.getInt() & 4294967295L;
            ((Buffer) byteBufferDuplicate).position(byteBufferDuplicate.position() + 4);
            if (1835365473 == tag) {
                metadataOffset = offset;
                break;
            }
        }
        if (metadataOffset != -1) {
            ((Buffer) byteBufferDuplicate).position(((int) (metadataOffset - byteBufferDuplicate.position())) + byteBufferDuplicate.position());
            ((Buffer) byteBufferDuplicate).position(byteBufferDuplicate.position() + 12);
            // Past 12 skipped header bytes, each entry is 12 bytes: a tag, an offset relative to
            // the table start, and a third int that is ignored.
            long entryCount = byteBufferDuplicate.getInt() & 4294967295L;
            for (int entryIndex = 0; entryIndex < entryCount; entryIndex++) {
                int entryTag = byteBufferDuplicate.getInt();
                long entryOffset = byteBufferDuplicate.getInt() & 4294967295L;
                byteBufferDuplicate.getInt();
                // entries tagged 'Emji' or 'emji' hold the metadata
                if (1164798569 == entryTag || 1701669481 == entryTag) {
                    ((Buffer) byteBufferDuplicate).position((int) (entryOffset + metadataOffset));
                    TableReader tableReader = new TableReader();
                    // From here on, reads are little-endian. The int at the entry start plus that
                    // position gives tablePosition, and the int stored there is subtracted to get
                    // vtablePosition. For example, position 200 holding 16 gives 216; if 216 holds
                    // 8, vtablePosition is 208.
                    byteBufferDuplicate.order(ByteOrder.LITTLE_ENDIAN);
                    tableReader.buffer = byteBufferDuplicate;
                    int i = byteBufferDuplicate.getInt(byteBufferDuplicate.position()) + byteBufferDuplicate.position();
                    tableReader.tablePosition = i;
                    tableReader.vtablePosition = i - byteBufferDuplicate.getInt(i);
                    tableReader.vtableSize = ((ByteBuffer) tableReader.buffer).getShort(tableReader.vtablePosition);
                    return tableReader;
                }
            }
        }
        throw new IOException("Cannot read metadata.");
    }
}
