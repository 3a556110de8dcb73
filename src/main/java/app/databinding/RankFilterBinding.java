/*
 * Abstract data binding for global_ranking_filter_dialog that exposes one CheckBox and a
 * GlobalFilter.RankFilter variable, set through a subclass's setRankFilter.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.databinding.ViewDataBinding;

import com.welmebex.android.R;

import com.welmebex.android.models.GlobalFilter;

public abstract class RankFilterBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public GlobalFilter.RankFilter mRankFilter;
    public final CheckBox checkBox;

    static {
        DEFAULT_VALUE = 0;
    }

    public RankFilterBinding(final Object o, final View view, final CheckBox checkBox) {
        // Reserves one observable slot for subclasses.
        super(o, view, 1);
        this.checkBox = checkBox;
    }

    public abstract void setRankFilter(final GlobalFilter.RankFilter p0);

    public static RankFilterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Passes a null binding component, and the generic return makes the cast implicit, so the
        // binding registered for this layout must be a RankFilterBinding or the caller gets a
        // ClassCastException.
        return ViewDataBinding.inflateInternal(inflater, R.layout.global_ranking_filter_dialog, root, attachToRoot, null);
    }
}
