package app.callbacks;

import functions.FunctionMarker;

/**
 * Callback that takes no arguments and returns an untyped Object.
 */
public interface Function0 extends FunctionMarker {
   Object invoke();
}
