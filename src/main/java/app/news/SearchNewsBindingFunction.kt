/*
 * Stateless function object that binds an existing view to SearchBarBinding.
 */
package app.news

import android.view.View
import app.databinding.SearchBarBinding

object SearchNewsBindingFunction : (View) -> SearchBarBinding {
    override fun invoke(view: View): SearchBarBinding {
        return SearchBarBinding.bind(view)
    }
}
