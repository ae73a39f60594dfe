/*
 * Single-method callback asking an implementer to refresh itself.
 */
package app.dashboard;

public interface Refreshable {
    void refresh();
}
