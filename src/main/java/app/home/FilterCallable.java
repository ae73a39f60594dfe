/*
 * Collects SKU ids from the CategoryItem entries of a list when run as a Callable. call keeps only
 * the CategoryItem elements, in list order, and passes each one's children list to CollectionsKt.c
 * together with one shared accumulator list. It then hands that accumulator to one of two id
 * extractors, chosen by kind.
 */
package app.home;

import app.dashboard.items.CategoryItem;

import com.solvelia.core.base.BaseViewModel3;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.collections.CollectionsKt;

import viewmodel.HomeViewModel;

public final class FilterCallable implements Callable {

   /**
    * 0 selects SkuIds.extractSkuIds; any other value selects HomeViewModel.collectSkuIds.
    */
   public final int kind;
   public final List items;

    public FilterCallable(List items, BaseViewModel3 baseViewModel, int kind) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0:
                ArrayList matchingItems = new ArrayList();
                List sourceItems = this.items;
                // Elements of other types are dropped, and a list with no CategoryItem still
                // reaches the extractor with an empty accumulator; a null list throws
                // NullPointerException here.
                for (Object element : sourceItems) {
                    if (element instanceof CategoryItem) {
                        matchingItems.add(element);
                    }
                }
                ArrayList categoryItems = (ArrayList) matchingItems;
                ArrayList idSet = new ArrayList();
                Iterator it = categoryItems.iterator();
                while (it.hasNext()) {
                    CategoryItem item = (CategoryItem) it.next();
                    List children = item.children;
                    CollectionsKt.c(children, idSet);
                }
                return SkuIds.extractSkuIds(idSet);

            // Same filtering as kind 0, so kind 1, 2 or any other non-zero value ends here, and
            // only the final extractor differs.
            default:
                ArrayList filteredItems = new ArrayList();
                List allItems = this.items;
                for (Object candidate : allItems) {
                    if (candidate instanceof CategoryItem) {
                        filteredItems.add(candidate);
                    }
                }
                ArrayList categories = (ArrayList) filteredItems;
                ArrayList childrenIDSet = new ArrayList();
                Iterator iterator = categories.iterator();
                while (iterator.hasNext()) {
                    CategoryItem category = (CategoryItem) iterator.next();
                    List categoryChildren = category.children;
                    CollectionsKt.c(categoryChildren, childrenIDSet);
                }
                return HomeViewModel.collectSkuIds(childrenIDSet);
        }
    }
}
