/*
 * Runs one of several unrelated message loops on the given Looper, chosen once by serviceType at
 * construction. Type 0 handles service commands named in the message's bundle, and type 1 finishes
 * background loads by publishing their result through their queue. Type 9 routes image requests
 * and their results through a RequestDispatcher, and type 10 reposts an empty message to itself
 * each second. Any other type, including the 2 set by the callback-only constructor, falls to
 * Handler's own empty handleMessage. A Handler.Callback passed to a constructor is offered each
 * message first by Handler.dispatchMessage and can consume it.
 */
package analytics.uxcam;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import app.adapter.LoadQueue;
import app.callback2.FileUploader;
import app.callback2.GestureConfig;
import app.callback2.LogFactory;
import app.callback2.SessionController;
import app.callback2.UploadFileFilter;
import app.dialpad.PathResolver;
import app.typeface.OfflineUploadTask;
import com.uxcam.service.HttpPostService;

import loadvalue.MutableValue;

import loadtask.LoadMessage;
import loadtask.ResultLoader;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import imageload.CacheEntry;
import imageload.LoadRequest;
import imageload.LoadResult;
import imageload.LoadSource;
import imageload.RequestDispatcher;
import imageload.ResourceCache;
import imageload.TargetHandler;

import appstate.AppContext;

public class UploadHandler extends Handler {
    /**
     * Fixed at construction and read on every message; this field, not message.what, picks the
     * branch, so one instance serves only one of these roles.
     */
    public final int serviceType;

    /**
     * The boolean argument is neither stored nor read.
     */
    public UploadHandler(Looper looper, int i, boolean z) {
        super(looper);
        this.serviceType = i;
    }

