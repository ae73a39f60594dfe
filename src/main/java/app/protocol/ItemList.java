/*
 * Holds a list of Item2 values. The static helpers change an instance's values_, the getters read
 * it, and m answers dispatch requests. Every new instance starts from the same s0_2.g object, so
 * each mutator first checks the list's d flag. When the flag is false, the mutator swaps in the
 * result of F_2.s before it writes anything.
 */
package app.protocol;

import java.util.List;

public final class ItemList extends
                                                    com.google.protobuf.F_2 implements
                  ItemListOrBuilder {
    private static volatile com.google.protobuf.p0_2 PARSER;
    public static final int VALUES_FIELD_NUMBER = 1;
    private static final ItemList DEFAULT_INSTANCE =
              new ItemList();
    /**
     * Every new instance holds the same static s0_2.g reference here until a mutator replaces it.
     */
    private com.google.protobuf.N_2 values_ =
                  com.google.protobuf.s0_2.g;

    static {
        // Textual order makes DEFAULT_INSTANCE non-null by the time this runs.
        com.google.protobuf.F_2.x(ItemList.class, DEFAULT_INSTANCE);
    }

    public static void addValues(ItemList itemList, Item2 value) {
        // A null value throws NullPointerException here, before values_ is touched.
        value.getClass();
        com.google.protobuf.N_2 tmp =
                  itemList.values_;
        // copy the shared list before the first change
        if (!((com.google.protobuf.b)tmp).d) {
            itemList.values_ =
                      com.google.protobuf.F_2.s(tmp);
        }
        itemList.values_.add(value);
    }
    public static void addAllValues(
              ItemList itemList, Iterable values) {
        com.google.protobuf.N_2 tmp =
                  itemList.values_;
        if (!((com.google.protobuf.b)tmp).d) {
            itemList.values_ =
                      com.google.protobuf.F_2.s(tmp);
        }
        com.google.protobuf.a_2.h(
                  values, itemList.values_);
    }
    public static void removeValues(ItemList itemList, int index) {
        com.google.protobuf.N_2 tmp =
                  itemList.values_;
        if (!((com.google.protobuf.b)tmp).d) {
            itemList.values_ =
                      com.google.protobuf.F_2.s(tmp);
        }
        itemList.values_.remove(index);
    }
    public static ItemList getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
    public static ItemListBuilder newBuilder() {
        // The cast throws ClassCastException unless l() returns an ItemListBuilder, the type that
        // case 4 of m creates.
        return (ItemListBuilder) DEFAULT_INSTANCE.l();
    }
    public final Item2 getValues(int index) {
        return (Item2) values_.get(index);
    }
    public final int getValuesCount() {
        return values_.size();
    }
    @Override
    public final List getValuesList() {
        // Unlike ItemListBuilder, this hands out values_ itself. A list a caller holds stops
        // tracking this message once a mutator swaps in a new one.
        return values_;
    }

    // Message-lite dispatch: the index selects message info, a new instance,
    // a builder, the default instance or the shared parser.
    @Override
    public final Object m(
              int methodToDispatch) {
        // Any ordinal without a case falls through to the UnsupportedOperationException at the
        // end.
        switch (support.MethodOrdinals.ordinal(methodToDispatch)) {
            case 2: {
                Object[] os = new Object[] {
                    "values_", Item2.class
                };
                ItemList instance = DEFAULT_INSTANCE;
                return new com.google.protobuf.t0_2(
                          instance, "", os);
            }
            case 4: {
                return new ItemListBuilder(DEFAULT_INSTANCE);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 3: {
                return new ItemList();
            }
            case 0: {
                return (byte) 1;
            }
            case 1: {
                return null;
            }
            case 6: {
                // The volatile read skips the lock once PARSER is set, and the second read inside
                // the lock stops two threads each creating an E_2.
                com.google.protobuf.p0_2 p = PARSER;
                if (p == null) {
                    synchronized (ItemList.class) {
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
