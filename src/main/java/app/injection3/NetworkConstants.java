package app.injection3;

import com.squareup.moshi.Moshi.Builder;
import app.database.RecordAdapterFactory;

public abstract class NetworkConstants {
    public final static com.squareup.moshi.Moshi defaultDispatcher;

    static {
        // Runs once, at class initialization. The builder is given a single adapter factory before
        // being passed to defaultDispatcher.
        Builder builder = new Builder(1);
        builder.add(new RecordAdapterFactory(7));
        defaultDispatcher = new com.squareup.moshi.Moshi(builder);
    }
}
