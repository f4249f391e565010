package com.cydanix.hearthstonediy;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
