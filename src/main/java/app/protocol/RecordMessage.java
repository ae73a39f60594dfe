/*
 * Declares a message with one list field, fields_, of FieldValue elements. It answers dispatch
 * through m the same way ItemList does: case 2 names fields_, case 3 makes a new instance, case 5
 * returns the default, and case 6 builds a shared parser once. Unlike ItemList, it offers no
 * accessors or mutators. Its case 4 builder is a messages.DefaultBuilder.
 */
package app.protocol;

public final class RecordMessage extends
                                               com.google.protobuf.F_2 {
    public static final int FIELDS_FIELD_NUMBER = 2;
    private static volatile com.google.protobuf.p0_2 PARSER;
    private static final RecordMessage DEFAULT_INSTANCE =
              new RecordMessage();
    private com.google.protobuf.N_2 fields_ =
                  com.google.protobuf.s0_2.g;

    static {
        com.google.protobuf.F_2.x(RecordMessage.class, DEFAULT_INSTANCE);
    }

    // Message-lite dispatch: the index selects message info, a new instance,
    // a builder, the default instance or the shared parser.
    @Override
    public final Object m(
              int methodToDispatch) {
        switch (support.MethodOrdinals.ordinal(methodToDispatch)) {
            case 2: {
                Object[] os = new Object[] {
                    "fields_", FieldValue.class
                };
                RecordMessage instance = DEFAULT_INSTANCE;
                return new com.google.protobuf.t0_2(
                          instance, "", os);
            }
            case 4: {
                // Returns a messages.DefaultBuilder around the default instance, not the
                // RecordBuilder type.
                return new messages.DefaultBuilder(DEFAULT_INSTANCE);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 3: {
                return new RecordMessage();
            }
            case 0: {
                return (byte) 1;
            }
            case 1: {
                return null;
            }
            case 6: {
                // The volatile PARSER is created at most once, under the class lock, using the
                // same double-checked pattern as ItemList.
                com.google.protobuf.p0_2 p = PARSER;
                if (p == null) {
                    synchronized (RecordMessage.class) {
                        p = PARSER;
                        if (p == null) {
                            p =
                                      new com.google.protobuf.E_2(DEFAULT_INSTANCE);
                            PARSER = p;
                        }
                    }
                }
                return p;
            }
        }
        throw new UnsupportedOperationException();
    }
}
