/*
 * Sequential typed value reader with a hasNext check, plus nested readers obtained per FieldInfo.
 */
package app.proto;

import app.field.FieldInfo;
import app.registry.ExtensionRegistry;

public interface ValueReader {

    byte readByte();

    char readChar();

    double readDouble();

    float readFloat();

    boolean hasNext();

    Object readMessage(ExtensionRegistry extensionRegistry);

    int readInt();

    long readLong();

    short readShort();

    ValueReader getMessageReader(FieldInfo fieldInfo);

    boolean readBoolean();

    String readString();

    MessageReader getSubReader(FieldInfo fieldInfo);
}
