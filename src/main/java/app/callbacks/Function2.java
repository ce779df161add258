package app.callbacks;

import functions.FunctionMarker;

/**
 * Two-argument callback; callers cast the untyped Object result themselves.
 */
public interface Function2 extends FunctionMarker {
   Object invoke(Object first, Object second);
}
