/*
 * Serves several roles chosen by kind, all sharing the parent and bits fields. As a bit set, each
 * instance holds 64 bits, and bit methods pass any index of 64 or more to the parent with 64
 * subtracted, growing the chain on demand. insertBit and removeBit carry the bit at the 63/0
 * boundary between links. computeOffset and getValue read parent as an Orientation2 and bits as a
 * packed offset. runGuarded reads parent as a CloseGuardedRunner, and onFailure reads it as the
 * object whose AtomicLong receives bits.
 */
package app.gesture;

import diagnostics.Logging;
import androidx.compose.ui.geometry.Offset;
import app.core2.TaggedHandler;
import app.support2.TaggedHolder;
import input.BottomSheetScope;
import sources.Source;
import streams.CloseGuardedRunner;
import tasks.FailureListener;

import java.util.concurrent.atomic.AtomicLong;

/**
 * Holder whose use depends on {@code kind}: a bit set that continues into a further
 * instance past bit 63, a drag offset accumulator, a guarded runner token, or a
 * listener that stores a value when a task fails.
 */
public final class NestedBitSet implements FailureListener {

    /**
     * Fixed at construction: the no-argument constructor gives 1, the String constructors give 4
     * and the Source constructor gives 6. onFailure and toString switch on it.
     */
    public final int kind;

    /**
     * The set holding the next 64 bits, the orientation, the runner or the target,
     * depending on {@code kind}.
     */
    public Object parent;

    /**
     * The low 64 bits (bit 0 first), the accumulated offset or a token, depending on
     * {@code kind}.
     */
    public long bits;

    /**
     * A fresh link of a bit-set chain, as made by ensureParent; parent stays null, so the chain
     * ends here.
     */
    public NestedBitSet() {
        this.kind = 1;
        bits = 0L;
    }

    public NestedBitSet(String name) {
        this.kind = 4;
        parent = name;
    }

    public NestedBitSet(String name, int flags) {
        this.kind = 4;
        bits = 0;
        parent = name;
    }

    /**
     * A null source is rejected before it is stored.
     */
    public NestedBitSet(Source source) {
        this.kind = 6;
        checks.Preconditions.checkNotNull(source);
        parent = source;
    }

    /**
     * Takes kind, bits and parent exactly as given, so the caller decides what both fields mean.
     */
    public NestedBitSet(int kind, long level, Object parent) {
        this.kind = kind;
        this.parent = parent;
        bits = level;
    }

    /**
     * Adds the change's movement to the accumulated offset and returns the part that
     * exceeds {@code minValue}, or an unspecified offset while below it.
     */
    public final long computeOffset(BottomSheetScope change,
                                    float minValue) {
        // The change's movement since its previous position is added to bits, so bits keeps the
        // running total across calls.
        long delta = Offset.subtract(change.position, change.previousPosition);
        long total = Offset.add(bits, delta);
        bits = total;
        Orientation2 orientation = (Orientation2) parent;
        // With no orientation the length of the total is compared; otherwise only the main-axis
        // component is, so cross-axis motion alone never reaches the threshold.
        if ((orientation == null ? Offset.distance(total) : Math.abs(getValue(total))) >= minValue) {
            if (orientation == null) {
                long sum = bits;
                float length = Offset.distance(sum);
                // Unit vector along the total: x comes from the high 32 bits of the packed offset
                // and y from the low 32 bits.
                float unitX = Float.intBitsToFloat((int) (sum >> 32)) / length;
                float unitY = Float.intBitsToFloat((int) (sum & 0xFFFFFFFFL)) / length;
                long packedX = Float.floatToRawIntBits(unitX);
                // Subtracting minValue along that direction leaves the overshoot. For example, a
                // total of (6, 8) with minValue 5 has length 10 and unit (0.6, 0.8), giving
                // threshold (3, 4) and result (3, 4).
                long threshold = Offset.scale(minValue,
                        0xFFFFFFFFL & Float.floatToRawIntBits(unitY) | packedX << 32);
                return Offset.subtract(bits, threshold);
            }
            // The overshoot keeps the sign of the total: a main component of −12 with minValue 5
            // gives −12 + 5 = −7.
            float remaining = getValue(bits)
                    - Math.signum(getValue(bits)) * minValue;
            long sum = bits;
            Orientation2 horizontal = Orientation2.Horizontal;
            // The cross-axis component is passed through unchanged.
            float crossAxis = Float.intBitsToFloat((int) (orientation == horizontal
                    ? sum & 0xFFFFFFFFL : sum >> 32));
            if (orientation == horizontal) {
                // Horizontal puts the main axis in the high half and any other orientation puts it
                // in the low half, matching getValue.
                return (long) Float.floatToRawIntBits(remaining) << 32
                        | 0xFFFFFFFFL & Float.floatToRawIntBits(crossAxis);
            }
            return (long) Float.floatToRawIntBits(crossAxis) << 32
                    | 0xFFFFFFFFL & Float.floatToRawIntBits(remaining);
        }
        // Packed offset with both coordinates NaN.
        return 9205357640488583168L;
    }

