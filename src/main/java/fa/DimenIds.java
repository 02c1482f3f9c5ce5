/*
 * Holds two consecutive int constants that callers inline when compiled.
 */
package fa;

public final class DimenIds {
    public static final int resIdA = 2131623936;
    public static final int resIdB = 2131623937;
}
