/*
 * View holder for the end-of-feed row, passing its binding to BindingViewHolder2.
 */
package newslist

import app.databinding.NewsEndOfFeedItemBinding

class BindingViewHolder(binder: NewsEndOfFeedItemBinding) : BindingViewHolder2(binder)
