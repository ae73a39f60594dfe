/*
 * Runnable whose mode is fixed by which constructor built it. Mode 0 starts one request per map
 * entry, each with the same bundle and startId. It then waits on a latch and runs the completion
 * task. Mode 1 asks the service about startId through zza, and only when that returns true it logs
 * and passes the intent back to the service. The four Object fields hold different types in each
 * mode.
 */
package app.push;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;

import com.urbanairship.UALog;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;

import r8.O_2;
import r8.b1_2;
import r8.f0_2;

import Y4.x_2;

public final class WakefulTask implements Runnable {
    public final int classId;
    /**
     * Mode 0: the B3.a_2 task run after waiting. Mode 1: the Intent handed back to the service.
     */
    public final Object completion;
    /**
     * Mode 0: the Bundle given to every request. Mode 1: the O_2 logger.
     */
    public final Object extras;
    public final int startId;
    /**
     * Mode 0: map from key to Jk.f_2. Mode 1: the c2.e_2 holder whose field e is the service.
     */
    public final Object target;

    /**
     * Mode 0 constructor. The map is read in run, not when this object is built.
     */
    public WakefulTask(HashMap map, Bundle bundle, int startId, B3.a_2 task) {
        this.classId = 0;
        this.target = map;
        this.extras = bundle;
        this.startId = startId;
        this.completion = task;
    }

    @Override
    public final void run() {
        switch (this.classId) {
            case 1:
                O_2 context = (O_2) this.extras;
                Intent intent = (Intent) this.completion;
                Service service = (Service) ((c2.e_2) this.target).e;
                // When this returns false, nothing is logged and the intent is not passed on.
                if (((b1_2) service).zza(this.startId)) {
                    context.r.b(this.startId, "Local AppMeasurementService processed last upload request. StartId");
                    // The completion message uses an O_2 fetched through f0_2.p, not the captured
                    // logger.
                    O_2 context2 = f0_2.p(service, null, null).i;
                    f0_2.j(context2);
                    context2.r.a("Completed wakeful intent.");
                    ((b1_2) service).a(intent);
                    return;
                }
                return;
            default:
                HashMap hashMap = (HashMap) this.target;
                // The latch starts at the map size. With 3 entries, await blocks until it has been
                // counted down three times, and an empty map gives 0, so await returns at once.
                CountDownLatch countDownLatch = new CountDownLatch(hashMap.size());
                for (Map.Entry entry : (Set<Map.Entry>) hashMap.entrySet()) {
                    String key = (String) entry.getKey();
                    I1.i_2 request = new I1.i_2(1);
                    request.f = Ik.e_2.a;
                    request.c = key;
                    request.e = (Bundle) this.extras;
                    request.b = this.startId;
                    request.d = (Jk.f_2) entry.getValue();
                    // Each request is given an x_2 callback that holds the shared latch.
                    request.E(new x_2(countDownLatch, 13));
                }
                try {
                    // Blocks the thread running this task until the latch reaches zero.
                    countDownLatch.await();
                } catch (InterruptedException e) {
                    // On interruption the error is logged and the thread's interrupt flag
                    // restored, and the completion task still runs afterwards.
                    UALog.e(e, "Failed to wait for actions");
                    Thread.currentThread().interrupt();
                }
                ((B3.a_2) this.completion).run();
                return;
        }
    }

    /**
     * Mode 1 constructor. The logger is stored in extras and the intent in completion.
     */
    public WakefulTask(c2.e_2 serviceHolder, int startId, O_2 logger, Intent intent) {
        this.classId = 1;
        this.target = serviceHolder;
        this.startId = startId;
        this.extras = logger;
        this.completion = intent;
    }
}
