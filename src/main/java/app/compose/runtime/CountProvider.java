/*
 * Contract for objects exposing a string value and an integer count.
 */
package app.compose.runtime;

public interface CountProvider {
	String getValue();

	int count();
}