    /**
     * When no next set exists, a bit past 63 is already clear, so no link is created just to clear
     * it.
     */
    public final void clearBit(int index) {
        if (index >= 64) {
            NestedBitSet nestedBitSet = (NestedBitSet) parent;
            if (nestedBitSet != null) {
                nestedBitSet.clearBit(index - 64);
            }
        } else {
            bits &= ~(1L << index);
        }
    }

    /**
     * Counts the set bits strictly below index across the chain. For example, bits 0b1011 with
     * index 2 give bitCount(0b1011 & 0b11) = 2, and index 70 adds all 64 bits here to the next
     * link's count below 6.
     */
    public final int countBitsBefore(int index) {
        if (parent == null) {
            // Java takes a long shift count modulo 64, so 1L << 64 would equal 1. Masks are
            // therefore built only for indexes below 64, and at the end of the chain every bit
            // here is counted.
            if (index >= 64) {
                return Long.bitCount(bits);
            }
            long remainder = (1L << index) - 1;
            int result = Long.bitCount(bits & remainder);
            return result;
        } else {
            if (index < 64) {
                long remainder = (1L << index) - 1;
                int result = Long.bitCount(bits & remainder);
                return result;
            }
            NestedBitSet bitSet =
                    (NestedBitSet) parent;
            int countOfBitsBeforeIndexOfParent =
                    bitSet.countBitsBefore(index - 64);
            return countOfBitsBeforeIndexOfParent + Long.bitCount(bits);
        }
    }

    /**
     * Appends an empty kind-1 link so the chain can grow. getBit, setBit, insertBit and removeBit
     * call it for indexes past 63.
     */
    public final void ensureParent() {
        if (parent != null) {
            return;
        }
        parent = new NestedBitSet();
    }

    /**
     * Reading past bit 63 grows the chain by one empty link for each 64 bits if needed; a newly
     * made link answers false.
     */
    public final boolean getBit(int index) {
        if (index >= 64) {
            ensureParent();
            NestedBitSet bitSet = (NestedBitSet) parent;
            return bitSet.getBit(index - 64);
        }
        long mask = 1L << index;
        return (bits & mask) != 0;
    }

    /**
     * Picks the main-axis float from a packed offset: the high 32 bits for Horizontal, and the low
     * 32 bits for any other orientation, including null.
     */
    public final float getValue(long currentHeight) {
        Orientation2 other = (Orientation2) this.parent;
        Orientation2 horizontal = Orientation2.Horizontal;
        return Float.intBitsToFloat((int)(other == horizontal
                ? currentHeight >> 32 : currentHeight & 0xFFFFFFFFL));
    }

