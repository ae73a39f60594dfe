/*
 * Serves several callback interfaces from one object, and each method reads its inputs from
 * target. apply and handle also branch on kind, while the other methods ignore it. Each method
 * casts target to the one type it needs, so the object only works for the callback it was built
 * for; any other call fails at the cast. The index backfill in get is the largest path. It loops
 * over collection groups, reads documents and overlays within a shared budget, updates the index
 * entries, and writes each index's new read offset and sequence number.
 */
package com.belnefen.zone;

import app.callbacks.SortComparator;

import analytics2.LambdaDispatcher;

import io.reactivex.functions.Function;
import app.functional.Sink;

import app.notifications.MultiRoleHolder;

import android.content.ClipData;
import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.os.ResultReceiver;
import android.util.Log;

import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.app.ActivityCompat;

import view.tree.ContentBuilder;
import view.tree.LegacyContentBuilder;
import view.tree.ViewContentHelper;

import com.welderel.base.recommendation.repository.RecoRepository;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.messaging.o_2;
import com.urbanairship.UALog;
import com.urbanairship.permission.PermissionsActivity;

import core.mobile.cart.api.CartRepository;
import core.mobile.cart.api.CartRepositoryCall;
import core.mobile.common.ErrorConverter;

import reco.RecoSource;

import app.ui5.AppContainer;
import dagger.internal.Preconditions;
import app.ui5.BaseImageOverlayBinding;

import app.cms.CallbackDispatcher;
import app.passwordrecovery.core.ViewModelAction;
import app.ui.phonechange.ResultHandler;
import app.pdp.state.StateAction;

import app.injection.ComponentDispatcher;
import app.injection.FragmentComponent;

import app.callbacks2.CallbackHub;

import app.productlist.domain.SwitchComparator;

import app.support2.TaggedHolder;

import client.ClientInstance;
import client.ComponentProvider;

import collect.SortedMapView;

import config.ClientConfig;

import content.InputContent;

import local.Backfiller;
import local.Database;
import local.IndexRegistry;
import local.OverlayRowHandler;
import local.OverlayedDoc;
import local.Store;

import model.DatabaseRef;
import model.Doc;
import model.DocKey;
import model.DocPath;
import model.Documents;
import model.IndexState;
import model.OrderedEntry;
import model.ReadOffset;
import model.Version;

import mutation.Change;
import mutation.Overlay;
import mutation.PatchChange;

import provider.ValueListener;
import provider.ValueSource;

import registry.ComponentLock;
import registry.PendingComponent;

import request.PermissionRequest;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import util.BackgroundQueue;
import util.SortSupport;
import util.ValueFunction;
import util.ValueSupplier;
import util.WorkQueue;

/**
 * The library roles of ZoneCallbackAdapter (moved unchanged; the shrinker merged them into that class):
 * Firestore's index backfill and client instance, the input-content commit of InputConnectionCompat,
 * the component registry's value handling and the Airship permission activity's result. Only the
 * libraries' own code reaches them.
 */
