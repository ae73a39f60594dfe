/*
 * Serializes tasks onto a delegate executor by queueing them in a shared deque and handing the
 * delegate a drain task. The deque also serves as the lock for state and sequence. execute only
 * schedules drainTask when state is 1 or 2; otherwise it just queues the command. If the delegate
 * throws while scheduling, the queued task is withdrawn when possible before the failure is
 * rethrown.
 */
package app.concurrent2;

import app.core.result.ResultRunnable;

import app.task.Task;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

/**
 * Executor that queues submitted tasks and hands them to the delegate through a single drain task.
 */
public final class SerialExecutor implements Executor {
    public final Executor delegate;

    public final ArrayDeque<Runnable> tasks;
    public final Task drainTask;

    // 1 and 2 allow scheduling the drain task; 3 and 4 mean a drain is already pending or running.
    public int state;
    /**
     * Read under the lock at submit time and compared again after scheduling; only if it still
     * matches and state is still 2 is the drain marked pending as 3.
     */
    public long sequence;

    public SerialExecutor(Executor executor) {
        this.tasks = new ArrayDeque<Runnable>();
        this.state = 1;
        this.drainTask = new Task(this, 3);
        this.sequence = 0L;
        // getClass() throws NullPointerException for a null executor, acting as a null check.
        executor.getClass();
        this.delegate = executor;
    }

    @Override
    public final void execute(Runnable command) {
        // Rejects a null command with NullPointerException before anything is queued.
        command.getClass();
        long sequenceOnSubmit;
        ResultRunnable wrapped;

        synchronized (this.tasks) {
            int currentState = this.state;
            if (currentState == 4 || currentState == 3) {
                // A drain is already pending or running, so the raw command is queued without
                // wrapping or scheduling.
                this.tasks.add(command);
                return;
            }
            sequenceOnSubmit = this.sequence;
            // Only the command that triggers scheduling is wrapped, so removeLastOccurrence can
            // find this exact object if scheduling fails.
            wrapped = new ResultRunnable(1, command);
            this.tasks.add(wrapped);
            this.state = 2;
        }

        try {
            // Called outside the lock, so the delegate is never entered while this thread holds
            // it.
            this.delegate.execute(this.drainTask);
        } catch (RuntimeException | Error t) {
            synchronized (this.tasks) {
                int stateOnThrow = this.state;
                // The wrapped task is withdrawn only while no drain is pending or running (state 1
                // or 2).
                boolean removed = (stateOnThrow == 1 || stateOnThrow == 2) && this.tasks.removeLastOccurrence(wrapped);
                // Any failure other than rejection is rethrown, and so is a rejection once the
                // task was withdrawn; a rejection whose task couldn't be withdrawn is swallowed,
                // leaving the task queued or already taken.
                if (!(t instanceof RejectedExecutionException) || removed) {
                    throw t;
                }
                return;
            }
        }
        // Unlocked pre-check; the condition is checked again under the lock before state changes.
        if (this.state == 2) {
            synchronized (this.tasks) {
                // A changed sequence or state means the executor was updated after this submit, so
                // state is left as it is.
                if (this.sequence == sequenceOnSubmit && this.state == 2) {
                    this.state = 3;
                }
            }
        }
    }
}
