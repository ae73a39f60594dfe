/*
 * List view over the collection stored under one key in a SerializedSet's map, which keeps the map
 * in step with whether that collection is empty. Adding the first element puts the key and
 * collection into the map through addToMap. A removal that leaves the collection empty drops the
 * key through removeFromMapIfEmpty. Sub-lists share the backing collection and send both map
 * updates to their top-level list, whose collection is the one stored. Calls that touch the
 * collection first run refreshDelegate, directly or through size(). This lets the view pick up a
 * collection placed in the map later, and makes sub-lists fail fast once their parent's collection
 * has been swapped.
 */
package app.ui5;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Objects;
import java.util.RandomAccess;

public class MapValueList extends AbstractCollection implements List {
    /**
     * owner and root are set to the same SerializedSet. root.map receives the key, and owner is
     * passed on to sub-lists.
     */
    public final SerializedSet owner;
    public final SerializedSet root;
    public final Object key;
    /**
     * Not final, because refreshDelegate can replace it with the collection the map holds for key.
     */
    public Collection delegate;
    public final MapValueList parent;
    /**
     * The parent's collection as captured at construction. refreshDelegate compares against it to
     * detect that the parent has switched collections.
     */
    public final Collection parentDelegate;
    public MapValueList(SerializedSet serializedSet, Object key, List delegate, MapValueList parent) {
        this.owner = serializedSet;
        this.root = serializedSet;
        this.key = key;
        this.delegate = delegate;
        this.parent = parent;
        this.parentDelegate = parent == null ? null : parent.delegate;
    }

    @Override
    public final boolean add(Object obj) {
        refreshDelegate();
        // Emptiness is checked before the add, so only the step from empty to one element
        // registers the key in the map.
        boolean isEmpty = this.delegate.isEmpty();
        boolean add = this.delegate.add(obj);
        if (add) {
            if (isEmpty) {
                addToMap();
            }
            return true;
        }
        return add;
    }

    @Override
    public final int size() {
        refreshDelegate();
        return this.delegate.size();
    }

    @Override
    public final boolean addAll(Collection collection) {
        // An empty argument returns false without refreshing or touching the map.
        if (collection.isEmpty()) {
            return false;
        }
        // size() also refreshes the delegate. A previous size of 0 means the key must now be
        // registered.
        int size = size();
        boolean addAll = this.delegate.addAll(collection);
        if (addAll) {
            this.delegate.size();
            if (size == 0) {
                addToMap();
                return true;
            }
            return addAll;
        }
        return addAll;
    }

    @Override
    public final boolean contains(Object obj) {
        refreshDelegate();
        return this.delegate.contains(obj);
    }

    @Override
    public final boolean containsAll(Collection collection) {
        refreshDelegate();
        return this.delegate.containsAll(collection);
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality and hashing follow the backing collection, so the view equals whatever that
        // collection equals.
        if (obj == this) {
            return true;
        }
        refreshDelegate();
        return this.delegate.equals(obj);
    }

    @Override
    public final int hashCode() {
        refreshDelegate();
        return this.delegate.hashCode();
    }

    @Override
    public final String toString() {
        refreshDelegate();
        return this.delegate.toString();
    }

    @Override
    public final Iterator iterator() {
        refreshDelegate();
        return new CustomerCallback(this);
    }

    @Override
    public final boolean remove(Object obj) {
        refreshDelegate();
        boolean remove = this.delegate.remove(obj);
        if (remove) {
            removeFromMapIfEmpty();
            return true;
        }
        return remove;
    }

    @Override
    public final boolean removeAll(Collection collection) {
        if (collection.isEmpty()) {
            return false;
        }
        size();
        boolean removeAll = this.delegate.removeAll(collection);
        if (removeAll) {
            this.delegate.size();
            removeFromMapIfEmpty();
            return true;
        }
        return removeAll;
    }

