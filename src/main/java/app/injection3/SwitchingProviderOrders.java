/*
 * Returns a new factory on each get call, chosen by the id fixed at construction and built from
 * the owner's component and self.
 */
package app.injection3;

public final class SwitchingProviderOrders implements dagger.internal.Provider {
   public final int providerId;
   public final OrderDetailInjector owner;

   public SwitchingProviderOrders(OrderDetailInjector owner, int providerId) {
      this.providerId = providerId;
      this.owner = owner;
   }

   @Override
   public final Object get() {
      Object result;
      // Ids 0 to 3 are reordered to SwitchingProviderFactory numbers 1, 3, 0 and 2, so the id and
      // the number passed on differ. For example, id 1 yields SwitchingProviderFactory with 3. Id
      // 4 gives ActivityInjectorFactory with 23, and any other id falls to default and gets
      // SwitchingProviderFactory with 4.
      switch(this.providerId) {
      case 0:
         result = new SwitchingProviderFactory(this.owner.component, this.owner.self, 1);
         break;
      case 1:
         result = new SwitchingProviderFactory(this.owner.component, this.owner.self, 3);
         break;
      case 2:
         result = new SwitchingProviderFactory(this.owner.component, this.owner.self, 0);
         break;
      case 3:
         result = new SwitchingProviderFactory(this.owner.component, this.owner.self, 2);
         break;
      case 4:
         result = new ActivityInjectorFactory(this.owner.component, this.owner.self, 23);
         break;
      default:
         result = new SwitchingProviderFactory(this.owner.component, this.owner.self, 4);
      }

      return result;
   }
}
