/*
 * Moves the news article screen's arguments, an id, an optional slug and an optional list item,
 * into a Bundle and back. fromBundle reads each key only if it is present, and the way newsItem is
 * stored depends on the interfaces that NewsListItemModel implements.
 */
package com.welmebex.android.ui.news

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.welmebex.android.models.BaseNewsListModel.NewsListItemModel
import java.io.Serializable

/**
 * Every field has a default. An empty bundle gives articleId 0, articleSlug null and newsItem null.
 */
data class NewsArticleFragmentArgs(
  val articleId: Int = 0,
  val articleSlug: String? = null,
  val newsItem: NewsListItemModel? = null
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("articleId", this.articleId)
    // A null slug is still written as a present key, and fromBundle reads it back as null, which
    // gives the same result as a missing key.
    result.putString("articleSlug", this.articleSlug)
    // Parcelable is checked first, so Serializable is used only when NewsListItemModel is not
    // Parcelable. If the type implements neither, no newsItem key is written at all.
    if (Parcelable::class.java.isAssignableFrom(NewsListItemModel::class.java)) {
      result.putParcelable("newsItem", this.newsItem as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(NewsListItemModel::class.java)) {
      result.putSerializable("newsItem", this.newsItem as Serializable?)
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): NewsArticleFragmentArgs {
      bundle.setClassLoader(NewsArticleFragmentArgs::class.java.classLoader)
      val __articleId : Int
      if (bundle.containsKey("articleId")) {
        __articleId = bundle.getInt("articleId")
      } else {
        __articleId = 0
      }
      val __articleSlug : String?
      if (bundle.containsKey("articleSlug")) {
        __articleSlug = bundle.getString("articleSlug")
      } else {
        __articleSlug = null
      }
      val __newsItem : NewsListItemModel?
      if (bundle.containsKey("newsItem")) {
        if (Parcelable::class.java.isAssignableFrom(NewsListItemModel::class.java) ||
            Serializable::class.java.isAssignableFrom(NewsListItemModel::class.java)) {
         // bundle.get returns the stored object without a type. The nullable cast restores
         // NewsListItemModel and lets a stored null pass through.
         __newsItem = bundle.get("newsItem") as NewsListItemModel?
        } else {
          // This branch runs only if NewsListItemModel implements neither interface while the
          // bundle still has a newsItem key.
          throw UnsupportedOperationException(NewsListItemModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __newsItem = null
      }
      return NewsArticleFragmentArgs(__articleId, __articleSlug, __newsItem)
    }
  }
}
