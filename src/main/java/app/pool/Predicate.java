/*
 * Tests an object through accepts and exposes an associated value through getValue.
 */
package app.pool;

public interface Predicate {
    boolean accepts(Object obj);

    Object getValue();
}
