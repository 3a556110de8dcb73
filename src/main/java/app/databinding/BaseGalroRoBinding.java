package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.portfolio2.PortfolioHolder;

/**
 * Base of portfolio_mover_card's binding (PortfolioGalroRoBinding): the daily gainers or losers
 * card, its title, its empty-state text and four included mover rows. Variables: the portfolio,
 * whether the card lists gainers, and the movers LiveData.
 */
public abstract class BaseGalroRoBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout layout;

    @NonNull
    public final PortfolioGainerLoserItemBinding firstItem;

    @NonNull
    public final PortfolioGainerLoserItemBinding secondItem;

    @NonNull
    public final PortfolioGainerLoserItemBinding thirdItem;

    @NonNull
    public final PortfolioGainerLoserItemBinding fourthItem;

    @NonNull
    public final TextView textEmptyGalroRo;

    @NonNull
    public final TextView textGalroRoTitle;

    @Nullable
    public PortfolioHolder mPortfolio;

    @Nullable
    public Boolean mIsGainers;

    @Nullable
    public LiveData moversLiveData;

    public BaseGalroRoBinding(Object _bindingComponent, View _root, ConstraintLayout layout,
                              PortfolioGainerLoserItemBinding firstItem,
                              PortfolioGainerLoserItemBinding secondItem,
                              PortfolioGainerLoserItemBinding thirdItem,
                              PortfolioGainerLoserItemBinding fourthItem,
                              TextView textEmptyGalroRo, TextView textGalroRoTitle) {
        // Five local fields: the four rows and the movers LiveData.
        super(_bindingComponent, _root, 5);
        this.layout = layout;
        this.firstItem = firstItem;
        this.secondItem = secondItem;
        this.thirdItem = thirdItem;
        this.fourthItem = fourthItem;
        this.textEmptyGalroRo = textEmptyGalroRo;
        this.textGalroRoTitle = textGalroRoTitle;
    }
}
