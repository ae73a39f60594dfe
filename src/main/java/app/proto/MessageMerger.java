/*
 * Presence test, clearing and merging of a message field identified by FieldInfo.
 */
package app.proto;

import app.field.FieldInfo;
import app.registry.ExtensionRegistry;

public interface MessageMerger {

    boolean hasMessage(FieldInfo fieldInfo);

    void clearMessage(FieldInfo fieldInfo);

    void mergeField(FieldInfo fieldInfo, int i, ExtensionRegistry extensionRegistry, Object obj);
}
