/*
 * Adds the no-results section to the concatenated adapter when passed true and removes it when
 * passed false.
 */
package addsymbol

import androidx.recyclerview.widget.ConcatAdapter

import app.search.adapter.NoResultsAdapter

class ConcatAdapterToggle(val adapter: ConcatAdapter, val sectionAdapter: NoResultsAdapter): (Boolean) -> Unit {

    override fun invoke(b: Boolean) {
        if (b) {
            adapter.addAdapter(sectionAdapter)
        } else {
            adapter.removeAdapter(sectionAdapter)
        }
    }
}
