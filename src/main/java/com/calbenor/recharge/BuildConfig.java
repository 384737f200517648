package com.calbenor.recharge;

public final class BuildConfig {
  public static final boolean DEBUG = false;
}
