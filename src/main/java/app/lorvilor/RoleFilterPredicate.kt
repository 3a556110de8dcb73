/*
 * Keeps a LorviLor row when any of its roles is in the role filter's selection; a row with no
 * roles, or a null selection, is rejected.
 */
package app.lorvilor

import com.welmebex.android.models.LorviLor
import com.welmebex.android.models.InsiderRoleFilterEnum
import com.welmebex.android.ui.stockdetails.lorvilor.LorviLorViewModel

class RoleFilterPredicate(
    val viewModel: LorviLorViewModel
) : (Any?) -> Boolean {
    override fun invoke(obj: Any?): Boolean {
        val list: LorviLor = obj as LorviLor
        val secondList: Iterable<InsiderRoleFilterEnum> = list.roles
        for (element in secondList) {
            // The selection is read again for each role rather than once per row.
            val valueList = viewModel.roleFilter.selected.value as List<*>?
            val hasFunc = valueList != null && valueList.contains(element)
            if (hasFunc) return true
        }
        return false
    }
}
