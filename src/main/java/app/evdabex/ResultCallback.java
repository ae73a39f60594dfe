/*
 * Callback pair that receives either a failure message with an optional ErrorModel or a success
 * result.
 */
package app.evdabex;

import com.solvelia.model.ErrorModel;

public interface ResultCallback {
   void onFailure(String message, ErrorModel errorModel);

   void onSuccess(Object result);
}
