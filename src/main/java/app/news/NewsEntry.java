/*
 * Abstract type whose only member is one shared, non-null Companion instance.
 */
package app.news;

import org.jetbrains.annotations.NotNull;

public abstract class NewsEntry {
    @NotNull
    public static final NewsEntryCompanion Companion = new NewsEntryCompanion();
}
