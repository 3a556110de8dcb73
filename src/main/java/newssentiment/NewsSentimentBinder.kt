/*
 * A function object that binds an existing view to the news sentiment fragment's binding.
 */
package newssentiment

import android.view.View
import databinding.NewsSentimentFragmentBinding

object NewsSentimentBinder : Function1<View, NewsSentimentFragmentBinding> {
    override fun invoke(view: View) : NewsSentimentFragmentBinding = NewsSentimentFragmentBinding.bind(view)
}
