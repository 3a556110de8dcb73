/*
 * Abstract base for a news list row binding with an image, a title and a subtitle view. It also
 * keeps three bindable values, the item model, a drawable and an observable field, for the
 * concrete subclass to read when binding.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.welmebex.android.models.BaseNewsListModel;

public abstract class NewsListItemBinding4 extends ViewDataBinding {
    @NonNull
    public final ShapeableImageView image;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView subtitle;
    @Bindable
    public BaseNewsListModel.NewsListItemModel mItem;
    /**
     * Drawable for the row, separate from mItem; null until a subclass sets it.
     */
    @Bindable
    public Drawable mDrawable;
    /**
     * Raw ObservableField. The one local-field slot reserved in the constructor is what lets a
     * subclass observe a field such as this.
     */
    @Bindable
    public ObservableField mObservableValue;

    public NewsListItemBinding4(Object _bindingComponent, View _root
        , ShapeableImageView image, TextView title, TextView subtitle
    ) {
        // Reserves one local observable-field slot in the base class.
        super(_bindingComponent, _root, 1);
        this.image = image;
        this.title = title;
        this.subtitle = subtitle;
    }
}
