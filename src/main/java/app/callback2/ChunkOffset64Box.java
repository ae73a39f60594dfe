/*
 * Box holding 64-bit chunk offsets; write emits a 4-byte flags word, then a 4-byte count, then
 * each offset as an 8-byte long in array order.
 */
package app.callback2;

import app.gesture.NestedBitSet;

import java.nio.ByteBuffer;

public final class ChunkOffset64Box extends Box {
    public final long[] chunkOffsets;

    public ChunkOffset64Box(long[] chunkOffsets) {
        super(new NestedBitSet("co64", 0));
        this.chunkOffsets = chunkOffsets;
    }

    @Override // app.callback2.Box
    public final void write(ByteBuffer byteBuffer) {
        // The mask 0xFFFFFF keeps only the low 24 bits of flags.
        byteBuffer.putInt(this.flags & 16777215);
        byteBuffer.putInt(this.chunkOffsets.length);
        for (long offset : this.chunkOffsets) {
            byteBuffer.putLong(offset);
        }
    }
}
