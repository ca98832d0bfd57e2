package com.example.test_sample;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
