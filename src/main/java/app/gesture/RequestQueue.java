/*
 * Keeps pending QueuedRequest entries in an ObjectVector that starts with capacity 16. resumeAll
 * resumes each entry's continuation with Unit in queue order and then empties the vector.
 * cancelAll cancels each entry and checks that the vector is empty afterwards.
 */
package app.gesture;

import coroutines.PendingContinuation;
import errors.ErrorHelper;
import vectors.ObjectVector;

import java.util.concurrent.CancellationException;

import kotlin.Result;
import kotlin.Unit;
import kotlin.ranges.IntProgression;
import kotlin.ranges.RangesKt;

/**
 * Queue of pending requests whose continuations are resumed or cancelled together.
 */
public final class RequestQueue {

    public final ObjectVector queue = new ObjectVector(new QueuedRequest[16]);

    /**
     * Resumes every queued request and empties the queue.
     */
    public final void resumeAll() {
        ObjectVector $this$forEach = this.queue;
        // An empty queue gives a range whose first index is past its last, so the loop body is
        // skipped and only the clear runs.
        IntProgression indices = RangesKt.until(0,
                $this$forEach.size);
        int i = indices.getFirst();
        int last = indices.getLast();
        if (i <= last) {
            do {
                QueuedRequest request = (QueuedRequest) $this$forEach.content[i];
                PendingContinuation continuation = request.continuation;
                continuation.resumeWith(Result.constructor_impl(Unit.INSTANCE));
                if (i == last) {
                    break;
                }
                i ++;
            } while (true);
        }
        $this$forEach.clear();
    }

    /**
     * Cancels every queued request; the requests are expected to remove themselves.
     */
    public final void cancelAll(
            CancellationException cancellationException) {
        ObjectVector $this$forEach = this.queue;
        int length = $this$forEach.size;
        // The continuations are copied out before any is cancelled, so the loop does not read the
        // vector while the cancellations change its contents.
        PendingContinuation[] continuations = new PendingContinuation[length];
        int index = 0;
        while (index < length) {
            continuations[index] = ((QueuedRequest) $this$forEach.content[index]).continuation;
            index++;
        }
        index = 0;
        while (index < length) {
            continuations[index].cancel(cancellationException);
            index++;
        }
        // Any entry still left after every cancellation means a request stayed queued, and
        // ErrorHelper.fail is called.
        if ($this$forEach.size != 0) {
            ErrorHelper.fail("uncancelled requests present");
        }
    }
}
