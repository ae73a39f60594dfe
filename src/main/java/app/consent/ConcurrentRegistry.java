/*
 * Holds a single static, untyped ConcurrentHashMap that serves as a process-wide registry.
 */
package app.consent;

import java.util.concurrent.ConcurrentHashMap;

public abstract class ConcurrentRegistry {
    public static final ConcurrentHashMap REGISTRY = new ConcurrentHashMap<>();
}
