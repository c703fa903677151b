package com.draralia.fruittiles;

public final class BuildConfig {
  public static final boolean DEBUG = false;
}
