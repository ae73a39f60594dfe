/*
 * Returns the system class loader when run as a PrivilegedAction.
 */
package app.async;

import java.security.PrivilegedAction;

public final class SystemClassLoaderAction implements PrivilegedAction< ClassLoader > {
    @Override
    public final ClassLoader run() {
        return ClassLoader.getSystemClassLoader();
    }
}
