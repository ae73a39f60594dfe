/*
 * Base for length-prefixed boxes whose header object holds the type string in parent and the total
 * length in bits. write reserves an 8-byte header, lets the subclass fill the body through
 * writePayload, then goes back to fill in size and type.
 */
package app.callback2;

import app.gesture.NestedBitSet;

import app.ui5.FourCcEncoder;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.Iterator;
import java.util.LinkedList;

public abstract class Box2 {
    public final NestedBitSet header;

    public abstract void writePayload(ByteBuffer buffer);

    public Box2(NestedBitSet header) {
        this.header = header;
    }

    /**
     * Takes the first path key and recurses into each container child whose type equals it (a null
     * key matches any child), then puts the key back so target is unchanged; an empty path adds
     * the current box. A non-container with keys left adds nothing.
     */
    public static void findBoxes(Box2 box, LinkedList target, LinkedList result) {
        if (target.size() > 0) {
            String key = (String) target.remove(0);
            if (box instanceof ContainerBox) {
                Iterator it = ((ContainerBox) box).children.iterator();
                while (it.hasNext()) {
                    Box2 child = (Box2) it.next();
                    Object obj = child.header.parent;
                    if (key == null || key.equals((String) obj)) {
                        findBoxes(child, target, result);
                    }
                }
            }
            target.add(0, key);
            return;
        }
        result.add(box);
    }

    public void appendDescription(StringBuilder description) {
        description.append("'" + ((String) this.header.parent) + "'");
    }

    public final void write(ByteBuffer buffer) {
        // The duplicate keeps the start position so the header can be written once the body length
        // is known.
        ByteBuffer boxBuffer = buffer.duplicate();
        int hdrLen = Math.min(buffer.remaining(), 8);
        ((Buffer) buffer).position(buffer.position() + hdrLen);
        writePayload(buffer);
        // Example: a 20-byte body moves the buffer 28 bytes, giving a payload length of 20 and,
        // with a small prior length, a box length of 28.
        long payloadLength = (buffer.position() - boxBuffer.position()) - 8;
        NestedBitSet nestedBitSet = this.header;
        long bits = nestedBitSet.bits;
        long boxLength = (bits > 4294967296L ? 16 : 8) + payloadLength;
        nestedBitSet.bits = boxLength;
        // Only 8 header bytes were reserved, so a computed length above 4294967296 throws
        // AssertionError.
        if (!((boxLength > 4294967296L ? 16 : 8) == 8)) {
            throw new AssertionError();
        }
        if (boxLength > 4294967296L) {
            boxBuffer.putInt(1);
        } else {
            boxBuffer.putInt((int) boxLength);
        }
        boxBuffer.put(FourCcEncoder.encode((String) nestedBitSet.parent));
        long newBoxLength = nestedBitSet.bits;
        if (newBoxLength > 4294967296L) {
            boxBuffer.putLong(newBoxLength);
        }
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        appendDescription(builder);
        return builder.toString();
    }
}
