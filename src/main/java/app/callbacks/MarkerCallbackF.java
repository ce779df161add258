package app.callbacks;

import kotlin.Function;

/**
 * Marker type only; it declares no methods beyond kotlin.Function's.
 */
public interface MarkerCallbackF extends Function<Object> {
}
