/*
 * Callback interface with one method taking a boolean enabled flag.
 */
package app.consent;

public interface BooleanCallback {
  public void onEnabledChanged(boolean enabled);

}
