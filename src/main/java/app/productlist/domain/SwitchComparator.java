/*
 * A Comparator whose rule is chosen by kind and taken from delegate. Kinds 0 and 2 call a
 * two-argument function and use its Number result as an int, and 1 orders SubOrders by a
 * DeliveryOrderType. Kinds 3 and 4 compare by rank or by a key comparator and fall back to a
 * second order on ties. Any other kind compares the values of two Map.Entry objects.
 */
package app.productlist.domain;

import core.mobile.order.model.DeliveryOrderType;
import core.mobile.order.model.SubOrder;
import core.mobile.order.viewstateconverter.FAOrderViewStateConverter;

import functions.PairFunction;

import java.util.Comparator;
import java.util.Map;

import keys.ItemKey;

import kotlin.jvm.functions.Function2;

import ordering.ComparatorSource;
import ordering.KeyComparator;
import ordering.RankedItem;

import ranking.RankOrdering;

public final class SwitchComparator implements Comparator{
    public final int kind;
    public final Object delegate;

    public SwitchComparator(Object delegate, int kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public final int compare(Object object, Object object1) {
        switch (this.kind) {
            case 0:
                // A non-Number result throws ClassCastException, and intValue truncates a
                // fractional result; for example, 3.7 becomes 3.
                return ((Number) ((PairFunction) this.delegate).invoke(object, object1)).intValue();
            case 1:
                return FAOrderViewStateConverter.compareByDeliveryOrderType((DeliveryOrderType) this.delegate, (SubOrder) object, (SubOrder) object1);
            case 2:
                return ((Number) ((Function2) this.delegate).invoke(object, object1)).intValue();
            case 3: {
                final RankOrdering ordering = (RankOrdering) this.delegate;
                final int n = Integer.compare(RankOrdering.rankOf((RankedItem) object), RankOrdering.rankOf((RankedItem) object1));
                int result;
                // Rank decides first; for example, ranks 1 and 2 give a negative result, and the
                // key comparator runs only when the ranks are equal.
                if (n == 0) {
                    result = ((ComparatorSource) ordering.comparatorSource).comparator().compare(((RankedItem) object).key, ((RankedItem) object1).key);
                } else {
                    result = n;
                }
                return result;
            }
            case 4: {
                final KeyComparator keyComparator = (KeyComparator) this.delegate;
                final ItemKey first = (ItemKey) object;
                final ItemKey second = (ItemKey) object1;
                final int result = keyComparator.compare(first, second);
                // When keyComparator reports a tie, the keys' values are compared with
                // compareWith.
                return result == 0 ? first.value.compareWith(second.value) : result;
            }
            default:
                // Entries are ordered by value only, so entries with equal values compare as 0
                // whatever their keys.
                return ((Comparator) this.delegate).compare(((Map.Entry) object).getValue(), ((Map.Entry) object1).getValue());
        }
    }
}
