/*
 * Abstract binding for a stock position item with a logo image and ticker and price texts, driven
 * by one StockPositionModel variable that is set through setPosition.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welmebex.android.models.StockPositionModel;

public abstract class StockPositionBinding extends ViewDataBinding {
public static final int DEFAULT_ID = 0;
public  StockPositionModel mPosition;
@NonNull
    public final ImageView logoImage;
    @NonNull
    public final TextView tickerText;
    @NonNull
    public final TextView priceText;
    public StockPositionBinding(Object _bindingComponent, View _root
        , ImageView logoImage, TextView tickerText, TextView priceText) {
        // 0 means ViewDataBinding tracks no observable fields for this layout.
        super(_bindingComponent, _root, 0);
            this.logoImage = logoImage;

            this.tickerText = tickerText;

            this.priceText = priceText;
    }

    public abstract void setPosition(@Nullable  StockPositionModel Position);
}
