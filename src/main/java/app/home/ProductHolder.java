/*
 * Carries one HomeFragment reference in a single final field.
 */
package app.home;

public final class ProductHolder {
   public final HomeFragment product;

   public ProductHolder(HomeFragment product) {
      this.product = product;
   }
}
