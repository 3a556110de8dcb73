/*
 * Carries the two required string arguments of the news topic screen and converts them to and from
 * a Bundle under the keys topic and topicLabel. Because toBundle writes exactly the keys that
 * fromBundle reads, a round trip yields an equal instance.
 */
package com.welmebex.android.ui.news

import android.os.Bundle
import androidx.navigation.NavArgs

public data class NewsTopicFragmentArgs(
  public val topic: String,
  public val topicLabel: String,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("topic", this.topic)
    result.putString("topicLabel", this.topicLabel)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): NewsTopicFragmentArgs {
      // The class loader is set before any read, so the Bundle unpacks its contents with this
      // class's loader.
      bundle.setClassLoader(NewsTopicFragmentArgs::class.java.classLoader)
      val __topic : String?
      if (bundle.containsKey("topic")) {
        __topic = bundle.getString("topic")
        if (__topic == null) {
          throw IllegalArgumentException("Argument \"topic\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"topic\" is missing and does not have an android:defaultValue")
      }
      val __topicLabel : String?
      if (bundle.containsKey("topicLabel")) {
        __topicLabel = bundle.getString("topicLabel")
        if (__topicLabel == null) {
          throw IllegalArgumentException("Argument \"topicLabel\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"topicLabel\" is missing and does not have an android:defaultValue")
      }
      return NewsTopicFragmentArgs(__topic, __topicLabel)
    }
  }
}
