package app.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;

import com.welmebex.android.ui.BindingAdapters;
import com.welmebex.android.ui.portfolio.editdetailed.EditDetailedPortfolioViewModel;

import java.util.List;

/**
 * One instance exists per column view. When that view changes, its content is turned into a list
 * and written to viewModel.columns.
 */
public final class EditDetailedPortfolioInverseListener implements InverseBindingListener {
    public final EditDetailedColumnsBinding2 owner;
    public final int value;
    /**
     * The value-to-view mapping is not in order. 0 and 1 map to column10 and column11, 2 to 10 map
     * to column1 to column9, and 11 to 27 map to column12 to column28. Any other value, including
     * a negative one, reads column0.
     */
    public EditDetailedPortfolioInverseListener(EditDetailedColumnsBinding2 owner, int value) {
        this.value = value;
        this.owner = owner;
    }
    @Override
    public final void onChange() {
        // The owner's fields are read through the EditDetailedColumnsBinding type.
        EditDetailedColumnsBinding binding = this.owner;
        // The listener index selects which column view writes its list back to viewModel.columns
        List list;
        switch (value) {
            case 0:
                list = com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(binding.column10);
                break;
            case 1:
                list = com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(binding.column11);
                break;
            case 2:
                list = com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(binding.column1);
                break;
            case 3:
                list = com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(binding.column2);
                break;
            case 4:
                list = com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(binding.column3);
                break;
            case 5:
                list = com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(binding.column4);
                break;
            case 6:
                list = com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(binding.column5);
                break;
            case 7:
                list = com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(binding.column6);
                break;
            case 8:
                list = com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(binding.column7);
                break;
            case 9:
                list = com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(binding.column8);
                break;
            case 10:
                list = com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(binding.column9);
                break;
            case 11:
                list = com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(binding.column12);
                break;
            case 12:
                list = com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(binding.column13);
                break;
            case 13:
                list = com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(binding.column14);
                break;
            case 14:
                list = com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(binding.column15);
                break;
            case 15:
                list = com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(binding.column16);
                break;
            case 16:
                list = com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(binding.column17);
                break;
            case 17:
                list = com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(binding.column18);
                break;
            case 18:
                list = com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(binding.column19);
                break;
            case 19:
                list = com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(binding.column20);
                break;
            case 20:
                list = com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(binding.column21);
                break;
            case 21:
                list = com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(binding.column22);
                break;
            case 22:
                list = com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(binding.column23);
                break;
            case 23:
                list = com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(binding.column24);
                break;
            case 24:
                list = com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(binding.column25);
                break;
            case 25:
                list = com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(binding.column26);
                break;
            case 26:
                list = com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(binding.column27);
                break;
            case 27:
                list = com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(binding.column28);
                break;
            default:
                list = com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(binding.column0);
                break;
        }
        // The list is built before these checks, so a null model or null columns drops the write
        // without error. Every instance writes the same LiveData, so the latest change replaces
        // the whole value.
        EditDetailedPortfolioViewModel model = binding.mViewModel;
        if (model != null) {
            MutableLiveData columns = model.columns;
            if (columns != null) {
                columns.setValue(list);
            }
        }
    }
}
