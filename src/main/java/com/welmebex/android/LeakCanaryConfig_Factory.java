/*
 * Supplies LeakCanaryConfig objects. create always returns one shared factory, held in a holder
 * class that loads lazily. get and newInstance build a new LeakCanaryConfig on every call.
 */
package com.welmebex.android;

import dagger.internal.Factory;

public final class LeakCanaryConfig_Factory implements Factory<LeakCanaryConfig> {
  @Override
  public LeakCanaryConfig get() {
    return newInstance();
  }

  public static LeakCanaryConfig_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LeakCanaryConfig newInstance() {
    return new LeakCanaryConfig();
  }

  private static final class InstanceHolder {
    private static final LeakCanaryConfig_Factory INSTANCE = new LeakCanaryConfig_Factory();
  }
}
