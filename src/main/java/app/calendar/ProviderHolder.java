/*
 * Exposes one shared LoadRangeMapContinuation instance as the static Companion.
 */
package app.calendar;

import org.jetbrains.annotations.NotNull;

public abstract class ProviderHolder {
	
	@NotNull
	public static final LoadRangeMapContinuation Companion = new LoadRangeMapContinuation();
}
