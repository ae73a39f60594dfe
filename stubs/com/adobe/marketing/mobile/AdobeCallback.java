/*
 * Stand-in for the Adobe Experience Platform Mobile SDK's AdobeCallback (com.adobe.marketing.mobile:core),
 * which this build does not get from Maven: the callback that the SDK's asynchronous getters
 * (identity URL variables and the like) answer through.
 */
package com.adobe.marketing.mobile;

public interface AdobeCallback<T> {

    /** Receives the value that the request produced. */
    void call(T value);
}
