package app.address.util;

import com.solvelia.ui.categories.CategoriesModel;
import com.solvelia.ui.categories.Children;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;
import kotlin.text.StringsKt;

public final class OrderHintComparator implements Comparator {
    public final int kind;

    public OrderHintComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                CategoriesModel categoriesModel = (CategoriesModel) obj;
                CategoriesModel categoriesModel2 = (CategoriesModel) obj2;
                // Two hints that both fail to parse are both null, so they compare as equal.
                return ComparisonsKt.compareValues(StringsKt.toDoubleOrNull(categoriesModel.getOrderHint()), StringsKt.toDoubleOrNull(categoriesModel2.getOrderHint()));
            default:
                Children children = (Children) obj;
                Children children2 = (Children) obj2;
                return ComparisonsKt.compareValues(StringsKt.toDoubleOrNull(children.getOrderHint()), StringsKt.toDoubleOrNull(children2.getOrderHint()));
        }
    }
}
