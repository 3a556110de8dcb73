/*
 * Abstract binding for the sector filter dialog that routes the base dialog binding's filter
 * getter and setter to its own sector-filter variable.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import com.welmebex.android.R;
import com.welmebex.android.databinding.GlobalSectorFilterDialogBinding;
import com.welmebex.android.models.GlobalFilter;

public abstract class SectorFilterBinding2 extends GlobalSectorFilterDialogBinding  {

    public static final int defaultIndex = 0;

    public GlobalFilter.SectorFilter mSectorFilter;

    public SectorFilterBinding2(Object _bindingComponent, View _root) {
        // Finds the title view by id on the root and passes it to the base binding with one
        // observed-field slot.
        super(_bindingComponent, _root, 1, _root.findViewById(R.id.tvTitle));
    }
    public abstract void setSectorFilter(@Nullable GlobalFilter.SectorFilter sectorFilter);

    // The dialogs inflate the layout as GlobalSectorFilterDialogBinding: its filter is this binding's sectorFilter.
    @Override
    public void setFilter(@Nullable GlobalFilter.SectorFilter filter) {
        setSectorFilter(filter);
    }

    @Override
    public GlobalFilter.SectorFilter getFilter() {
        // Returns whatever setSectorFilter last stored, or null before then.
        return mSectorFilter;
    }

}
