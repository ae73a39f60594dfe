/*
 * A single Function1 whose behavior is chosen by kind, acting on target and returning Unit. Kind 0
 * releases a Releasable, 1 copies a Boolean argument into a CustomerViewModel's enabled flag, 2
 * resumes a continuation with Unit, and any other kind attaches a JobCanceller to a job that is
 * still active.
 */
package app.concurrent;

import cancellation.JobCanceller;

import disposal.Releasable;

import app.repo.CancellableContinuation;
import kotlinx.coroutines.CompletableJob;
import jobs.JobImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import viewmodels.CustomerViewModel;

public final class CompletionCallback implements Function1{
      public final int kind;
    public Object target;

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ((Releasable) this.target).release();
                return Unit.INSTANCE;
            case 1:
                // Unboxing throws NullPointerException if obj is null.
                boolean enabled = (Boolean) obj;
                CustomerViewModel viewModel = (CustomerViewModel) this.target;
                // The no-argument constructor sets kind 1 but no target, so the flag stays unset
                // until target is assigned.
                if (viewModel != null) {
                    viewModel.enabled = enabled;
                }
                return Unit.INSTANCE;
            case 2:
                // A successful kotlin.Result is represented by the value itself.
                ((CancellableContinuation) this.target).resumeWith(Unit.INSTANCE);
                return Unit.INSTANCE;
            default:
                CompletableJob coroutineJob = (JobImpl) this.target;
                // An inactive job gets no completion handler.
                if (coroutineJob.isActive()) {
                    coroutineJob.invokeOnCompletion(new JobCanceller(coroutineJob));
                }
                return Unit.INSTANCE;
        }
    }

    public CompletionCallback(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    public CompletionCallback() {
        this.kind = 1;
    }
}
