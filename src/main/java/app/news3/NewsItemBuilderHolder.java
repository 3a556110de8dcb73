/*
 * Holds the static NewsItemBuilder that createNewsItem requires to be non-null.
 */
package app.news3;

import org.jetbrains.annotations.NotNull;

public abstract class NewsItemBuilderHolder {

    @NotNull
    public static final NewsItemBuilder Companion = new NewsItemBuilder();
}
