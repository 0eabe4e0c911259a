package com.mm.nhjt;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
