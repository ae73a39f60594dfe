package app.injection3;

/**
 * Maps index to an InjectorFactorySwitch case, and the mapping is not the identity: index 0 yields 15
 * and index 2 yields 0. Any index outside 0 to 13, negatives included, falls through to the
 * default and yields 7.
 */
public final class IntProviderSwitch implements dagger.internal.Provider {
    public final int index;

    public IntProviderSwitch(dagger.android.AndroidInjector injectorSource, int index) {
        this.index = index;
    }

    @Override
    public final Object get() {
        switch (this.index) {
            case 0:
                return new InjectorFactorySwitch(15);
            case 1:
                return new InjectorFactorySwitch(6);
            case 2:
                return new InjectorFactorySwitch(0);
            case 3:
                return new InjectorFactorySwitch(1);
            case 4:
                return new InjectorFactorySwitch(5);
            case 5:
                return new InjectorFactorySwitch(8);
            case 6:
                return new InjectorFactorySwitch(10);
            case 7:
                return new InjectorFactorySwitch(13);
            case 8:
                return new InjectorFactorySwitch(11);
            case 9:
                return new InjectorFactorySwitch(12);
            case 10:
                return new InjectorFactorySwitch(9);
            case 11:
                return new InjectorFactorySwitch(16);
            case 12:
                return new InjectorFactorySwitch(2);
            case 13:
                return new InjectorFactorySwitch(3);
            default:
                return new InjectorFactorySwitch(7);
        }
    }
}
