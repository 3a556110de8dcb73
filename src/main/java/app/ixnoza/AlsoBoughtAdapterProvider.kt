package app.ixnoza

import com.welmebex.android.ui.stockdetails.ixnoza.IxnoZaFragment

class AlsoBoughtAdapterProvider(private val fragment: IxnoZaFragment) : () -> AlsoBoughtAdapter {
    override fun invoke(): AlsoBoughtAdapter {
        // Throws if lastChangeFilter has no data yet, so create the adapter only after the filter
        // is loaded.
        return AlsoBoughtAdapter(
            fragment.viewLifecycleOwner,
            fragment.viewModel.lastChangeFilter.value.data!!,
            fragment.observer
        )
    }
}
