/*
 * Combines two pending tasks into one. A single callback is chained onto both tasks on a shared
 * callback executor. That callback holds the combined task source, a shared failure flag and the
 * token source. The returned task belongs to the source created with that token.
 */
package concurrent.tasks;

import app.callbacks.AnalyticsSource;

import async.PendingTask;
import async.Task;
import async.TaskSource;
import async.TokenSource;

import executors.CallbackExecutor;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class TaskCombiner {
    public static final CallbackExecutor CALLBACK_EXECUTOR = new CallbackExecutor(0);

    public static Task combine(PendingTask taskA, PendingTask taskB) {
        final TokenSource successCallback = new TokenSource();
        final TaskSource combinedTask = new TaskSource(successCallback.token);
        // The flag starts false, and both chains see the same flag because they share one
        // AnalyticsSource instance.
        final AtomicBoolean failed = new AtomicBoolean(false);

        AnalyticsSource failureCallback = new AnalyticsSource(8, combinedTask, failed, successCallback);

        taskA.chain(CALLBACK_EXECUTOR, failureCallback);
        taskB.chain(CALLBACK_EXECUTOR, failureCallback);

        return combinedTask.task;
    }
}
