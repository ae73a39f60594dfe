/*
 * Hands out either the target held by a shared holder or a connected event stream, chosen by kind.
 */
package firebase.inappmessaging.providers;

import app.bindings.TargetHolder;
import app.callbacks.SwitchedCallback;
import app.callbacks.TargetComponent;

import app.di.ValueProvider;
import app.rx.EventStream;
import app.rx.flow.ConnectableStream;
import app.rx.flow.EmitterStream;

public final class ConfigProvider implements ValueProvider
{
    public final TargetHolder container;
    public final int kind;
    
    public ConfigProvider(final TargetHolder container, final int kind) {
        this.kind = kind;
        this.container = container;
    }
    
    @Override
    public final Object get() {
        // Kind 0 builds an emitter stream over a callback bound to the holder and connects it
        // before returning, so the caller gets a stream that is already connected; every other
        // kind returns the holder's target unchanged.
        switch (this.kind) {
            default: {
                return (TargetComponent)this.container.target;
            }
            case 0: {
                final SwitchedCallback callback = new SwitchedCallback(this.container, 23);
                final int bufferSize = EventStream.bufferSize;
                final ConnectableStream f = new EmitterStream(callback, 0).toConnectable();
                f.connect();
                return f;
            }
        }
    }
}