    @Override
    public final boolean retainAll(Collection collection) {
        // A null argument throws before any change. An empty argument empties the list and so
        // drops the key.
        Objects.requireNonNull(collection);
        size();
        boolean retainAll = this.delegate.retainAll(collection);
        if (retainAll) {
            this.delegate.size();
            removeFromMapIfEmpty();
            return true;
        }
        return retainAll;
    }

    @Override
    public final void clear() {
        // Clearing a list that is already empty leaves the map untouched.
        if (size() == 0) {
            return;
        }
        this.delegate.clear();
        removeFromMapIfEmpty();
    }

    @Override
    public final boolean addAll(int i, Collection collection) {
        if (collection.isEmpty()) {
            return false;
        }
        int size = size();
        boolean addAll = ((List) this.delegate).addAll(i, collection);
        if (addAll) {
            this.delegate.size();
            if (size == 0) {
                addToMap();
                return true;
            }
            return addAll;
        }
        return addAll;
    }

    @Override
    public final Object get(int i) {
        refreshDelegate();
        return ((List) this.delegate).get(i);
    }

    @Override
    public final Object set(int i, Object obj) {
        refreshDelegate();
        // Replacing an element keeps the size the same, so the map entry needs no update.
        return ((List) this.delegate).set(i, obj);
    }

    @Override
    public final void add(int i, Object obj) {
        refreshDelegate();
        boolean isEmpty = this.delegate.isEmpty();
        ((List) this.delegate).add(i, obj);
        if (isEmpty) {
            addToMap();
        }
    }

    @Override
    public final Object remove(int i) {
        refreshDelegate();
        Object remove = ((List) this.delegate).remove(i);
        // An invalid index throws from the backing list before this line, leaving the map as it
        // was.
        removeFromMapIfEmpty();
        return remove;
    }

    @Override
    public final int indexOf(Object obj) {
        refreshDelegate();
        return ((List) this.delegate).indexOf(obj);
    }

    @Override
    public final int lastIndexOf(Object obj) {
        refreshDelegate();
        return ((List) this.delegate).lastIndexOf(obj);
    }

    @Override
    public final ListIterator listIterator() {
        refreshDelegate();
        return new ActivityViewModel(this);
    }

    @Override
    public final ListIterator listIterator(int i) {
        refreshDelegate();
        return new ActivityViewModel(this, i);
    }

    @Override
    public final List subList(int fromIndex, int toIndex) {
        refreshDelegate();
        List subList = ((List) this.delegate).subList(fromIndex, toIndex);
        // Using the parent when there is one means a sub-list of a sub-list links to the top-level
        // list, so chains built here stay one level deep.
        MapValueList ancestor = this.parent;
        if (ancestor == null) {
            ancestor = this;
        }
        // Backing sub-lists that are RandomAccess get the FavoritesViewModel variant; both
        // variants share owner and key.
        return subList instanceof RandomAccess ? new FavoritesViewModel(this.owner, key, subList, ancestor) : new MapValueList(this.owner, key, subList, ancestor);
    }

    /**
     * The map always receives the top-level list's collection, never a sub-list view.
     */
    public final void addToMap() {
        MapValueList parentList = this.parent;
        if (parentList != null) {
            parentList.addToMap();
        } else {
            this.root.map.put(this.key, this.delegate);
        }
    }

    // Picks up the map's current collection, or fails if the parent list's collection was replaced.
    public final void refreshDelegate() {
        MapValueList parentList = this.parent;
        if (parentList != null) {
            parentList.refreshDelegate();
            if (this.parent.delegate != this.parentDelegate) {
                throw new ConcurrentModificationException();
            }
        } else if (this.delegate.isEmpty()) {
            Object obj = this.root.map.get(this.key);
            if (obj != null) {
                this.delegate = (Collection) obj;
            }
        }
    }

    /**
     * For a sub-list, the whole top-level collection must be empty; emptying one range alone keeps
     * the key.
     */
    public final void removeFromMapIfEmpty() {
        MapValueList parentList = this.parent;
        if (parentList != null) {
            parentList.removeFromMapIfEmpty();
        } else if (this.delegate.isEmpty()) {
            this.root.map.remove(this.key);
        }
    }
}
