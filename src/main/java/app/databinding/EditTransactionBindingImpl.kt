/*
 * Binds an EditTransactionViewModel to the edit-transaction layout, filling the toolbar title,
 * company and ticker texts, a price-change view and a price text. Dirty bits in mDirtyFlags record
 * what changed: 0x2 when the view model is set, 0x1 when its stateFlow emits, and 0x8 for a full
 * invalidation. executeBindings takes and clears the bits. It uses mask 0xa (view model or full)
 * for the asset-based views and 0xb (any bit) for the stateFlow-based views, so a stateFlow
 * emission alone refreshes only the price views.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.ViewDataBindingKtx
import androidx.databinding.adapters.TextViewBindingAdapter
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import com.welmebex.android.R
import com.welmebex.android.entities.CurrencyType
import com.welmebex.android.models.AssetItem
import com.welmebex.android.models.DynamicStockChange
import com.welmebex.android.ui.setGoneIf
import com.welmebex.android.ui.setPriceText
import com.welmebex.android.ui.jalviria.edit.EditTransactionViewModel
import com.welmebex.android.ui.jalviria.list.JalviRiaViewModel
import app.stockdetail.overview.bindStockPriceChange
import kotlinx.coroutines.flow.StateFlow

class EditTransactionBindingImpl : EditTransactionBinding {

    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x8.
     */
    var mDirtyFlags: Long = -1L

    /**
     * mapBindings fills a 22-slot array: slot 0 is the root, slots 1 to 6 the bound views, and
     * slots 7 to 21 the id-only views listed in sViewsWithIds.
     */
    constructor(
        root: View,
        bindingComponent: DataBindingComponent?
    ) : this(
        bindingComponent, root, ViewDataBinding.mapBindings(
            bindingComponent,
            root,
            22,
            null,
            sViewsWithIds
        )
    )

    private constructor(
        bindingComponent: DataBindingComponent?,
        root: View,
        bindings: Array<Any?>
    ) : super(
        bindingComponent, root,
        (bindings[6] as MaterialButton),
        (bindings[1] as MaterialToolbar),
        (bindings[3] as TextView),
        (bindings[5] as TextView),
        (bindings[4] as TextView),
        (bindings[2] as TextView)
    ) {
        (bindings[0] as LinearLayout).setTag(null)
        // Clears the tags mapBindings used to locate these views, tags the root with this binding
        // and schedules the first full bind.
        this.mboundView6.setTag(null)
        this.toolbar.setTag(null)
        this.titleText.setTag(null)
        this.tvTransactionDateValue.setTag(null)
        this.tvTransactionPriceValue.setTag(null)
        this.uniteTvTransactionDateValue.setTag(null)
        setRootTag(root)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Assigning rather than OR-ing drops any pending bits, since 0x8 alone passes both
            // masks, 0xa and 0xb, tested in executeBindings.
            mDirtyFlags = 0x8L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        // 86 carries the edit view model; 40 accepts the list view model without binding it
        if (86 == variableId) {
            this.mViewModel = variable as EditTransactionViewModel?
            synchronized(this) {
                // Marks the view model bit before requesting a rebind; a value of the wrong type
                // fails the cast before any state changes.
                mDirtyFlags = mDirtyFlags or 0x2L
            }
            notifyPropertyChanged(86)
            super.requestRebind()
        } else if (40 == variableId) {
            variable as JalviRiaViewModel?
        } else {
            variableSet = false
        }
        return variableSet
    }

    public override fun executeBindings() {
        var dirtyFlags: Long = 0
        // Taking and clearing the bits under the lock means a change that arrives while binding
        // runs sets fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        var viewModelStateFlowValueAssetCompany: String? = null
        var viewModelIsNew = false
        var viewModelStateFlowValue: DynamicStockChange? = null
        var viewModelAsset: AssetItem? = null
        var viewModelStateFlowValueAssetTicker: String? = null
        // When the view model, its stateFlow or the current value is null, price stays 0.0 and
        // currency null, and these defaults are still pushed to the price text.
        var viewModelStateFlowValuePrice = 0.0
        var viewModelStateFlow: StateFlow<DynamicStockChange?>? = null
        var viewModelStateFlowValueCurrency: CurrencyType? = null
        val mViewModel: EditTransactionViewModel? = this.mViewModel

        if ((dirtyFlags and 0xbL) != 0L) {


            if ((dirtyFlags and 0xbL) != 0L) {

                if (mViewModel != null) {
                    // read viewModel.stateFlow
                    viewModelStateFlow = mViewModel.stateFlow
                }
            }
            if ((dirtyFlags and 0xaL) != 0L) {

                if (mViewModel != null) {
                    // read viewModel.asset
                    viewModelAsset = mViewModel.asset
                    // read viewModel.isNew
                    viewModelIsNew = mViewModel.isNew
                }
            }

            // Registers the stateFlow under local field id 0, so its emissions reach
            // onFieldChange; because this runs on every such pass, a newly set view model's flow
            // takes the place of the previous one.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelStateFlow)


            if ((dirtyFlags and 0xaL) != 0L) {

                if (viewModelAsset != null) {
                    // read viewModel.asset.ticker
                    viewModelStateFlowValueAssetTicker = viewModelAsset.ticker
                    // read viewModel.asset.company
                    viewModelStateFlowValueAssetCompany = viewModelAsset.company
                }
            }
            if ((dirtyFlags and 0xbL) != 0L) {

                if (viewModelStateFlow != null) {
                    // read viewModel.stateFlow.value
                    viewModelStateFlowValue =
                        viewModelStateFlow.value
                }


                if (viewModelStateFlowValue != null) {
                    // read viewModel.stateFlow.value.currency
                    viewModelStateFlowValueCurrency =
                        viewModelStateFlowValue.currencyType
                    // read viewModel.stateFlow.value.price
                    viewModelStateFlowValuePrice = viewModelStateFlowValue.lastPrice
                }

            }
        }
        // Runs only when the view model was set or everything was invalidated. For example, flags
        // 0x1 from a stateFlow emission give 0x1 and 0xa = 0, so the toolbar and texts keep their
        // values.
        if ((dirtyFlags and 0xaL) != 0L) {

            this.mboundView6.setGoneIf(viewModelIsNew)
            // toolbar title differs between adding and editing a transaction
            val toolbar = this.toolbar
            // With no asset or a null ticker the title is emptied; otherwise the ticker fills the
            // add or the edit string, chosen by isNew.
            if (viewModelStateFlowValueAssetTicker == null) {
                toolbar.title = ""
            } else {
                toolbar.title = if (viewModelIsNew) {
                    toolbar.context.getString(R.string.add_ticker_transaction, viewModelStateFlowValueAssetTicker)
                } else {
                    toolbar.context.getString(R.string.edit_ticker_transaction, viewModelStateFlowValueAssetTicker)
                }
            }
            TextViewBindingAdapter.setText(this.titleText, viewModelStateFlowValueAssetCompany)
            TextViewBindingAdapter.setText(this.uniteTvTransactionDateValue, viewModelStateFlowValueAssetTicker)
        }
        if ((dirtyFlags and 0xbL) != 0L) {

            // bindStockPriceChange receives the whole DynamicStockChange, possibly null, while the
            // price text gets only its lastPrice and currencyType.
            bindStockPriceChange(
                this.tvTransactionDateValue,
                viewModelStateFlowValue,
                null
            )
            this.tvTransactionPriceValue.setPriceText(viewModelStateFlowValuePrice, viewModelStateFlowValueCurrency, false, false, null)
        }
    }

    public override fun onFieldChange(mLocalFieldId: Int, viewModelStateFlow: Any?, mFieldId: Int): Boolean {
        var changed = false
        // Only local field 0, the stateFlow registered in executeBindings, is tracked; any other
        // id reports no change.
        if (mLocalFieldId != 0) {
            return false
        }
        viewModelStateFlow as StateFlow<*>?
        if (mFieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
                changed = true
            }
        }
        return changed
    }

    companion object {

        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.separator, 7)
            sViewsWithIds.put(R.id.tvAction, 8)
            sViewsWithIds.put(R.id.rgAction, 9)
            sViewsWithIds.put(R.id.rbBuy, 10)
            sViewsWithIds.put(R.id.rbSell, 11)
            sViewsWithIds.put(R.id.tvNoOfShares, 12)
            sViewsWithIds.put(R.id.tvTransactionDate, 13)
            sViewsWithIds.put(R.id.tvTransactionPrice, 14)
            sViewsWithIds.put(R.id.tilNumberOfShares, 15)
            sViewsWithIds.put(R.id.etNumShares, 16)
            sViewsWithIds.put(R.id.tvTransactionDateValue, 17)
            sViewsWithIds.put(R.id.tilTransactionPrice, 18)
            sViewsWithIds.put(R.id.etTransactionPrice, 19)
            sViewsWithIds.put(R.id.guideline5, 20)
            sViewsWithIds.put(R.id.btnSave, 21)
        }
    }
}
