package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welmebex.android.models.GlobalFilter;

/**
 * Base for layouts bound to a SectorFilter. The 1 reserves a single observable field slot, id 0,
 * for the implementing binding.
 */
public abstract class SectorFilterBinding2 extends ViewDataBinding  {

    public static final int defaultIndex = 0;

    public GlobalFilter.SectorFilter mSectorFilter;

    public SectorFilterBinding2(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 1);
    }
    public abstract void setSectorFilter(@Nullable GlobalFilter.SectorFilter sectorFilter);

}
