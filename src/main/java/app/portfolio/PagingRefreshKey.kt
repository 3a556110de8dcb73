package app.portfolio

import androidx.paging.PagingState

/**
 * The refresh key of a source whose pages are numbered one after another: the number of the page
 * closest to the anchor item position; null until something has been accessed.
 */
internal fun PagingState<Int, *>.anchorPageKey(): Int? = anchorPosition?.let { anchor ->
    closestPageToPosition(anchor)?.let { it.prevKey?.plus(1) ?: it.nextKey?.minus(1) }
}
