/*
 * Declares the base binding for a news list item with an image and two text views. The item model,
 * an ObservableField and a Drawable are held as binding variables, and the concrete binding
 * supplies their setters.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.welmebex.android.models.BaseNewsListModel;

public abstract class NewsListItemBinding extends ViewDataBinding {

	public final static int NO_FLAG = 0;

	public final ImageView image;
	public final TextView title;
	public final TextView subtitle;
	public BaseNewsListModel.NewsListItemModel mItem;
	public ObservableField mObservable;
	public Drawable mDrawable;

	public NewsListItemBinding(Object _bindingComponent, View _root
		, ImageView image, TextView title, TextView subtitle) {
		// Reserves two local field slots for observed values.
		super(_bindingComponent, _root, 2);
		this.image = image;
		this.title = title;
		this.subtitle = subtitle;
	}

	public abstract void setItem(BaseNewsListModel.NewsListItemModel item);

	public abstract void setObservable(ObservableField observable);

	public abstract void setDrawable(Drawable drawable);
}
