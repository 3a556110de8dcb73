/*
 * Memberless base type for UI states; Loading and Success extend it.
 */
package app.mainnav;

public abstract class UiState {
}
