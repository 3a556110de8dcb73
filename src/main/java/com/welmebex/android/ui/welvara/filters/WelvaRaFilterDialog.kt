/*
 * Shows one of four filter layouts, picked by the type in the arguments, and persists the choice
 * through the injected GlobalFilterPrefs. onCreateView only inflates the binding. onViewCreated
 * then fills its filter from the matching preference with get(), and for MARKET also sets three
 * radio button labels. onDismiss sends the binding's filter back with set() on the same preference
 * and then calls super.onDismiss. That means every type goes through a get when the view is built
 * and a set when the dialog closes. Debug logs mark the dismiss and teardown callbacks.
 */
package com.welmebex.android.ui.welvara.filters

import android.content.DialogInterface
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.welmebex.android.R
import dagger.hilt.android.AndroidEntryPoint
import com.welmebex.android.databinding.GlobalMarketCapFilterDialogBinding
import com.welmebex.android.databinding.GlobalMarketSingleFilterDialogBinding
import com.welmebex.android.databinding.GlobalScoreSinceFilterDialogBinding
import com.welmebex.android.databinding.GlobalSectorFilterDialogBinding
import app.welvara.dialog.HiltWelvaRaDialogBase
import app.filters.GlobalFilterPrefs
import javax.inject.Inject

@AndroidEntryPoint
class WelvaRaFilterDialog : HiltWelvaRaDialogBase() {

    enum class FilterType {
        MARKET, TOP_SCORE_SINCE, MARKET_CAP, SECTOR
    }

    companion object {
        /**
         * Shared by newInstance and the lazy filterType; the value is read back with
         * getSerializable and cast to FilterType.
         */
        private const val KEY = "FILTER_TYPE"

        fun newInstance(type: FilterType): WelvaRaFilterDialog {
            val args = Bundle().apply { putSerializable(KEY, type) }
            return WelvaRaFilterDialog().apply { arguments = args }
        }
    }

    private var binding: ViewDataBinding? = null
    /**
     * Read once on first use; requireArguments() throws if the dialog was not built through
     * newInstance.
     */
    private val filterType: FilterType by lazy { requireArguments().getSerializable(KEY) as FilterType }
    /**
     * simpleName is null for anonymous or local classes, hence the fallback tag.
     */
    private val logTag = WelvaRaFilterDialog::class.simpleName ?: "Unspecified"

    @Inject
    lateinit var globalFilterPrefs: GlobalFilterPrefs

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // The when is exhaustive, so binding is non-null after it; no filter is set here, because
        // onViewCreated does that.
        binding = when (filterType) {
            FilterType.MARKET ->
                GlobalMarketSingleFilterDialogBinding.inflate(inflater, container, false)
            FilterType.TOP_SCORE_SINCE -> {
                DataBindingUtil.inflate<GlobalScoreSinceFilterDialogBinding>(
                    inflater, R.layout.global_score_since_filter_dialog, container,false)
            }
            FilterType.MARKET_CAP -> {
                GlobalMarketCapFilterDialogBinding.inflate(inflater, container, false)
            }
            FilterType.SECTOR -> {
                GlobalSectorFilterDialogBinding.inflate(inflater, container, false)
            }
        }
        // Gives data-binding expressions the view's lifecycle so they refresh only while this view
        // exists.
        binding!!.lifecycleOwner = viewLifecycleOwner
        // The return type is non-null View, so the root is taken from the binding that was just
        // assigned.
        return binding!!.root
    }


    override fun onDestroyView() {
        Log.d(logTag, "onDestroyView: ")
        super.onDestroyView()
        // Nulled after super.onDestroyView(), so a dismiss triggered inside that call still finds
        // the binding.
        binding = null
    }

    /**
     * Every branch calls super.onDismiss exactly once, after storing its filter.
     */
    override fun onDismiss(dialog: DialogInterface) {
        Log.d(logTag, "onDismiss: ")
        when (filterType) {
            FilterType.MARKET -> {
                // MARKET casts to a nullable type, so a null binding passes null to set() instead
                // of throwing.
                globalFilterPrefs.marketFilter.set((binding as GlobalMarketSingleFilterDialogBinding?)?.filter)
                super.onDismiss(dialog)
            }
            FilterType.TOP_SCORE_SINCE -> {
                (binding as GlobalScoreSinceFilterDialogBinding).run {
                    globalFilterPrefs.topScoreSinceFilter.set(filter)
                    super.onDismiss(dialog)
                }
            }
            FilterType.MARKET_CAP -> {
                (binding as GlobalMarketCapFilterDialogBinding).run {
                    globalFilterPrefs.marketCapFilter.set(filter)
                    super.onDismiss(dialog)
                }
            }
            FilterType.SECTOR -> {
                (binding as GlobalSectorFilterDialogBinding).run {
                    globalFilterPrefs.sectorFilter.set(filter)
                    super.onDismiss(dialog)
                }
            }
        }
    }

    /**
     * Runs after onCreateView, so binding is already inflated; the safe-call casts skip seeding
     * when it is null.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        when (filterType) {
            FilterType.MARKET -> {
                (binding as GlobalMarketSingleFilterDialogBinding?)?.run {
                    setFilter(globalFilterPrefs.marketFilter.get())
                    // Each label formats its string resource with a fixed escaped character
                    // sequence as the single argument; the other three types set no text.
                    rbUs.text = requireContext().getString(R.string.filter_us, "\uD83C\uDDFA\uD83C\uDDF8")
                    rbCanada.text = requireContext().getString(R.string.filter_ca, "\uD83C\uDDE8\uD83C\uDDE6")
                    rbUk.text = requireContext().getString(R.string.filter_uk, "\uD83C\uDDEC\uD83C\uDDE7")
                }

            }
            FilterType.TOP_SCORE_SINCE -> {
                (binding as GlobalScoreSinceFilterDialogBinding?)?.run {
                    // The remaining branches only seed the filter from the preference that
                    // onDismiss writes to.
                    setFilter(globalFilterPrefs.topScoreSinceFilter.get())
                }
            }
            FilterType.MARKET_CAP -> {
                (binding as GlobalMarketCapFilterDialogBinding?)?.run {
                    setFilter(globalFilterPrefs.marketCapFilter.get())
                }
            }
            FilterType.SECTOR -> {
                (binding as GlobalSectorFilterDialogBinding?)?.run {
                    setFilter(globalFilterPrefs.sectorFilter.get())
                }
            }
        }
    }
}
