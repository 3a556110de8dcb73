/*
 * Binds SetPortfolioPublicViewModel LiveData to a form with a checkbox, a button, two text inputs
 * and an input layout that can show an error. setViewModel and the change callbacks OR bits into
 * mDirtyFlags (0x1 pending, 0x2 progress, 0x4 profile name, 0x8 public, 0x10 view model, 0x20 full
 * rebind). executeBindings later consumes those bits and updates only the views whose masks match.
 * Three inverse binding listeners are attached to the checkbox and both edit texts only on a full
 * rebind, giving the path from view edits back to the binding.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.ScrollView

import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.CompoundButtonBindingAdapter
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.MutableLiveData

import com.google.android.material.checkbox.MaterialCheckBox
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.welmebex.android.R
import com.welmebex.android.ui.myperformance.publicportfolio.SetPortfolioPublicViewModel

class SetPortfolioPublicBinding2 private constructor(
    _bindingComponent: DataBindingComponent?,
    _root: View,
    bindings: Array<Any?>
) : SetPortfolioPublicBinding(
    _bindingComponent,
    _root,
    bindings[6] as ImageView,
    bindings[5] as Button,
    bindings[4] as MaterialCheckBox,
    bindings[3] as TextInputEditText,
    bindings[2] as TextInputEditText,
    bindings[1] as TextInputLayout
) {
    /**
     * Id 0 serves checkBox, 1 serves firstEditText and 2 serves secondEditText, matching where each is
     * attached in executeBindings.
     */
    val mInverseListener: PublicPortfolioInverseListener =
        PublicPortfolioInverseListener(this, 0)

    val mInverseListener1: PublicPortfolioInverseListener =
        PublicPortfolioInverseListener(this, 1)

    val mInverseListener2: PublicPortfolioInverseListener =
        PublicPortfolioInverseListener(this, 2)

    // 0x20 requests a full rebind; lower bits mark the observed LiveData ids that changed.
    var mDirtyFlags = -1L

    /**
     * mapBindings fills 10 slots with no included layouts. The private constructor casts slots 1
     * through 6 to the parent's views.
     */
    constructor(view: View, bindingComponent: DataBindingComponent?) : this(
        bindingComponent,
        view,
        ViewDataBinding.mapBindings(bindingComponent, view, 10, null, sViewsWithIds)
    )

    /**
     * Clears the lookup tags, ties the root to this binding and schedules the first full rebind,
     * replacing the initial -1 flags with 0x20.
     */
    init {
        this.button.setTag(null as Any?)
        this.checkBox.setTag(null as Any?)
        this.firstEditText.setTag(null as Any?)
        this.secondEditText.setTag(null as Any?)
        (bindings[0] as ScrollView).setTag(null as Any?)
        this.inputLayout.setTag(null as Any?)
        setRootTag(_root)
        invalidateAll()
    }

    /**
     * Bit 0x10 is part of every value mask, so all four LiveData are re-read and re-observed on
     * the new model. The listeners are not re-attached, because that needs 0x20.
     */
    override fun setViewModel(viewModel: SetPortfolioPublicViewModel?) {
        this.viewModel = viewModel
        synchronized(this) {
            mDirtyFlags = (mDirtyFlags or 0x10L)
        }
        notifyPropertyChanged(84)
        super.requestRebind()
    }

    public override fun executeBindings() {
        var dirtyFlags: Long = 0L
        // Taking and clearing the flags under the lock means changes during this pass set new bits
        // and queue another rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val viewModel1: SetPortfolioPublicViewModel? = viewModel
        val pendingLiveDataValue: Int?
        val progressLiveDataValue: String?
        val profileNameLiveDataValue: String?
        val androidxDatabindingViewDataBindingSafeUnboxPublicLiveDataValue: Boolean
        // 0x3f covers all six bits, and each inner mask adds one LiveData bit to 0x30. Example: a
        // change only in profileNameLiveData gives 0x4, so only the 0x34 read and the second text
        // field update run.
        if ((dirtyFlags and 0x3fL) != 0L) {
            if ((dirtyFlags and 0x31L) != 0L) {
                val pendingLiveData = viewModel1?.pendingLiveData
                // Local ids 0 through 3 used here are the ids onFieldChange dispatches on.
                updateLiveDataRegistration(0, pendingLiveData)
                // This Int is later used as a string resource id for the input layout error.
                pendingLiveDataValue = pendingLiveData?.value
            } else {
                pendingLiveDataValue = null
            }
            if ((dirtyFlags and 0x32L) != 0L) {
                val progressLiveData = viewModel1?.progressLiveData
                updateLiveDataRegistration(1, progressLiveData)
                progressLiveDataValue = progressLiveData?.value
            } else {
                progressLiveDataValue = null
            }
            if ((dirtyFlags and 0x34L) != 0L) {
                val profileNameLiveData = viewModel1?.profileNameLiveData
                updateLiveDataRegistration(2, profileNameLiveData)
                profileNameLiveDataValue = profileNameLiveData?.value
            } else {
                profileNameLiveDataValue = null
            }
            if ((dirtyFlags and 0x38L) != 0L) {
                val publicLiveData = viewModel1?.publicLiveData
                updateLiveDataRegistration(3, publicLiveData)
                // A null public value unboxes to false, which disables button and unchecks
                // checkBox.
                androidxDatabindingViewDataBindingSafeUnboxPublicLiveDataValue =
                    ViewDataBinding.safeUnbox(publicLiveData?.value)
            } else {
                androidxDatabindingViewDataBindingSafeUnboxPublicLiveDataValue = false
            }
        } else {
            pendingLiveDataValue = null
            progressLiveDataValue = null
            profileNameLiveDataValue = null
            androidxDatabindingViewDataBindingSafeUnboxPublicLiveDataValue = false
        }
        if ((dirtyFlags and 0x38L) != 0L) {
            // The button's enabled state and the checkbox's checked state follow the same unboxed
            // flag, so they always agree.
            this.button.setEnabled(androidxDatabindingViewDataBindingSafeUnboxPublicLiveDataValue)
            CompoundButtonBindingAdapter.setChecked(
                this.checkBox,
                androidxDatabindingViewDataBindingSafeUnboxPublicLiveDataValue
            )
        }
        // The three listeners are fixed objects, so attaching them once per full rebind is enough;
        // a view model change alone leaves them in place. They fill the attribute-changed slot,
        // with no before, on or after listeners given.
        if ((dirtyFlags and 0x20L) != 0L) {
            CompoundButtonBindingAdapter.setListeners(this.checkBox, null, mInverseListener)
            TextViewBindingAdapter.setTextWatcher(
                this.firstEditText,
                null,
                null,
                null,
                mInverseListener1
            )
            TextViewBindingAdapter.setTextWatcher(
                this.secondEditText,
                null,
                null,
                null,
                mInverseListener2
            )
        }
        if ((dirtyFlags and 0x32L) != 0L) {
            // firstEditText shows progressLiveData and secondEditText shows profileNameLiveData; they
            // pair with inverse listeners 1 and 2.
            TextViewBindingAdapter.setText(this.firstEditText, progressLiveDataValue)
        }
        if ((dirtyFlags and 0x34L) != 0L) {
            TextViewBindingAdapter.setText(this.secondEditText, profileNameLiveDataValue)
        }
        if ((dirtyFlags and 0x31L) != 0L) {
            // Shows the error string resource, or clears the error when there is none.
            val errorLayout: TextInputLayout = this.inputLayout
            val errorEnabled: Boolean
            // On null, only errorEnabled is set to false and the error text is not reassigned. A
            // non-null value is looked up as a string and assigned before errorEnabled becomes
            // true.
            if (pendingLiveDataValue == null) {
                errorEnabled = false
            } else {
                errorLayout.error = errorLayout.context.getString(pendingLiveDataValue)
                errorEnabled = true
            }
            errorLayout.isErrorEnabled = errorEnabled
        }
    }

    /**
     * There are no included bindings, so only this binding's own bits count.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
            return false
        }
    }

    /**
     * Overwrites all bits with 0x20, so the next pass re-reads every LiveData and re-attaches all
     * three listeners.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x20L
        }
        super.requestRebind()
    }

    /**
     * Routes by local id: 0 pending, 1 progress, 2 profile name, 3 public. Each handler sets its
     * bit and returns true only for field id 0.
     */
    public override fun onFieldChange(
        localFieldId: Int,
        obj: Any?,
        fieldId: Int
    ): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangePendingLiveData(
                    obj as MutableLiveData<*>,
                    fieldId
                )
            }
            1 -> {
                return onChangeProgressLiveData(
                    obj as MutableLiveData<*>,
                    fieldId
                )
            }
            2 -> {
                return onChangeProfileNameLiveData(
                    obj as MutableLiveData<*>,
                    fieldId
                )
            }
            3 -> {
                return onChangePublicLiveData(
                    obj as MutableLiveData<*>,
                    fieldId
                )
            }
        }
        return false
    }

    // Field id 0 (BR._all) means the whole observable changed.
    private fun onChangePendingLiveData(
        pendingLiveDataParam: MutableLiveData<*>,
        fieldId: Int
    ): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1L
                }
                return true
            }
        }
        return false
    }

    private fun onChangeProgressLiveData(
        progressLiveDataParam: MutableLiveData<*>,
        fieldId: Int
    ): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x2L
                }
                return true
            }
        }
        return false
    }

    private fun onChangeProfileNameLiveData(
        profileNameLiveDataParam: MutableLiveData<*>,
        fieldId: Int
    ): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x4L
                }
                return true
            }
        }
        return false
    }

    private fun onChangePublicLiveData(
        publicLiveDataParam: MutableLiveData<*>,
        fieldId: Int
    ): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x8L
                }
                return true
            }
        }
        return false
    }

    /**
     * Only id 84, the view model, is handled; any other id returns false.
     */
    public override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var handled: Boolean = true
        if (84 == variableId) {
            this.setViewModel(variable as SetPortfolioPublicViewModel?)
        } else {
            handled = false
        }
        return handled
    }

    companion object {
        /**
         * Maps id-only views to slots 6 through 9. Slot 6, the close control, is passed to the
         * parent class as its ImageView.
         */
        val sViewsWithIds: SparseIntArray

        init {
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(R.id.btnClose, 6)
            sViewsWithIds.put(R.id.tvTitle, 7)
            sViewsWithIds.put(R.id.tvSubitle, 8)
            sViewsWithIds.put(R.id.tilDescription, 9)
        }
    }

}
