/*
 * Random-access reader of typed field values, each addressed by a field descriptor and an int
 * index. Message and group reads also take an extension registry and the previous value, and
 * getSchema exposes the schema in use.
 */
package app.proto;

import app.field.FieldInfo;
import app.message.MessageObject;
import app.registry.ExtensionRegistry;
import app.screenshot.Schema;

public interface MessageReader {

    boolean readBooleanField(FieldInfo field, int index);

    int getRepeatedCount(FieldInfo field);

    void clearField(FieldInfo field);

    Schema getSchema();

    int readIntField(FieldInfo field, int index);

    Object readTypedValue(FieldInfo field, int index, ExtensionRegistry registry, Object previous);

    /**
     * Unlike most reads, this one and the byte, char and short reads take a MessageObject instead
     * of a FieldInfo.
     */
    ValueReader getFieldReader(MessageObject field, int index);

    String readStringField(FieldInfo field, int index);

    byte readByteField(MessageObject field, int index);

    float readFloatField(FieldInfo field, int index);

    long readLongField(FieldInfo field, int index);

    Object readGroupField(FieldInfo field, int index, ExtensionRegistry registry, Object previous);

    char readCharField(MessageObject field, int index);

    double readDoubleField(FieldInfo field, int index);

    short readShortField(MessageObject field, int index);
}
