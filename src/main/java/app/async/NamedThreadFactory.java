/*
 * Thread factory that names each new thread with a fixed prefix plus a counter, which it keeps in
 * its own AtomicLong state.
 */
package app.async;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

public final class NamedThreadFactory extends AtomicLong implements ThreadFactory {

    private static final long serialVersionUID = -8841098858898482335L;
    public static final app.concurrent2.NamedThreadFactory INSTANCE = new app.concurrent2.NamedThreadFactory( 3 );

    public final String namePrefix;

    public NamedThreadFactory( final String namePrefix ) {
        this.namePrefix = namePrefix;
    }

    @Override
    public final Thread newThread( final Runnable r ) {
        // incrementAndGet starts from 0, so prefix "io-" yields io-1, io-2 and so on, with no
        // repeats within one factory.
        final Thread thread = new Thread( r, this.namePrefix + this.incrementAndGet() );
        // Daemon threads do not keep the JVM running once other threads end.
        thread.setDaemon( true );
        return thread;
    }
}
