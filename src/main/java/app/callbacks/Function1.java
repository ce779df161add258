package app.callbacks;

import functions.FunctionMarker;

/**
 * One-argument callback; callers cast the untyped Object result themselves.
 */
public interface Function1 extends FunctionMarker {
   Object invoke(Object argument);
}
