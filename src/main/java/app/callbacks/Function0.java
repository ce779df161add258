/*
 * Callback contract that takes no arguments and returns an untyped Object result.
 */
package app.callbacks;

import kotlin.Function;

public interface Function0 extends Function<Object> {
   Object invoke();
}
