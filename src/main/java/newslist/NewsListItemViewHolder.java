/*
 * Abstract RecyclerView holder for news list rows; subclasses implement bind, which receives the
 * row's model, a callback taking a model, the row position and an observable field.
 */
package newslist;

import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.RecyclerView;

import com.welmebex.android.models.BaseNewsListModel;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public abstract class NewsListItemViewHolder extends RecyclerView.ViewHolder {
    public abstract void bind(BaseNewsListModel baseNewsListModel, Function1<? super BaseNewsListModel, Unit> function1, int position, ObservableField<?> observableField);

    protected NewsListItemViewHolder(View itemView) {
        super(itemView);
    }
}
