/*
 * Stand-in for the desugar runtime (com.google.devtools.build.android.desugar.runtime), a build
 * tool's artifact left in the decompiled code, not a library. Here: prints the stack trace.
 */
package com.google.devtools.build.android.desugar.runtime;

public final class ThrowableExtension {
    private ThrowableExtension() {
    }

    public static void printStackTrace(Throwable throwable) {
        throwable.printStackTrace();
    }
}
