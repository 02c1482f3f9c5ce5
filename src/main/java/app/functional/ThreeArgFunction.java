/*
 * Callback type that takes three arguments and returns R, typed as a Kotlin Function.
 */
package app.functional;

import kotlin.Function;

public interface ThreeArgFunction<P1, P2, P3, R> extends Function<R> {

    R invoke(P1 p1, P2 p2, P3 p3);
}
