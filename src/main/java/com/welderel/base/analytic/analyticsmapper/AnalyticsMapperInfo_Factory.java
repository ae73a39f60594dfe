/*
 * Dagger factory for AnalyticsMapperInfo: create hands out one shared factory from InstanceHolder,
 * while get and newInstance build a new AnalyticsMapperInfo on every call.
 */
package com.welderel.base.analytic.analyticsmapper;

import dagger.internal.Factory;

public final class AnalyticsMapperInfo_Factory implements Factory {
  public static AnalyticsMapperInfo_Factory create() {
    return AnalyticsMapperInfo_Factory.InstanceHolder.INSTANCE;
  }

  public static AnalyticsMapperInfo newInstance() {
    return new AnalyticsMapperInfo();
  }

  @Override
  public AnalyticsMapperInfo get() {
    return newInstance();
  }

  public static final class InstanceHolder {
    static final AnalyticsMapperInfo_Factory INSTANCE = new AnalyticsMapperInfo_Factory();

    private InstanceHolder() {
    }
  }
}
