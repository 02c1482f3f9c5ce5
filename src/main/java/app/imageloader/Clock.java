/*
 * Supplies the current wall-clock time in milliseconds through one shared instance that reads a
 * static provider function.
 */
package app.imageloader;

import kotlin.jvm.functions.Function0;

public final class Clock {

    public static final Clock instance = new Clock();
    private static Function0<Long> nowProvider = CurrentTimeMillis.INSTANCE;

    public final long currentTimeMillis() {
        return nowProvider.invoke();
    }

    private Clock() {
    }
}
