/*
 * Fills a company description card from a CompanyDescription, a company name and an
 * ObservableBoolean expanded flag. Setters and the expanded observer OR bits into dirtyFlags and
 * request a rebind: 0x1 for expanded, 0x2 for the description, 0x4 for the name and 0x8 for a full
 * invalidation. executeBindings copies and clears the bits. Mask 0xa then refreshes the text
 * fields, 0x9 the group and line limit, and 0xd the expand or shrink link, which also uses the
 * name. Only expanded is registered for changes, so edits inside a CompanyDescription show only
 * after setCompanyDescription is called again.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableBoolean
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import com.google.android.material.card.MaterialCardView
import com.welmebex.android.R
import com.welmebex.android.models.CompanyDescription
import com.welmebex.android.ui.setGoneIf
import java.text.NumberFormat

class CompanyDescriptionBinding2 private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : CompanyDescriptionBinding(
    bindingComponent,
    root,
    bindings[0] as MaterialCardView,
    bindings[6] as TextView,
    bindings[4] as TextView,
    bindings[1] as TextView,
    bindings[5] as TextView,
    bindings[3] as TextView,
    bindings[2] as TextView,
    bindings[8] as TextView
) {

    /**
     * Read from slot 7 in init rather than passed to the base constructor; it is updated together
     * with the description's line limit.
     */
    @JvmField
    val group: Group

    @JvmField
    var dirtyFlags: Long = -1L

    override fun setCompanyDescription(companyDescription: CompanyDescription?) {
        this.companyDescription = companyDescription
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x2L
        }
        notifyPropertyChanged(19)
        super.requestRebind()
    }

    /**
     * Slot 0 is moved from any previous ObservableBoolean to this one, or dropped for null, and
     * later toggles reach onChangeExpanded through onFieldChange.
     */
    override fun setExpanded(expanded: ObservableBoolean?) {
        updateRegistration(
            0,
            expanded
        )
        this.expanded = expanded
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x1L
        }
        notifyPropertyChanged(31)
        super.requestRebind()
    }

    override fun setCompanyName(companyName: String?) {
        this.companyName = companyName
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x4L
        }
        notifyPropertyChanged(74)
        super.requestRebind()
    }

    public override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0L
        }
        val companyDescription = this.companyDescription
        val companyName = this.companyName
        val expanded = this.expanded

        var androidxDatabindingViewDataBindingSafeUnboxExpanded = false
        var address: String? = null
        var ceo: String? = null
        var companyDescriptionDescription: String? = null
        var companyDescriptionEmployees: Int? = null
        var companyDescriptionIndustry: String? = null
        var companyDescriptionSector: String? = null
        var companyDescriptionIsNull = false
        var maxLines = 0
        var groupVisibility = false

        if (dirtyFlags and 0xaL != 0L) {
            if (companyDescription != null) {
                companyDescriptionSector = companyDescription.sector
                companyDescriptionEmployees = companyDescription.employees
                address = companyDescription.address
                companyDescriptionIndustry = companyDescription.industry
                companyDescriptionDescription = companyDescription.description
                ceo = companyDescription.ceo
            }
            // With a null description every field stays null, so the card gets true for setGoneIf,
            // the text views are set to null and employees falls back to R.string.hyphen.
            companyDescriptionIsNull = companyDescription == null
        }
        if (dirtyFlags and 0xdL != 0L) {
            // A null expanded counts as collapsed.
            androidxDatabindingViewDataBindingSafeUnboxExpanded =
                if (expanded != null) expanded.get() else false
            if (dirtyFlags and 0x9L != 0L) {
                dirtyFlags =
                    dirtyFlags or (if (androidxDatabindingViewDataBindingSafeUnboxExpanded) 0x20L else 0x10L)
            }
            // 0x80 selects the collapse text, 0x40 the expand text
            if (dirtyFlags and 0xdL != 0L) {
                dirtyFlags =
                    dirtyFlags or (if (androidxDatabindingViewDataBindingSafeUnboxExpanded) 0x80L else 0x40L)
            }
            if (dirtyFlags and 0x9L != 0L) {
                // Example: expanded true gives maxLines 100 and groupVisibility false; false or
                // null gives 4 lines and true, so groupVisibility holds the value passed to
                // setGoneIf.
                maxLines = if (androidxDatabindingViewDataBindingSafeUnboxExpanded) 100 else 4
                groupVisibility = !androidxDatabindingViewDataBindingSafeUnboxExpanded
            }
        }
        // The expand string is built only when 0x40 was set above, that is, when the card is
        // collapsed and some bit of 0xd is pending; it is formatted with companyName.
        var stringView7String: String? = if (dirtyFlags and 0x40L != 0L) {
            expandView.resources.getString(
                R.string.company_description_expand,
                companyName
            )
        } else {
            null
        }
        // When expanded, the shrink string replaces it. Example: only the name changes (0x4) while
        // collapsed, so the link text is rebuilt with the new name while the line limit and group,
        // under 0x9, stay as they are.
        if (dirtyFlags and 0xdL != 0L) {
            if (androidxDatabindingViewDataBindingSafeUnboxExpanded) {
                stringView7String =
                    expandView.resources.getString(R.string.company_description_shrink)
            }
        } else {
            stringView7String = null
        }

        if (dirtyFlags and 0xaL != 0L) {
            cardView.setGoneIf(companyDescriptionIsNull)
            TextViewBindingAdapter.setText(
                addressView,
                address
            )
            TextViewBindingAdapter.setText(
                ceoView,
                ceo
            )
            TextViewBindingAdapter.setText(
                descriptionView,
                companyDescriptionDescription
            )
            // Employees count, or a hyphen when unknown
            if (companyDescriptionEmployees == null) {
                employeesView.text = employeesView.context.getString(R.string.hyphen)
            } else {
                // getIntegerInstance formats with the default locale's grouping; in an English
                // locale 12000 appears as 12,000.
                employeesView.text = NumberFormat.getIntegerInstance().format(companyDescriptionEmployees)
            }
            TextViewBindingAdapter.setText(
                industryView,
                companyDescriptionIndustry
            )
            TextViewBindingAdapter.setText(
                sectorView,
                companyDescriptionSector
            )
        }
        if (dirtyFlags and 0x9L != 0L) {
            group.setGoneIf(groupVisibility)
            descriptionView.maxLines = maxLines
        }
        if (dirtyFlags and 0xdL != 0L) {
            TextViewBindingAdapter.setText(
                expandView,
                stringView7String
            )
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return dirtyFlags != 0L
        }
    }

    /**
     * 0x8 lies in 0xa, 0xd and 0x9, so the whole card rebinds.
     */
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x8L
        }
        requestRebind()
    }

    public override fun onFieldChange(localFieldId: Int, localFieldObserver: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeExpanded(localFieldObserver as ObservableBoolean?, fieldId)
        }
        return false
    }

    private fun onChangeExpanded(
        expanded: ObservableBoolean?,
        fieldId: Int
    ): Boolean {
        // Bit 0x1 lies in 0x9 and 0xd but not in 0xa, so toggling expanded touches only the line
        // limit, the group and the link text.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    /**
     * Accepts ids 19, 74 and 31, the ones notified by setCompanyDescription, setCompanyName and
     * setExpanded; any other id returns false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (19 == variableId) {
            setCompanyDescription(variable as CompanyDescription?)
        } else if (74 == variableId) {
            setCompanyName(variable as String?)
        } else if (31 == variableId) {
            setExpanded(variable as ObservableBoolean?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    companion object {
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray().apply {
            put(R.id.companyDescriptionContainer, 9)
            put(R.id.tvCompanyDescriptionTitle, 10)
            put(R.id.tvSectorLabel, 11)
            put(R.id.tvIndustryLabel, 12)
            put(R.id.tvCeoLabel, 13)
            put(R.id.tvEmployeesLabel, 14)
            put(R.id.tvAddressLabel, 15)
        }
    }

    constructor(root: View, bindingComponent: DataBindingComponent?) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(
            bindingComponent, root, 16,
            null, sViewsWithIds
        )
    )

    /**
     * group must be assigned before invalidateAll, because the pass it schedules reads group under
     * mask 0x9.
     */
    init {
        cardView.tag = null
        group = bindings[7] as Group
        group.tag = null
        addressView.tag = null
        ceoView.tag = null
        descriptionView.tag = null
        employeesView.tag = null
        industryView.tag = null
        sectorView.tag = null
        expandView.tag = null
        setRootTag(root)
        invalidateAll()
    }
}
