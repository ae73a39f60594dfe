package kotlin.collections;

import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.SortedMap;

import kotlin.Pair;
import kotlin.PublishedApi;
import kotlin.SinceKotlin;
import kotlin.sequences.Sequence;

import org.jetbrains.annotations.NotNull;

/**
 * Facade that forwards each call to the part class holding its implementation.
 */
public final class MapsKt extends MapsKt___MapsKt {
    /**
     * Holds only static forwarders and is never instantiated.
     */
    private MapsKt() {}

    @NotNull
    public static Sequence asSequence(@NotNull Map map) {
        return MapsKt___MapsKt.asSequence(map);
    }

    /**
     * Published members are referenced from inlined public code, so their names and signatures
     * must stay unchanged.
     */
    @PublishedApi
    @SinceKotlin(version = "1.3")
    @NotNull
    public static Map build(@NotNull Map map) {
        return MapsKt__MapsJVMKt.build(map);
    }

    @PublishedApi
    @SinceKotlin(version = "1.3")
    @NotNull
    public static Map createMapBuilder() {
        return MapsKt__MapsJVMKt.createMapBuilder();
    }

    @PublishedApi
    @SinceKotlin(version = "1.3")
    @NotNull
    public static Map createMapBuilder(int capacity) {
        return MapsKt__MapsJVMKt.createMapBuilder(capacity);
    }

    @NotNull
    public static Map emptyMap() {
        return MapsKt__MapsKt.emptyMap();
    }

    /**
     * Throws NoSuchElementException for an absent key unless the map was given a default.
     */
    @SinceKotlin(version = "1.1")
    public static Object getValue(@NotNull Map map, Object key) {
        return MapsKt__MapsKt.getValue(map, key);
    }

    @NotNull
    public static HashMap hashMapOf(@NotNull Pair... pairs) {
        return MapsKt__MapsKt.hashMapOf(pairs);
    }

    /**
     * Returns a capacity big enough to hold expectedSize entries without rehashing.
     */
    @PublishedApi
    public static int mapCapacity(int expectedSize) {
        return MapsKt__MapsJVMKt.mapCapacity(expectedSize);
    }

    @NotNull
    public static Map mapOf(@NotNull Pair pair) {
        return MapsKt__MapsJVMKt.mapOf(pair);
    }

    @NotNull
    public static Map mapOf(@NotNull Pair... pairs) {
        return MapsKt__MapsKt.mapOf(pairs);
    }

    @NotNull
    public static Map mutableMapOf(@NotNull Pair... pairs) {
        return MapsKt__MapsKt.mutableMapOf(pairs);
    }

    /**
     * Builds a new map, and on a shared key the entry from other wins.
     */
    @NotNull
    public static Map plus(@NotNull Map map, @NotNull Map other) {
        return MapsKt__MapsKt.plus(map, other);
    }

    @NotNull
    public static Map plus(@NotNull Map map, @NotNull Pair pair) {
        return MapsKt__MapsKt.plus(map, pair);
    }

    @NotNull
    public static List toList(@NotNull Map map) {
        return MapsKt___MapsKt.toList(map);
    }

    /**
     * When keys repeat, the last pair wins.
     */
    @NotNull
    public static Map toMap(@NotNull Iterable iterable) {
        return MapsKt__MapsKt.toMap(iterable);
    }

    @NotNull
    public static Map toMap(@NotNull Iterable iterable, @NotNull Map destination) {
        return MapsKt__MapsKt.toMap(iterable, destination);
    }

    @SinceKotlin(version = "1.1")
    @NotNull
    public static Map toMap(@NotNull Map map) {
        return MapsKt__MapsKt.toMap(map);
    }

    @SinceKotlin(version = "1.1")
    @NotNull
    public static Map toMutableMap(@NotNull Map map) {
        return MapsKt__MapsKt.toMutableMap(map);
    }

    /**
     * Keys must be mutually Comparable, or natural ordering fails.
     */
    @NotNull
    public static SortedMap toSortedMap(@NotNull Map map) {
        return MapsKt__MapsJVMKt.toSortedMap(map);
    }

    @NotNull
    public static SortedMap toSortedMap(@NotNull Map map, @NotNull Comparator comparator) {
        return MapsKt__MapsJVMKt.toSortedMap(map, comparator);
    }
}
