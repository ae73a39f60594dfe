/*
 * Holds a new CaseSubmitCoroutine that must start empty, or the constructor throws
 * IllegalArgumentException; the field is transient, so default serialization skips it.
 */
package app.ui5;

import java.io.Serializable;

public final class SerializedSet extends ClickHandler implements Serializable {
    public final transient CaseSubmitCoroutine map;

    public SerializedSet() {
        super(0);
        CaseSubmitCoroutine caseSubmitCoroutine = new CaseSubmitCoroutine();
        if (!caseSubmitCoroutine.isEmpty()) {
            throw new IllegalArgumentException();
        }
        this.map = caseSubmitCoroutine;
    }
}