public final class ZoneCallbackAdapterLibraryRoles
    implements Function, ValueSupplier, ValueListener, ActivityResultCallback, ValueFunction
{

    /**
     * kind selects the branch in apply and handle; get, commitContent and onActivityResult do not
     * read it.
     */
    public ZoneCallbackAdapterLibraryRoles(Object target, int kind)
    {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Reads the source while holding the ComponentLock in target, so the read cannot interleave
     * with other code synchronising on that lock.
     */
    private void handleWithRegistryLock(ValueSource source)
    {
        synchronized ((ComponentLock) target)
        {
            if (source.get() != null)
            {
                throw new ClassCastException();
            }
        }
    }

    @Override
    public Object apply(Object obj)
    {
        // Only kind 17 is handled: target must be a FirebaseFirestore and obj the WorkQueue the
        // new client will use.
        switch (kind)
        {
        case 17:
            {
                FirebaseFirestore firestore = (FirebaseFirestore) target;
                WorkQueue queue = (WorkQueue) obj;
                ClientInstance instance;
                // All the firestore fields passed on here are read inside one synchronized block,
                // so code that synchronises on the same object cannot change them midway.
                synchronized (firestore.i)
                {
                    DatabaseRef databaseRef = firestore.c;
                    String persistenceKey = firestore.d;
                    ClientConfig clientConfig = new ClientConfig(22, databaseRef, persistenceKey);
                    instance = new ClientInstance(firestore.b, clientConfig, firestore.e, firestore.f, queue, firestore.j, (ComponentProvider) firestore.a.apply(firestore.h));
                }
                return instance;
            }
        }
        // Any other kind fails with an IllegalArgumentException that names it, for example "kind
        // 3".
        throw new IllegalArgumentException("kind " + kind);
    }

    /**
     * Delivers content committed by the keyboard to the edit text in target. holder.target must be
     * the InputContent. The method returns true only when ViewContentHelper.performReceive returns
     * null.
     */
    public boolean commitContent(MultiRoleHolder holder, int flags, Bundle bundle)
    {
        AppCompatEditText editText = (AppCompatEditText) target;
        int sdk = Build.VERSION.SDK_INT;
        // On API 25 and up, flag bit 1 asks for read access to the content URI. Permission is
        // requested first, and if that fails the commit returns false before anything reaches the
        // view.
        if (sdk >= 25 && (flags & 1) != 0)
        {
            try
            {
                ((InputContent) holder.target).requestPermission();
            }
            catch (Exception exception)
            {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", exception);
                return false;
            }
            Parcelable info = (Parcelable) ((InputContent) holder.target).unwrap();
            // The content info goes into a copy of the caller's extras, or into a new Bundle when
            // none came, so the caller's Bundle is left unchanged.
            if (bundle == null)
                bundle = new Bundle();
            else
                bundle = new Bundle(bundle);
            bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", info);
        }
        InputContent content = (InputContent) holder.target;
        ClipData data = new ClipData(content.getDescription(), new ClipData.Item(content.getContentUri()));
        ContentBuilder builder;
        // API 31 and up builds the payload through CallbackHub, while older versions fill a
        // LegacyContentBuilder directly. Both start from the same clip and the value 2, then
        // receive the same link URI and extras.
        if (sdk >= 31)
        {
            builder = new CallbackHub(data, 2);
        }
        else
        {
            LegacyContentBuilder legacyBuilder = new LegacyContentBuilder();
            builder = legacyBuilder;
            legacyBuilder.clip = data;
            legacyBuilder.source = 2;
        }
        builder.setLinkUri(content.getLinkUri());
        builder.setExtras(bundle);
        return ViewContentHelper.performReceive(editText, builder.build()) == null;
    }

    @Override
    public void handle(ValueSource source)
    {
        // kind 18 runs the check under the ComponentLock. Every other kind treats target as a
        // PendingComponent, synchronises on it and resets it when the source yields null.
        switch (kind)
        {
        case 18:
            handleWithRegistryLock(source);
            return;
        default:
            {
                PendingComponent pending = (PendingComponent) target;
                synchronized (pending)
                {
                    if (source.get() == null)
                    {
                        pending.reset();
                        throw null;
                    }
                    throw new ClassCastException();
                }
            }
        }
    }

    @Override
    public Object get()
    {
        // Each round takes the collection group at the head of the registry's pending indexes and
        // indexes documents from it within the remaining budget, then subtracts what was written.
        // The pass ends when the budget is used up, no group is pending, or the head group was
        // already handled in this pass.
        Backfiller backfiller = (Backfiller) target;
        Store store = backfiller.store;
        IndexRegistry registry = store.services.indexRegistry;
        HashSet processed = new HashSet<>();
        int batchSize = backfiller.batchSize;
        // remaining is the document budget left for this pass; it starts at the backfiller's
        // batchSize.
        int remaining = batchSize;
        while (true)
        {
            if (remaining > 0)
            {
                AppContainer.checkState(registry.started, "IndexManager not started");
                OrderedEntry next = (OrderedEntry) registry.pendingIndexes.peek();
                String collectionGroup = next != null ? next.collectionGroup : null;
                // The processed set keeps one group from being worked on twice in a pass, even if
                // it is still at the head of the queue afterwards.
                if (collectionGroup != null && !processed.contains(collectionGroup))
                {
                    Preconditions.log(1, "IndexBackfiller", "Processing collection: %s", collectionGroup);
                    IndexRegistry groupRegistry = store.services.indexRegistry;
                    ComponentDispatcher dispatcher = backfiller.engine.documents.overlayView;
                    Collection indexes = groupRegistry.getIndexes(collectionGroup);
                    AppContainer.checkState(!indexes.isEmpty(), "minOffset was called for collection without indexes");
                    // Reading starts from the smallest offset among the group's indexes, so the
                    // index that lags furthest decides which documents are read; the check just
                    // above guarantees at least one index to compare.
                    ReadOffset startOffset = IndexRegistry.minOffset(indexes);
                    o_2 remoteDocuments = (o_2) dispatcher.remoteDocuments;
                    IndexRegistry parentRegistry = (IndexRegistry) remoteDocuments.f;
                    AppContainer.checkState(parentRegistry.started, "IndexManager not started");
                    ArrayList parents = new ArrayList<>();
                    // A group's documents can sit under many parents. The parents recorded for
                    // this collection id are loaded first, and each gets the group name appended
                    // to form the collection paths to read.
                    TaggedHolder parentQuery = parentRegistry.database.query("SELECT parent FROM collection_parents WHERE collection_id = ?");
                    parentQuery.setOptions(collectionGroup);
                    Cursor cursor = parentQuery.runQuery();
                    // On any error the cursor is closed and a close failure is attached as
                    // suppressed to the original error, which is rethrown. On success the cursor
                    // is closed after the loop.
                    try
                    {
                        while (cursor.moveToNext())
                        {
                            parents.add(BaseImageOverlayBinding.decodePath(cursor.getString(0)));
                        }
                    }
                    catch (Throwable error)
                    {
                        if (cursor != null)
                        {
                            try
                            {
                                cursor.close();
                            }
                            catch (Throwable closeError)
                            {
                                error.addSuppressed(closeError);
                            }
                        }
                        throw error;
                    }
                    cursor.close();
                    ArrayList paths = new ArrayList<>(parents.size());
                    Iterator iterator = parents.iterator();
                    while (iterator.hasNext())
                    {
                        paths.add((DocPath) ((DocPath) iterator.next()).append(collectionGroup));
                    }
                    Map documents;
                    // When no parent path was found, no remote documents are read and the group
                    // continues with an empty map.
                    if (paths.isEmpty())
                    {
                        documents = Collections.EMPTY_MAP;
                    }
                    else if (paths.size() * 9 < 900)
                    {
                        // Fewer than 100 paths (paths.size() * 9 < 900) are read in one call,
                        // passing startOffset and the remaining budget.
                        documents = remoteDocuments.g(paths, startOffset, remaining, null, null, null);
                    }
                    else
                    {
                        // Large path lists are queried in chunks of 100.
                        HashMap chunked = new HashMap<>();
                        int end;
                        for (int start = 0; start < paths.size(); start = end)
                        {
                            int size = paths.size();
                            // Worked example: 250 paths give the chunks 0–99, 100–199 and 200–249;
                            // Math.min keeps the last subList end inside the list.
                            end = start + 100;
                            chunked.putAll(remoteDocuments.g(paths.subList(start, Math.min(size, end)), startOffset, remaining, null, null, null));
                        }
                        documents = chunked;
                        SortComparator order = ReadOffset.ORDER;
                        int mode = SortSupport.mode;
                        // Each chunk is passed the full remaining count, so together the chunks
                        // can return more documents than that. The merged entries are then sorted
                        // with a SwitchComparator over ReadOffset.ORDER, and only the first
                        // remaining are kept.
                        if (chunked.size() > remaining)
                        {
                            ArrayList entries = new ArrayList<>(chunked.entrySet());
                            Collections.sort(entries, new SwitchComparator(order, 5));
                            chunked = new HashMap<>();
                            documents = chunked;
                            for (int index = 0; index < remaining; index++)
                            {
                                chunked.put(((Map.Entry) entries.get(index)).getKey(), ((Map.Entry) entries.get(index)).getValue());
                            }
                        }
                    }
                    Map overlays;
                    // Overlays are read only while the budget has room after the remote documents,
                    // and at most that many rows. For example, remaining 50 with 45 documents
                    // gives the query LIMIT 5.
                    if (remaining - documents.size() > 0)
                    {
                        FragmentComponent overlayStore = (FragmentComponent) dispatcher.overlayStore;
                        int largestBatchId = startOffset.largestBatchId;
                        int overlayLimit = remaining - documents.size();
                        HashMap found = new HashMap<>();
                        // These one-element arrays are handed to the row handler and read back
                        // after the query, to find where the overlay scan stopped.
                        String[] lastCollectionPath = new String[1];
                        String[] lastDocumentId = new String[1];
                        int[] lastBatchId = new int[1];
                        BackgroundQueue backgroundQueue = new BackgroundQueue();
                        Database overlayDatabase = (Database) overlayStore.database;
                        // Rows come from batches newer than startOffset's largest batch id,
                        // ordered by batch, path and document, so the last row read marks where
                        // the scan stopped.
                        TaggedHolder overlayQuery = overlayDatabase.query("SELECT overlay_mutation, largest_batch_id, collection_path, document_id  FROM document_overlays WHERE uid = ? AND collection_group = ? AND largest_batch_id > ? ORDER BY largest_batch_id, collection_path, document_id LIMIT ?");
                        overlayQuery.setOptions((String) overlayStore.uid, collectionGroup, largestBatchId, overlayLimit);
                        OverlayRowHandler rowHandler = new OverlayRowHandler(overlayStore, lastBatchId, lastCollectionPath, lastDocumentId, backgroundQueue, found);
                        overlays = found;
                        overlayQuery.forEachRow(rowHandler);
                        if (lastCollectionPath[0] != null)
                        {
                            // Read the rest of the last batch so it is not split across runs.
                            TaggedHolder remainderQuery = overlayDatabase.query("SELECT overlay_mutation, largest_batch_id FROM document_overlays WHERE uid = ? AND collection_group = ? AND (collection_path > ? OR (collection_path = ? AND document_id > ?)) AND largest_batch_id = ?");
                            String overlayUid = (String) overlayStore.uid;
                            String collectionPath = lastCollectionPath[0];
                            // The remainder query takes rows of the same batch id that sort after
                            // the last collection_path and document_id read. For example, after
                            // path "a/b" and document "x" it takes the later documents of "a/b"
                            // and any path after "a/b".
                            remainderQuery.setOptions(overlayUid, collectionGroup, collectionPath, collectionPath, lastDocumentId[0], lastBatchId[0]);
                            Cursor overlayCursor = remainderQuery.runQuery();
                            try
                            {
                                while (overlayCursor.moveToNext())
                                {
                                    overlayStore.readOverlayRow(backgroundQueue, overlays, overlayCursor);
                                }
                            }
                            catch (Throwable error)
                            {
                                if (overlayCursor != null)
                                {
                                    try
                                    {
                                        overlayCursor.close();
                                    }
                                    catch (Throwable closeError)
                                    {
                                        error.addSuppressed(closeError);
                                    }
                                }
                                throw error;
                            }
                            overlayCursor.close();
                            backgroundQueue.drain();
                        }
                    }
                    else
                    {
                        // With no room left in the budget, no overlays are read and the documents
                        // go on without them.
                        overlays = new HashMap<>();
                    }
                    // maxBatchId tracks the newest batch among the overlays read, and -1 means
                    // none was read.
                    int maxBatchId = -1;
                    for (Overlay overlay : (Collection<Overlay>) overlays.values())
                    {
                        // An overlay whose key has no document yet gets a base document. A
                        // PatchChange reads one through remoteDocuments, and any other change
                        // starts from Doc.emptyFor(key).
                        if (!documents.containsKey(overlay.change.key))
                        {
                            Change change = overlay.change;
                            DocKey key = change.key;
                            documents.put(key, change instanceof PatchChange ? ((o_2) dispatcher.remoteDocuments).e(key) : Doc.emptyFor(key));
                        }
                        maxBatchId = Math.max(maxBatchId, overlay.largestBatchId);
                    }
                    // The dispatcher merges the overlays into the documents, and the merged
                    // documents are collected into a sorted map that starts from Documents.EMPTY
                    // and is handed to updateEntries.
                    dispatcher.collectMissingOverlays(overlays, documents.keySet());
                    HashMap overlaid = dispatcher.mergeOverlays(documents, overlays, Collections.EMPTY_SET);
                    SortedMapView results = Documents.EMPTY;
                    for (Map.Entry entry : (Set<Map.Entry>) overlaid.entrySet())
                    {
                        results = results.insert((DocKey) entry.getKey(), ((OverlayedDoc) entry.getValue()).document);
                    }
                    groupRegistry.updateEntries(results);
                    Iterator resultIterator = results.iterator();
                    // The new offset is the largest ReadOffset.fromDocument among the results. It
                    // starts at startOffset, so an empty result keeps the old read time and
                    // document key.
                    ReadOffset latest = startOffset;
                    while (resultIterator.hasNext())
                    {
                        ReadOffset candidate = ReadOffset.fromDocument((Doc) ((Map.Entry) resultIterator.next()).getValue());
                        if (candidate.compareWith(latest) > 0)
                        {
                            latest = candidate;
                        }
                    }
                    Version readTime = latest.readTime;
                    DocKey documentKey = latest.documentKey;
                    // The Math.max with startOffset keeps the batch id from moving back. For
                    // example, overlays from batches 4 and 7 with a start batch of 5 give 7, and
                    // no overlays give max(-1, 5) = 5.
                    int max = Math.max(maxBatchId, startOffset.largestBatchId);
                    ReadOffset newOffset = new ReadOffset(readTime, documentKey, max);
                    Preconditions.log(1, "IndexBackfiller", "Updating offset: %s", newOffset);
                    AppContainer.checkState(groupRegistry.started, "IndexManager not started");
                    // sequenceNumber is raised once per group, so every index of the group is
                    // stored with the same new sequence number and offset.
                    groupRegistry.sequenceNumber += 1L;
                    for (OrderedEntry index : (Collection<OrderedEntry>) groupRegistry.getIndexes(collectionGroup))
                    {
                        int indexId = index.indexId;
                        String group = index.collectionGroup;
                        ArrayList segments = index.segments;
                        long sequenceNumber = groupRegistry.sequenceNumber;
                        IndexState indexState = new IndexState(sequenceNumber, newOffset);
                        OrderedEntry updated = new OrderedEntry(indexId, group, segments, indexState);
                        Database indexDatabase = groupRegistry.database;
                        Integer id = index.indexId;
                        String uid = groupRegistry.uid;
                        Long sequence = groupRegistry.sequenceNumber;
                        Version version = newOffset.readTime;
                        // Each index's row in index_state is replaced, with the read time split
                        // into seconds and nanos and the key path encoded. The updated
                        // OrderedEntry is then stored in the registry.
                        indexDatabase.execute("REPLACE INTO index_state (index_id, uid,  sequence_number, read_time_seconds, read_time_nanos, document_key, largest_batch_id) VALUES(?, ?, ?, ?, ?, ?, ?)",
                                id, uid, sequence, version.timestamp.getSeconds(), version.timestamp.getNanoseconds(), BaseImageOverlayBinding.encodePath(newOffset.documentKey.path), newOffset.largestBatchId);
                        groupRegistry.storeIndex(updated);
                    }
                    // The budget drops by the number of documents indexed. Worked example: with
                    // batchSize 50, a group with 30 results leaves 20, and a next group with 20
                    // leaves 0, which ends the loop.
                    remaining -= results.size();
                    processed.add(collectionGroup);
                    continue;
                }
            }
            // Returns how many documents this pass indexed, 50 in that example.
            return batchSize - remaining;
        }
    }

    @Override
    public void onActivityResult(Object obj)
    {
        PermissionsActivity activity = (PermissionsActivity) target;
        Boolean granted = (Boolean) obj;
        PermissionRequest pending = activity.t;
        // The request is cleared before anything is sent, so a repeated result for it finds null
        // here and is dropped.
        if (pending == null)
        {
            return;
        }
        boolean rationaleBefore = pending.rationaleBefore;
        String permission = pending.permission;
        activity.t = null;
        // The rationale is checked again after the result, to compare with the value saved when
        // the request was made.
        boolean rationaleAfter = ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
        long elapsed = System.currentTimeMillis() - pending.requestTime;
        UALog.v("Received permission result: permission %s, shouldShowRequestPermissionRationale before: %s, shouldShowRequestPermissionRationale after: %s, granted: %s, time: %s",
                permission, Boolean.valueOf(rationaleBefore), Boolean.valueOf(rationaleAfter), granted, Long.valueOf(elapsed));
        // The receiver gets result code -1 with PERMISSION_STATUS set to GRANTED or DENIED.
        Bundle bundle = new Bundle();
        // Worked example: a denial after 800 ms with no rationale before or after adds
        // SILENTLY_DENIED. A denial after 3000 ms, or with the rationale shown either time,
        // reports only DENIED.
        if (granted)
        {
            bundle.putString("PERMISSION_STATUS", "GRANTED");
        }
        else
        {
            bundle.putString("PERMISSION_STATUS", "DENIED");
            // A quick denial without any rationale change means the system dialog was never shown.
            if (elapsed <= 2000L && !rationaleAfter && !rationaleBefore)
                bundle.putBoolean("SILENTLY_DENIED", true);
        }
        ((ResultReceiver) pending.receiver).send(-1, bundle);
        activity.w();
    }

    public final int kind;
    public final Object target;
}
