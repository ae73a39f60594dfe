/*
 * Iterates a CaseSubmitCoroutine by slot index and yields keys, per-slot CartSellerSyncAction
 * objects or values, depending on mode. It snapshots the owner's modCount, and next() and remove()
 * throw ConcurrentModificationException once the owner changes outside this iterator.
 */
package app.ui5;

import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.NoSuchElementException;

public final class SetIterator implements Iterator {
    /**
     * Mode 0 returns keys, 1 returns a CartSellerSyncAction for the slot, and any other value
     * returns values.
     */
    public final int mode;
    public final CaseSubmitCoroutine owner;
    public final CaseSubmitCoroutine expectedOwner;
    public int expectedModCount;
    /**
     * nextIndex is -1 once the iteration is exhausted; lastReturned is -1 until next() runs and
     * again after each remove().
     */
    public int nextIndex;
    public int lastReturned;

    public SetIterator(CaseSubmitCoroutine caseSubmitCoroutine, int mode) {
        this.mode = mode;
        this.owner = caseSubmitCoroutine;
        this.expectedOwner = caseSubmitCoroutine;
        this.expectedModCount = caseSubmitCoroutine.modCount;
        this.nextIndex = caseSubmitCoroutine.isEmpty() ? -1 : 0;
        this.lastReturned = -1;
    }

    @Override
    public final boolean hasNext() {
        return this.nextIndex >= 0;
    }

    @Override
    public final Object next() {
        CaseSubmitCoroutine caseSubmitCoroutine = this.expectedOwner;
        if (caseSubmitCoroutine.modCount != this.expectedModCount) {
            throw new ConcurrentModificationException();
        }
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        int i = this.nextIndex;
        this.lastReturned = i;
        int i2 = this.mode;
        CaseSubmitCoroutine caseSubmitCoroutine2 = this.owner;
        Object result;
        switch (i2) {
            case 0: {
                Object marker = CaseSubmitCoroutine.MARKER;
                result = caseSubmitCoroutine2.keys()[i];
                break;
            }
            case 1:
                result = new CartSellerSyncAction(caseSubmitCoroutine2, i);
                break;
            default: {
                Object marker = CaseSubmitCoroutine.MARKER;
                result = caseSubmitCoroutine2.values()[i];
                break;
            }
        }
        int i3 = this.nextIndex + 1;
        // Slots run from 0 to length-1. With length 3, after index 2 is returned the next index 3
        // becomes -1, and hasNext turns false.
        this.nextIndex = i3 >= caseSubmitCoroutine.length ? -1 : i3;
        return result;
    }

    @Override
    public final void remove() {
        CaseSubmitCoroutine caseSubmitCoroutine = this.expectedOwner;
        if (caseSubmitCoroutine.modCount != this.expectedModCount) {
            throw new ConcurrentModificationException();
        }
        com.google.android.gms.internal.measurement.K1_2.f("no calls to next() since the last call to remove()", this.lastReturned >= 0);
        // The snapshot moves ahead by 32 so the following check still matches, provided the
        // owner's remove raises modCount by that step. nextIndex then steps back one, so the
        // removed key's slot is read again.
        this.expectedModCount += 32;
        int i = this.lastReturned;
        caseSubmitCoroutine.remove(caseSubmitCoroutine.keys()[i]);
        this.nextIndex--;
        this.lastReturned = -1;
    }
}
