/*
 * Writes typed values one at a time and closes groups with writeEndGroup. It also hands out a
 * nested writer or a MessageMerger for a given field, and reports the Schema in use.
 */
package app.proto;

import app.field.FieldInfo;
import app.registry.ExtensionRegistry;
import app.screenshot.Schema;

public interface ValueWriter {

    void writeBoolean(boolean value);

    void writeInt(int value);

    void writeLong(long value);

    void writeFloat(float value);

    void writeDouble(double value);

    void writeString(String value);

    void writeMessage(ExtensionRegistry extensionRegistry, Object value);

    Schema getSchema();

    MessageMerger getMessageWriter(FieldInfo fieldInfo);

    void writeByte(byte value);

    void writeChar(char value);

    void writeShort(short value);

    ValueWriter getSubWriter(FieldInfo fieldInfo);

    void writeEndGroup();
}
