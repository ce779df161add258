package app.callbacks;

import functions.FunctionMarker;

/**
 * Marker type only; it declares no methods beyond FunctionMarker's.
 */
public interface MarkerCallbackN extends FunctionMarker {
}
