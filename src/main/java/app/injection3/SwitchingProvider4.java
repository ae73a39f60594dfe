/*
 * Returns a new factory on each get call, built from the owner's parent component and self and
 * chosen by the id fixed at construction.
 */
package app.injection3;

public final class SwitchingProvider4 implements dagger.internal.Provider {
   public final int providerId;
   public final DashBoardComponent owner;

   public SwitchingProvider4(DashBoardComponent owner, int providerId) {
      this.providerId = providerId;
      this.owner = owner;
   }

   @Override
   public final Object get() {
      int id = this.providerId;
      // Only id 0 gives MultiBindingFactory with 14; every other id, negatives included, gives
      // ActivityInjectorFactory with 13.
      if (id != 0) {
         return new ActivityInjectorFactory(this.owner.parentComponent, this.owner.self, 13);
      } else {
         return new MultiBindingFactory(this.owner.parentComponent, this.owner.self, 14);
      }
   }
}
