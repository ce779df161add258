/*
 * Callback contract that takes three untyped arguments and returns an untyped Object result.
 */
package app.callbacks;

import kotlin.Function;

public interface Function3 extends Function<Object> {
   Object invoke(Object first, Object second, Object third);
}
