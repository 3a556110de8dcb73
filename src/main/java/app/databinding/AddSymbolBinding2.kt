/*
 * Binds the add-symbol layout to an AddSymbolViewModel, whose two LiveData sources, isAdding and
 * positions, drive the overlay, the save button's style and the empty-state text. Setters and
 * LiveData callbacks only OR bits into dirtyFlags and request a rebind. executeBindings later
 * copies and clears those bits, then recomputes only the views whose mask overlaps them. The bits
 * are 0x1 for an isAdding change, 0x2 for a positions change, 0x4 for a new view model and 0x8 for
 * a full invalidation, so mask 0xd covers the overlay and 0xe covers the button and text.
 */
package app.databinding

import android.content.res.ColorStateList
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.constraintlayout.helper.widget.Flow
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.welmebex.android.R
import com.welmebex.android.ui.setGoneIf
import com.welmebex.android.ui.setTextColorRes
import com.welmebex.android.ui.onboarding.addsymbol.AddSymbolViewModel

class AddSymbolBinding2 private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : AddSymbolBinding(
    bindingComponent,
    root,
    bindings[15] as TextView,
    bindings[14] as TextView,
    bindings[1] as MaterialButton,
    bindings[2] as TextView,
    bindings[12] as Flow,  /*cgPopularStocks=*/
    bindings[4] as ConstraintLayout,
    bindings[10] as TextInputEditText,
    bindings[3] as FrameLayout,
    bindings[16] as RecyclerView,
    bindings[9] as TextInputLayout
) {

    /**
     * Starts with every bit set, but init's invalidateAll then replaces it with 0x8, which lies
     * inside 0xd, 0xe and 0xf, so the first pass still binds every view.
     */
    @JvmField
    var dirtyFlags: Long = -1L

    override fun setViewModel(viewModel: AddSymbolViewModel?) {
        this.viewModel = viewModel
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x4L
        }
        notifyPropertyChanged(84)
        super.requestRebind()
    }

    public override fun executeBindings() {
        var dirtyFlags: Long
        // The flags are copied and cleared under the lock, so a change that arrives while the
        // views are updated sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0L
        }
        val viewModel = this.viewModel
        var booleanViewModelIsAddingGetValue = false
        var viewModelPositionsValue: List<*>? = null
        var viewModelPositionsValueIsEmpty = false
        var positionsNotEmpty = false
        var stringExpandedTextViewModelPositionsValueIsEmpty: String? = null
        if (dirtyFlags and 0xfL != 0L) {
            if (dirtyFlags and 0xdL != 0L) {
                var viewModelIsAdding: LiveData<Boolean>? = null
                if (viewModel != null) {
                    viewModelIsAdding = viewModel.isAdding
                }
                // Registration slot 0 follows the current view model's isAdding, or is dropped
                // when there is none, and later changes come back through onFieldChange with
                // localFieldId 0.
                updateLiveDataRegistration(0, viewModelIsAdding)
                // A null view model, a null LiveData and a null value all unbox to false, so the
                // flag becomes true; only an isAdding of true yields false for setGoneIf.
                booleanViewModelIsAddingGetValue = ViewDataBinding.safeUnbox(
                    !ViewDataBinding.safeUnbox(
                        if (viewModelIsAdding != null) viewModelIsAdding.value else null
                    )
                )
            }
            if (dirtyFlags and 0xeL != 0L) {
                var viewModelPositions: LiveData<*>? = null
                if (viewModel != null) {
                    viewModelPositions = viewModel.positions
                }
                updateLiveDataRegistration(1, viewModelPositions)
                viewModelPositionsValue =
                    if (viewModelPositions != null) viewModelPositions.value as List<*>? else null
                // A null list counts as not empty: positions holding null gives false here, so
                // emptyText gets R.string.next and the button takes the filled style.
                viewModelPositionsValueIsEmpty = viewModelPositionsValue?.isEmpty() ?: false
                if (dirtyFlags and 0xeL != 0L) {
                    dirtyFlags = dirtyFlags or (if (viewModelPositionsValueIsEmpty) 0x20L else 0x10L)
                }
                stringExpandedTextViewModelPositionsValueIsEmpty = emptyText.resources.getString(
                    if (viewModelPositionsValueIsEmpty) R.string.skip else R.string.next
                )
                positionsNotEmpty = !viewModelPositionsValueIsEmpty
            }
        }
        if (dirtyFlags and 0xeL != 0L) {
            val colorStateList: ColorStateList
            // Filled button when there is something to continue with, outlined otherwise
            if (positionsNotEmpty) {
                // Style, text color and background tint are set in both branches, because
                // otherwise whatever an earlier pass applied would stay on the button.
                saveButton.setTextAppearance(R.style.Widget_MaterialComponents_Button)
                saveButton.setTextColorRes(R.color.white)
                colorStateList = ColorStateList.valueOf(
                    ContextCompat.getColor(saveButton.context, R.color.primary_variant)
                )
            } else {
                saveButton.setTextAppearance(R.style.Widget_MaterialComponents_Button_OutlinedButton)
                saveButton.setTextColorRes(R.color.primary_variant)
                colorStateList = ColorStateList.valueOf(
                    ContextCompat.getColor(saveButton.context, android.R.color.transparent)
                )
            }
            saveButton.backgroundTintList = colorStateList
            TextViewBindingAdapter.setText(
                emptyText,
                stringExpandedTextViewModelPositionsValueIsEmpty
            )
        }
        if (dirtyFlags and 0xdL != 0L) {
            overlayLayout.setGoneIf(booleanViewModelIsAddingGetValue)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return dirtyFlags != 0L
        }
    }

    /**
     * This overwrites the flags instead of ORing them, and 0x8 lies in 0xd, 0xe and 0xf, so one
     * pass refreshes and re-registers everything whatever bits were pending.
     */
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x8L
        }
        requestRebind()
    }

    public override fun onFieldChange(
        localFieldId: Int,
        localFieldObserver: Any?,
        fieldId: Int
    ): Boolean {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for isAdding and 1 for
        // positions; any other slot reports no change.
        when (localFieldId) {
            0 -> return onChangeViewModelIsAdding(localFieldObserver as MutableLiveData<*>?, fieldId)
            1 -> return onChangeViewModelPositions(localFieldObserver as LiveData<*>?, fieldId)
        }
        return false
    }

    private fun onChangeViewModelIsAdding(
        viewModelIsAdding: MutableLiveData<*>?,
        fieldId: Int
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelPositions(
        viewModelPositions: LiveData<*>?,
        fieldId: Int
    ): Boolean {
        // Bit 0x2 lies in 0xe but not in 0xd, so a positions change leaves the overlay alone.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x2L
            }
            return true
        }
        return false
    }

    /**
     * Only id 84 is accepted, the same id setViewModel notifies; any other id returns false and
     * stores nothing.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (84 == variableId) {
            setViewModel(variable as AddSymbolViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    companion object {
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray().apply {
            put(R.id.container, 4)
            put(R.id.ivLogo, 5)
            put(R.id.tvLogo, 6)
            put(R.id.tvAddSymbols, 7)
            put(R.id.tvSubtitle, 8)
            put(R.id.tilSearch, 9)
            put(R.id.etSearch, 10)
            put(R.id.tvAddPopularStocks, 11)
            put(R.id.cgPopularStocks, 12)
            put(R.id.tvImportAccount, 13)
            put(R.id.btnOpenPlaid, 14)
            put(R.id.btnBack, 15)
            put(R.id.rvSearchResults, 16)
            put(R.id.fakeTab1, 17)
            put(R.id.fakeTab2, 18)
        }
    }

    constructor(root: View, bindingComponent: DataBindingComponent?) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(
            bindingComponent, root, 19,
            null, sViewsWithIds
        )
    )

    init {
        // Tags are cleared only after mapping has found the views, and invalidateAll runs last,
        // once every field used by executeBindings exists.
        this.saveButton.tag = null
        this.emptyText.tag = null
        val view = bindings[0] as ScrollView
        this.overlayLayout.tag = null
        view.tag = null
        setRootTag(root)
        invalidateAll()
    }
}
