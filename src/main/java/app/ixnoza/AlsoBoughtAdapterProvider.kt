package app.ixnoza

import com.welmebex.android.ui.stockdetails.ixnoza.IxnoZaFragment

class AlsoBoughtAdapterProvider(private val fragment: IxnoZaFragment) : () -> AlsoBoughtAdapter {
    override fun invoke(): AlsoBoughtAdapter {
        // Throws if the last-change filter is not stored yet, so create the adapter only after it
        // is loaded.
        return AlsoBoughtAdapter(
            fragment.viewLifecycleOwner,
            fragment.viewModel.filters.lastChange.get()!!,
            fragment.observer
        )
    }
}
