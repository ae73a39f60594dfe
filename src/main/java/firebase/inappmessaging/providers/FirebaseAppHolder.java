/*
 * Immutable wrapper that carries a single FirebaseApp to the providers that need it.
 */
package firebase.inappmessaging.providers;

import com.google.firebase.FirebaseApp;

public final class FirebaseAppHolder
{
    public final FirebaseApp app;
    
    public FirebaseAppHolder(final FirebaseApp app) {
        this.app = app;
    }
}
