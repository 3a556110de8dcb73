/*
 * Abstract log sink holding a per-thread tag, which Log2.tag sets on every active sink.
 */
package app.compose.runtime;

public abstract class FeedRepository {
	public final ThreadLocal currentTag = new ThreadLocal();

	public abstract void log(String message, Object... args);
}