    /**
     * Inserts the value at index and shifts every bit at or above index up by one position, across
     * the whole chain.
     */
    public final void insertBit(int index,
                                boolean value) {
        if (index >= 64) {
            ensureParent();
            NestedBitSet bitSet = (NestedBitSet) parent;
            bitSet.insertBit(index - 64, value);
            return;
        }
        // Bit 63 is saved before the shift, because the shift pushes it out of this long.
        boolean z = (bits & 0x8000000000000000L) != 0;
        long remainder = (1L << index) - 1;
        // Bits below index stay in place and those from index up move one position. For example,
        // bits 0b101 with index 1 give (0b100 << 1) | 0b1 = 0b1001, and then bit 1 is set or
        // cleared.
        bits = ((bits & ~remainder) << 1) | (bits & remainder);
        if (value) {
            setBit(index);
        } else {
            clearBit(index);
        }
        // Without a carried bit and with no next link, the chain need not grow. Otherwise the
        // saved bit becomes bit 0 of the next link, which shifts that link's bits up in turn.
        if (!z && parent == null) {
            return;
        }
        ensureParent();
        NestedBitSet bitSet = (NestedBitSet) parent;
        bitSet.insertBit(0, z);
    }

    public final boolean removeBit(int index) {
        if (index >= 64) {
            ensureParent();
            NestedBitSet bitSet = (NestedBitSet) parent;
            return bitSet.removeBit(index - 64);
        }
        long mask = 1L << index;
        boolean currentValue = (bits & mask) != 0;
        long cleared = bits & ~mask;
        bits = cleared;
        // Bit 0 of the part being rotated is either below index or the bit just cleared, so
        // rotating right always leaves bit 63 clear, ready for the next link's bit 0.
        long remainder = mask - 1;
        // Shift the bits above the index down by one.
        bits = cleared & remainder | Long.rotateRight(~remainder & cleared, 1);
        NestedBitSet next = (NestedBitSet) parent;
        if (next != null) {
            // The next link's bit 0 moves into bit 63 here and is then removed there, which
            // cascades the shift down the chain.
            if (next.getBit(0)) {
                setBit(63);
            }
            NestedBitSet bitSet = (NestedBitSet) parent;
            bitSet.removeBit(0);
        }
        return currentValue;
    }

    /**
     * Zeroes every link in the chain but keeps the links themselves.
     */
    public final void clear() {
        bits = 0L;
        NestedBitSet bitSet = (NestedBitSet) parent;
        if (bitSet != null) {
            bitSet.clear();
        }
    }

    /**
     * Indexes past 63 create next links as needed.
     */
    public final void setBit(int index) {
        if (index >= 64) {
            ensureParent();
            NestedBitSet bitSet = (NestedBitSet) parent;
            bitSet.setBit(index - 64);
            return;
        }
        bits |= (1L << index);
    }

    /**
     * Expects a CloseGuardedRunner in parent and a token in bits. After the runner's lock check,
     * the runnable runs only while the runner's token still equals the stored one; otherwise the
     * call is logged and skipped.
     */
    public final void runGuarded(Runnable runnable) {
        CloseGuardedRunner guardedRunner = (CloseGuardedRunner) parent;
        guardedRunner.lock.verify();
        if (guardedRunner.token != bits) {
            Logging.log(1,
                    guardedRunner.getClass().getSimpleName(),
                    "stream callback skipped by CloseGuardedRunner.");
            return;
        }
        runnable.run();
    }

    /**
     * Stores {@code bits} in the target when the task fails.
     */
    @Override public void onFailure(Exception exception) {
        // Kind 2 reads parent as a TaggedHandler and writes into its secondary field; every other
        // kind reads it as a TaggedHolder and writes into its third field.
        switch(this.kind) {
            case 2: {
                TaggedHandler handler = (TaggedHandler) parent;
                long local = bits;
                ((AtomicLong) handler.secondary).set(local);
                return;
            }
            default: {
                TaggedHolder holder = (TaggedHolder) this.parent;
                long value = bits;
                ((AtomicLong) holder.third).set(value);
                return;
            }
        }
    }

    @Override
    public String toString() {
        // For the bit-set kind the text starts from the far end of the chain: the next link's
        // text, then "xx", then this long in binary without leading zeros.
        switch (kind) {
            case 1: return parent == null
                    ? Long.toBinaryString(bits)
                    : ((NestedBitSet) parent).toString() + "xx" +
                            Long.toBinaryString(bits);
            default: return super.toString();
        }
    }
}
