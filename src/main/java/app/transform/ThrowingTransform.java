/*
 * Every call to transform throws ClassCastException without reading its argument; the constructor
 * passes its int straight to the base.
 */
package app.transform;

import transforms.BaseTransform;

public final class ThrowingTransform extends BaseTransform {
    public ThrowingTransform(int i) {
        super(i);
    }

    @Override // transforms.BaseTransform
    public final Object transform(Object obj) {
        throw new ClassCastException();
    }
}
