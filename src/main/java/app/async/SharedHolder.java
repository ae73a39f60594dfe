/*
 * Enum with no constants; it only holds a shared FeatureFlag built with 0.
 */
package app.async;

     public enum SharedHolder {
        ;

        public static final FeatureFlag defaultLimit = new FeatureFlag( 0 );
    }