    @Override // android.os.Handler
    public void handleMessage(Message message) {
        switch (this.serviceType) {
            case 0:
                // The bundle must carry this key, because a switch on a null String throws
                // NullPointerException; a name not listed below maps to -1 and is ignored.
                String string = message.getData().getString("arg_which_service");
                boolean serviceFlag = HttpPostService.a;
                LogFactory.getLogger("HttpPostService").getClass();
                int action;
                switch (string) {
                    case "value_stop_uxcam":
                        action = 3;
                        break;
                    case "stop_foreground":
                        action = 1;
                        break;
                    case "screen_upload":
                        action = 2;
                        break;
                    case "send_offline_data":
                        action = 0;
                        break;
                    default:
                        action = -1;
                        break;
                }
                switch (action) {
                    case 0:
                        // Starts an offline upload task with the application context, passing the
                        // argument 2 through as given.
                        new OfflineUploadTask(AppContext.appContext, 2).execute();
                        break;
                    case 1:
                        LogFactory.getLogger("HttpPostService").getClass();
                        break;
                    case 2:
                        try {
                            Context appContext = AppContext.appContext;
                            try {
                                // Sends at most one file per message: the files directory is
                                // listed through UploadFileFilter(1) and only the first entry is
                                // uploaded. File.listFiles gives no order guarantee, so which
                                // matching file goes first is unspecified. It returns null when
                                // the directory is missing or unreadable, and then nothing is
                                // sent.
                                String filesDirPath = PathResolver.getFilesDirPath(GestureConfig.current);
                                File[] listFiles = new File(filesDirPath).listFiles(new UploadFileFilter(1));
                                File file = null;
                                if (listFiles != null && listFiles.length > 0) {
                                    file = listFiles[0];
                                }
                                if (file != null) {
                                    new FileUploader().upload(appContext, file);
                                }
                            } catch (Exception e) {
                                // A failure while resolving the path or uploading is caught here
                                // and only fetches a logger, so the handler keeps processing later
                                // messages.
                                LogFactory.getLogger("da").getClass();
                            }
                        } catch (Exception e2) {
                            boolean flag = HttpPostService.a;
                            LogFactory.getLogger("HttpPostService").getClass();
                        }
                        break;
                    case 3:
                        SessionController controller = SessionController.getInstance();
                        String[] names = AppContext.names;
                        // Stops the shared SessionController, passing an empty string.
                        controller.stop("");
                        break;
                    default:
                        break;
                }
                return;
            case 1:
                // Here message.obj must be a LoadMessage. A what of 2 only reads its loader, and
                // only a what of 1 completes a load, with args[0] as the result.
                LoadMessage loadMessage = (LoadMessage) message.obj;
                int what = message.what;
                if (what == 2) {
                    ResultLoader resultLoader = loadMessage.loader;
                } else if (what == 1) {
                    ResultLoader resultLoader2 = loadMessage.loader;
                    Object obj = loadMessage.args[0];
                    // A cancelled load publishes nothing; if it is still the queue's current
                    // loader, the queue is cleared and advanced. The latch is counted down in
                    // finally, so threads waiting on done are released even if advance throws.
                    if (resultLoader2.cancelled.get()) {
                        CountDownLatch done = resultLoader2.done;
                        try {
                            LoadQueue loadQueue = resultLoader2.queue;
                            if (loadQueue.current == resultLoader2) {
                                SystemClock.uptimeMillis();
                                loadQueue.current = null;
                                loadQueue.advance();
                            }
                        } finally {
                            done.countDown();
                        }
                    } else {
                        try {
                            LoadQueue loadQueue2 = resultLoader2.queue;
                            // A load that is no longer the queue's pending one is stale: its
                            // result is dropped, and it only frees the queue if it is still
                            // current.
                            if (loadQueue2.pending != resultLoader2) {
                                if (loadQueue2.current == resultLoader2) {
                                    SystemClock.uptimeMillis();
                                    loadQueue2.current = null;
                                    loadQueue2.advance();
                                }
                            } else if (!loadQueue2.paused) {
                                SystemClock.uptimeMillis();
                                loadQueue2.pending = null;
                                MutableValue mutableValue = loadQueue2.liveValue;
                                if (mutableValue != null) {
                                    // setValue is chosen when running on the main looper and
                                    // postValue otherwise, so the value reaches liveValue
                                    // whichever looper this handler uses.
                                    if (Looper.myLooper() == Looper.getMainLooper()) {
                                        mutableValue.setValue(obj);
                                    } else {
                                        mutableValue.postValue(obj);
                                    }
                                }
                            }
                        } finally {
                            resultLoader2.done.countDown();
                        }
                    }
                    // Reached after both the cancelled and the completed path, once the latch has
                    // been released.
                    resultLoader2.state = 3;
                }
                return;
            case 9:
                int code = message.what;
                // A what of 3 dispatches one result, 8 delivers a batch of results, and 13 serves
                // a batch of requests; any other code throws AssertionError.
                if (code != 3) {
                    if (code != 8) {
                        if (code != 13) {
                            throw new AssertionError("Unknown handler message received: " + message.what);
                        }
                        List list2 = (List) message.obj;
                        int size3 = list2.size();
                        for (int index = 0; index < size3; index++) {
                            LoadRequest loadRequest2 = (LoadRequest) list2.get(index);
                            RequestDispatcher requestDispatcher = loadRequest2.dispatcher;
                            String str = loadRequest2.key;
                            TargetHandler targetHandler = requestDispatcher.targetHandler;
                            // On a cache hit an empty message 0 goes to the target handler and on
                            // a miss a 1. The hit is then delivered at once with
                            // LoadSource.MEMORY, and the miss goes to fetch.
                            CacheEntry entry = (CacheEntry) ((ResourceCache) requestDispatcher.holder.cache).get(str);
                            Bitmap bitmap2 = entry != null ? entry.bitmap : null;
                            if (bitmap2 != null) {
                                targetHandler.target.sendEmptyMessage(0);
                            } else {
                                targetHandler.target.sendEmptyMessage(1);
                            }
                            if (bitmap2 != null) {
                                requestDispatcher.deliver(bitmap2, LoadSource.MEMORY, loadRequest2, null);
                            } else {
                                requestDispatcher.fetch(loadRequest2);
                            }
                        }
                        return;
                    }
                    List list3 = (List) message.obj;
                    int size4 = list3.size();
                    for (int resultIndex = 0; resultIndex < size4; resultIndex++) {
                        LoadResult loadResult = (LoadResult) list3.get(resultIndex);
                        RequestDispatcher requestDispatcher2 = loadResult.dispatcher;
                        requestDispatcher2.getClass();
                        LoadRequest loadRequest3 = loadResult.request;
                        ArrayList arrayList2 = loadResult.requests;
                        // A result goes to its own request and to every request in its list, all
                        // with the same bitmap, source and exception; a result with neither is
                        // skipped.
                        boolean hasRequests = arrayList2 != null && !arrayList2.isEmpty();
                        if (loadRequest3 != null || hasRequests) {
                            Uri uri2 = loadResult.location.uri;
                            Exception exception2 = loadResult.exception;
                            Bitmap bitmap3 = loadResult.bitmap;
                            LoadSource loadSource = loadResult.source;
                            if (loadRequest3 != null) {
                                requestDispatcher2.deliver(bitmap3, loadSource, loadRequest3, exception2);
                            }
                            if (hasRequests) {
                                int size5 = arrayList2.size();
                                for (int requestIndex = 0; requestIndex < size5; requestIndex++) {
                                    requestDispatcher2.deliver(bitmap3, loadSource, (LoadRequest) arrayList2.get(requestIndex), exception2);
                                }
                            }
                        }
                    }
                    return;
                }
                // For what 3, message.obj is a single LoadRequest; its result is created and
                // handed straight to its dispatcher.
                LoadRequest loadRequest4 = (LoadRequest) message.obj;
                loadRequest4.dispatcher.dispatch(loadRequest4.createResult());
                return;
            case 10:
                // Posts a fresh empty message to itself after 1000 ms, so once one message arrives
                // the handler ticks every second until its messages are removed.
                sendMessageDelayed(obtainMessage(), 1000L);
                return;
            default:
                super.handleMessage(message);
                return;
        }
    }

    public UploadHandler(Looper looper, Handler.Callback callback, int i) {
        super(looper, callback);
        this.serviceType = i;
    }

    public UploadHandler(Looper looper, int i) {
        super(looper);
        this.serviceType = i;
        Looper.getMainLooper();
    }

    /**
     * Sets serviceType to 2, which no case handles, so each message goes to the callback and then
     * to the empty default handler.
     */
    public UploadHandler(Looper looper, Handler.Callback callback) {
        super(looper, callback);
        this.serviceType = 2;
        Looper.getMainLooper();
    }
}
