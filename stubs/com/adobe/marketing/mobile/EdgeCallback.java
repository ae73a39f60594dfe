/*
 * Stand-in for the Adobe Experience Platform Edge SDK's EdgeCallback (com.adobe.marketing.mobile:edge),
 * which this build does not get from Maven: told the handles of an Edge request's response.
 */
package com.adobe.marketing.mobile;

import java.util.List;

public interface EdgeCallback {
    void onComplete(List<Object> handles);
}
