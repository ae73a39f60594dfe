package app.injection3;

import app.analytics3.JsonBuilder;
import app.database.RecordAdapterFactory;

public abstract class NetworkConstants {
    public final static uc.K_2 defaultDispatcher;

    static {
        // Runs once, at class initialization. The builder is given a single adapter factory before
        // being passed to defaultDispatcher.
        JsonBuilder builder = new JsonBuilder(1);
        builder.add(new RecordAdapterFactory(7));
        defaultDispatcher = new uc.K_2(builder);
    }
}
