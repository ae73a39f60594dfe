/*
 * Stand-in for com.google.firebase.firestore.DocumentReference (see FirebaseFirestore stand-in).
 */
package com.google.firebase.firestore;

import android.os.Handler;
import android.os.Looper;
import com.google.firebase.Timestamp;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Instant;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import org.json.JSONObject;

public class DocumentReference {
    /**
     * The documents as the project's database holds them: collection, then document, then its
     * fields, each in Firestore's typed JSON form ({"stringValue": ...}, {"booleanValue": ...},
     * {"timestampValue": "2025-01-01T00:00:00Z"}).
     */
    private static final File DATA = new File("stubs/firebase/firestore.json");

    private final String path;
    private final CopyOnWriteArrayList<EventListener<DocumentSnapshot>> listeners = new CopyOnWriteArrayList<>();

    DocumentReference(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    /**
     * Registers the listener until the returned registration is removed. As the client does, it
     * hands the listener the document as it stands, on the main thread: its fields, or a document
     * that does not exist when the data file holds none at this path.
     */
    public ListenerRegistration addSnapshotListener(EventListener<DocumentSnapshot> listener) {
        listeners.add(listener);
        DocumentSnapshot snapshot = new DocumentSnapshot(read());
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listeners.contains(listener)) {
                listener.onEvent(snapshot, null);
            }
        });
        return () -> listeners.remove(listener);
    }

    private Map<String, Object> read() {
        String[] segments = path.split("/");
        JSONObject collection;
        try {
            collection = new JSONObject(new String(Files.readAllBytes(DATA.toPath()), StandardCharsets.UTF_8)).optJSONObject(segments[0]);
        } catch (Exception e) {
            throw new IllegalStateException("cannot read " + DATA, e);
        }
        JSONObject fields = collection == null ? null : collection.optJSONObject(segments[1]);
        if (fields == null) {
            return null;
        }
        Map<String, Object> data = new HashMap<>();
        for (Iterator<String> names = fields.keys(); names.hasNext(); ) {
            String name = names.next();
            JSONObject typed = fields.optJSONObject(name);
            if (typed.has("timestampValue")) {
                data.put(name, new Timestamp(Instant.parse(typed.optString("timestampValue"))));
            } else if (typed.has("booleanValue")) {
                data.put(name, typed.optBoolean("booleanValue"));
            } else {
                data.put(name, typed.optString("stringValue"));
            }
        }
        return data;
    }
}
