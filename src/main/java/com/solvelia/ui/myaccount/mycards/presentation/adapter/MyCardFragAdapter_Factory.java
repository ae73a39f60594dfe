/*
 * Supplies MyCardFragAdapter to Dagger with no dependencies: create() always returns one shared
 * factory, while each get() builds a fresh adapter through newInstance.
 */
package com.solvelia.ui.myaccount.mycards.presentation.adapter;

import dagger.internal.Factory;

public final class MyCardFragAdapter_Factory implements Factory {

   public static MyCardFragAdapter_Factory create() {
      return MyCardFragAdapter_Factory.InstanceHolder.INSTANCE;
   }

   public static MyCardFragAdapter newInstance() {
      return new MyCardFragAdapter();
   }

   @Override
   public MyCardFragAdapter get() {
      return newInstance();
   }

   /**
    * Holds the shared factory, which is created when this holder class is first initialized, on
    * first access to INSTANCE.
    */
   public static final class InstanceHolder {
      static final MyCardFragAdapter_Factory INSTANCE = new MyCardFragAdapter_Factory();

      private InstanceHolder() {}
   }
}
