/*
 * Holds one shared SchedulerFactory, built with argument 6, as a static constant.
 */
package app.deleteaccount.ui;

import scheduler.SchedulerFactory;

public abstract class DeleteAccountConstants {
   public static final SchedulerFactory defaultMapper = new SchedulerFactory(6);
}
