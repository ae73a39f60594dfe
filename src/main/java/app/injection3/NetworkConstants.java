package app.injection3;

import com.squareup.moshi.Moshi.Builder;
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory;

public abstract class NetworkConstants {
    public final static com.squareup.moshi.Moshi defaultDispatcher;

    static {
        // Runs once, at class initialization. The builder is given a single adapter factory before
        // being built into defaultDispatcher.
        Builder builder = new Builder();
        builder.add(new KotlinJsonAdapterFactory());
        defaultDispatcher = builder.build();
    }
}
