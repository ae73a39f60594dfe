package androidx.databinding;

/**
 * The app's binding component, which the data-binding compiler writes into this package for the
 * runtime's ViewDataBinding and DataBindingUtil. The app's binding adapters are all static, so it
 * hands out no adapter instances.
 */
public interface DataBindingComponent {
}
