/*
 * Abstract binding for a stock search result row. It holds the row's image, avatar, tab group and
 * text views, plus three variables: a stock item, an observable query field and an observable
 * enabled flag. A generated subclass implements the three setters and tracks the two observables,
 * and callers create the binding through inflate.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.welmebex.android.R;
import com.welmebex.android.models.SearchItem;

public abstract class SearchStockItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final Group groupStockTabs;

    @NonNull
    public final ShapeableImageView ivAvatar;

    @NonNull
    public final TextView tvAnalysis;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView tvForecast;

    @NonNull
    public final TextView changeText;

    @NonNull
    public final TextView volumeText;

    public SearchItem.Stock stock;
    public ObservableField query;
    public ObservableBoolean enabled;

    public SearchStockItemBinding(Object _bindingComponent, View _root, ImageView imageView,
        Group groupStockTabs, ShapeableImageView ivAvatar, TextView tvAnalysis, TextView subtitleText,
        TextView tvForecast, TextView changeText, TextView volumeText) {
        // Two local field slots for observable change tracking. query and enabled
        // are the observable variables.
        super(_bindingComponent, _root, 2);
        this.imageView = imageView;
        this.groupStockTabs = groupStockTabs;
        this.ivAvatar = ivAvatar;
        this.tvAnalysis = tvAnalysis;
        this.subtitleText = subtitleText;
        this.tvForecast = tvForecast;
        this.changeText = changeText;
        this.volumeText = volumeText;
    }

    public abstract void setSelectedFlag(@Nullable ObservableBoolean selectedFlag);
    public abstract void setStock(@Nullable SearchItem.Stock stock);
    public abstract void setObservableField(@Nullable ObservableField observableField);

    @NonNull
    public static SearchStockItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates search_stock_item using DataBindingUtil's default component, so binding
        // adapters installed through setDefaultComponent apply to this row. The explicit type
        // argument fixes the return type of inflateInternal. When attachToRoot is true, root must
        // be non-null, as with LayoutInflater.
        return ViewDataBinding.<SearchStockItemBinding>inflateInternal(inflater, R.layout.search_stock_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
