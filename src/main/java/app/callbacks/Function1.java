/*
 * Callback contract that takes one untyped argument and returns an untyped Object result.
 */
package app.callbacks;

import kotlin.Function;

public interface Function1 extends Function<Object> {
   Object invoke(Object argument);
}
