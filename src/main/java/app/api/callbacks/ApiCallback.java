/*
 * Callback contract for an API call, with a start hook, a failure hook taking the Throwable, and
 * two hooks that receive success data.
 */
package app.api.callbacks;

import state.ResultData;
import state.SuccessResponse;

public interface ApiCallback {

    void onInitApiCall();

    void onApiFailure(Throwable t);

    void onApiSuccess(SuccessResponse response);
    void onApiResult(ResultData data);
}
