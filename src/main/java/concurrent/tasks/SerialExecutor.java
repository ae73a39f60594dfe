package concurrent.tasks;

import app.home.CallbackAdapter;

import app.dialpad.CrashLogger;

import async.PendingTask;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

import work.WorkItem;

/** Executor that processes its task sequentially. */
public final class SerialExecutor implements Executor {
  public final ExecutorService executor;
  public final Object lock;
  public PendingTask tail;

  public SerialExecutor(ExecutorService executor) {
    this.lock = new Object();
    // The tail starts as an already completed task, so the first submission has something to chain
    // onto.
    this.tail = CrashLogger.completedWith(null);
    this.executor = executor;
  }

  @Override
  public final void execute(Runnable r) {
    // Plain execute goes straight to the executor and is not ordered against work chained through
    // submit.
    executor.execute(r);
  }

  /** Submits the work that should be done sequentially. */
  public final PendingTask submit(Runnable r) {
    // The lock makes the read, chain and replace of tail one step. Without it, two submitters
    // could chain onto the same tail and one link would be lost from the sequence.
    synchronized (lock) {
      tail = tail.chain(executor, new CallbackAdapter(r, 7));
      return tail;
    }
  }

  public final PendingTask submitCallable(WorkItem callable) {
    synchronized (lock) {
      tail = tail.chain(executor, new CallbackAdapter(callable, 6));
      return tail;
    }
  }
}
