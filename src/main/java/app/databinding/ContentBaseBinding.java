/*
 * Abstract data-binding base that keeps final references to a layout's header, title, content and
 * footer views for subclasses to bind. Two constructors serve two layout shapes: one takes an
 * ImageView header and a caller-chosen local field count, the other a FilterChipTabsBinding header
 * and a fixed count of one.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

public abstract class ContentBaseBinding extends ViewDataBinding {

    public Object boundValue;

    public final View contentView;

    public final TextView titleView;

    public final View footerView;
    /**
     * Typed Object because the constructors store either an ImageView or a FilterChipTabsBinding
     * here, so readers must cast to the kind their layout supplied.
     */
    public final Object header;

    public ContentBaseBinding(Object bindingComponent, View root, int localFieldCount, ImageView header, TextView titleView, View contentView, View footerView) {
        super(bindingComponent, root, localFieldCount);
        this.header = header;
        this.titleView = titleView;
        this.contentView = contentView;
        this.footerView = footerView;
    }

    public ContentBaseBinding(Object bindingComponent, View root, FilterChipTabsBinding header, RecyclerView contentView, MaterialToolbar footerView, TextView titleView) {
        // Reserves exactly one local field whatever the caller passes, unlike the first
        // constructor.
        super(bindingComponent, root, 1);
        this.header = header;

        this.contentView = contentView;
        this.footerView = footerView;

        this.titleView = titleView;

    }
}
