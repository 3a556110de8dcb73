/*
 * Abstract binding for the traffic_filter_dialog layout, holding its filter RecyclerView, its
 * title text and the title string that a subclass binds through setFilterTitle.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welmebex.android.R;

public abstract class TrafficFilterDialogBinding extends ViewDataBinding {
    public final RecyclerView filterList;
    public final TextView title;
    public String mFilterTitle;

    public TrafficFilterDialogBinding(Object _bindingComponent, View _root,
                                      RecyclerView filterList, TextView title) {
        super(_bindingComponent, _root, 0);
        this.filterList = filterList;
        this.title = title;
    }

    public abstract void setFilterTitle(String filterTitle);

    public static TrafficFilterDialogBinding inflate(LayoutInflater inflater, ViewGroup root) {
        // Inflates with attachToRoot false, so root only supplies layout parameters and the caller
        // has to add the returned view itself.
        return ViewDataBinding.<TrafficFilterDialogBinding>inflateInternal(inflater, R.layout.traffic_filter_dialog, root, false,
                DataBindingUtil.getDefaultComponent());
    }
}
