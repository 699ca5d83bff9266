package com.syrotia.android;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.coloringbook.dinodrawingbook";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "dino";
    public static final int VERSION_CODE = 17;
    public static final String VERSION_NAME = "1.0.16";
}
