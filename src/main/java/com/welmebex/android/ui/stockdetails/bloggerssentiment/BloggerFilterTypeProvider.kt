/*
 * Returns, on each call, the filter type stored in the dialog's arguments under a fixed key, cast
 * back to FilterType.
 */
package com.welmebex.android.ui.stockdetails.bloggerssentiment

class BloggerFilterTypeProvider(
    private val dialog: BloggerSentimentFilterDialog
) : () -> BloggerSentimentFilterDialog.FilterType {
    override fun invoke(): BloggerSentimentFilterDialog.FilterType {
        return dialog.requireArguments().getSerializable("blogger_sentiment_filter_type") as BloggerSentimentFilterDialog.FilterType
    }
}
