/*
 * Provides static argument checks that throw at once on bad input, plus shared single instances of
 * helper objects created when the class loads.
 */
package rx;

import app.adapters.ComponentAdapter;
import app.dashboard.MultiCallback;
import app.di.component.EncoderHelper;
import app.errors.ErrorMapper;
import app.filter.SortComparator;
import io.reactivex.functions.BiFunction;
import app.profile2.DispatchingHandler;
import app.search.Observer;
import app.search.SearchRepository;
import app.subscription.ActiveSubscriptionMapper;
import app.transform.AppHelper;

public abstract class Preconditions {
    /**
     * Each constant is one instance created at class load and shared by all users; HASH_FUNCTION
     * is the ConstantSupplier of kind 0, whose call() returns null.
     */
    public static final AppHelper ERROR_HANDLER = new AppHelper(22);
    public static final SortComparator NOTHING_ACTION = new SortComparator(22);
    public static final DispatchingHandler SIZE_FUNCTION = new DispatchingHandler(22);
    public static final ComponentAdapter COMPARE_FUNCTION = new ComponentAdapter(22);
    public static final EncoderHelper OBJECT_MAPPER = new EncoderHelper(13);
    public static final ConstantSupplier HASH_FUNCTION = new ConstantSupplier(0);
    public static final ActiveSubscriptionMapper TRUE_PREDICATE = new ActiveSubscriptionMapper(22);
    public static final Observer IDENTITY_FUNCTION = new Observer(1);
    public static final ErrorMapper NOTIFICATION_MAPPER = new ErrorMapper();
    public static final SearchRepository NULL_SUPPLIER = new SearchRepository(22);

    /**
     * Equality here is null-safe: two nulls are equal, and a null first argument equals nothing
     * else.
     */
    public static boolean objectsEqual(Object obj, Object obj2) {
        return obj == obj2 || (obj != null && obj.equals(obj2));
    }

    public static void requireNonNull(Object obj, String str) {
        if (obj == null) {
            throw new NullPointerException(str);
        }
    }

    /**
     * Zero counts as invalid; for example, requirePositive(0, "count") throws "count > 0 required
     * but it was 0".
     */
    public static void requirePositive(int i, String str) {
        if (i <= 0) {
            throw new IllegalArgumentException(str + " > 0 required but it was " + i);
        }
    }

    public static void requirePositiveLong(long j, String str) {
        if (j <= 0) {
            throw new IllegalArgumentException(str + " > 0 required but it was " + j);
        }
    }

    /**
     * The function is null-checked before wrapping, so a null argument fails here with "f is
     * null".
     */
    public static MultiCallback wrapAction(BiFunction biCombiner) {
        requireNonNull(biCombiner, "f is null");
        return new MultiCallback(biCombiner, 24);
    }
}
