/*
 * Fills a switch lookup table with case numbers 1, 2 and 3 at indexes 0, 1 and 2, each store
 * wrapped in a NoSuchFieldError guard. Any entries past index 2 stay 0.
 */
package app.order.enums;

public abstract class DriverTypeSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    public DriverTypeSwitchMap() {
    }

    static {
        int[] mapping = new int[DriverType.values().length];
        try {
            DriverType driverType = DriverType.DRIVER;
            mapping[0] = 1;
        } catch (NoSuchFieldError ex0) {}
        try {
            DriverType driverType = DriverType.DRIVER;
            mapping[1] = 2;
        } catch (NoSuchFieldError ex0) {}
        try {
            DriverType driverType = DriverType.DRIVER;
            mapping[2] = 3;
        } catch (NoSuchFieldError ex0) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
