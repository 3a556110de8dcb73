/*
 * Static logging entry point. tag stores the given tag in the thread-local of every sink in
 * activeSinks and returns the one shared logEntry. With no active sinks it only returns logEntry.
 */
package app.compose.runtime;

import java.util.ArrayList;

public abstract class Log2 {

	public static final ArrayList listeners = new ArrayList();
	public static volatile FeedRepository[] activeSinks = new FeedRepository[0];
	public static final LogEntry logEntry = new LogEntry(0);

	public static LogEntry tag(String tag) {
		// Reads the volatile array once, so a concurrent replacement of activeSinks does not
		// affect this loop.
		for (FeedRepository feedRepository : activeSinks) {
			feedRepository.currentTag.set(tag);
		}
		return logEntry;
	}

	/**
	 * Reading the static field forces Log2's static initialization to run.
	 */
	public static void ensureInit() {
		logEntry.getClass();
	}
}
