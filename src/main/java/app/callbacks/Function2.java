/*
 * Callback contract that takes two untyped arguments and returns an untyped Object result.
 */
package app.callbacks;

import kotlin.Function;

public interface Function2 extends Function<Object> {
   Object invoke(Object first, Object second);
}
