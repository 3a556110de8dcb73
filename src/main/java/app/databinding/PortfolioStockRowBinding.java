/*
 * Abstract binding for one portfolio stock row: an avatar image plus symbol, name, price, change
 * and volume text views, fed by a SimpleStockRow and a PortfolioViewModel. The getters return the
 * stored variables directly, while setting them is left to the abstract setters of a concrete
 * subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.welmebex.android.models.SimpleStockRow;
import com.welmebex.android.ui.portfolio.portfolio.PortfolioViewModel;

public abstract class PortfolioStockRowBinding extends ViewDataBinding {
public static final int DEFAULT_ID = 0;
public  SimpleStockRow mRow;
public  PortfolioViewModel mViewModel;
@NonNull
    public final ShapeableImageView avatar;
    @NonNull
    public final TextView symbolText;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView changeText;
    @NonNull
    public final TextView volumeText;
    public PortfolioStockRowBinding(Object _bindingComponent, View _root
        , ShapeableImageView avatar, TextView symbolText, TextView nameText, TextView priceText
        , TextView changeText, TextView volumeText) {
        // 1 is the local observable field count passed to ViewDataBinding.
        super(_bindingComponent, _root, 1);
            this.avatar = avatar;

            this.symbolText = symbolText;

            this.nameText = nameText;

            this.priceText = priceText;

            this.changeText = changeText;

            this.volumeText = volumeText;
    }

    @Nullable
    public SimpleStockRow getRow() {
        // Returns mRow as held, which may be null.
        return mRow;
    }

    @Nullable
    public PortfolioViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setRow(@Nullable  SimpleStockRow Row);

    public abstract void setViewModel(@Nullable  PortfolioViewModel ViewModel);
}
