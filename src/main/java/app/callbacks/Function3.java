package app.callbacks;

import functions.FunctionMarker;

/**
 * Three-argument callback; callers cast the untyped Object result themselves.
 */
public interface Function3 extends FunctionMarker {
   Object invoke(Object first, Object second, Object third);
}
