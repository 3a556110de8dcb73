/*
 * Binds a card listing up to four daily movers, either gainers or losers, to a portfolio holder, a
 * Boolean that chooses gainers, and a LiveData list of MoversModel. The four rows are included
 * child bindings: this class gives each one the portfolio and one mover, then runs their bindings
 * at the end of its own pass. mDirtyFlags records which inputs changed, so executeBindings
 * rewrites the title and empty text only when the gainers flag changes and hands out movers only
 * when the list changes. Invalidation, pending-binding checks and the lifecycle owner are passed
 * down to the four children.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.welmebex.android.R;
import com.welmebex.android.models.MoversModel;
import com.welmebex.android.ui.BindingAdapters;

import app.portfolio2.PortfolioHolder;

import java.util.List;

public final class PortfolioGalroRoBinding extends BaseGalroRoBinding  {

    /**
     * Eight binding slots; slot 1, the ConstraintLayout, includes four copies of the same row
     * layout, which land in slots 4 to 7 as child bindings.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(8);
    /**
     * Bits: 0x1 first row, 0x2 second, 0x4 movers LiveData, 0x8 third, 0x10 fourth, 0x20
     * portfolio, 0x40 gainers flag, 0x80 full refresh. Bits from 0x100 up are set only during
     * executeBindings.
     */
    public long mDirtyFlags = -1L;

    static {
        sIncludes.setIncludes(1, 
            new String[] {"portfolio_gainer_loser_item", "portfolio_gainer_loser_item", "portfolio_gainer_loser_item", "portfolio_gainer_loser_item"},
            new int[] {4, 5, 6, 7},
            new int[] {R.layout.portfolio_gainer_loser_item, 
                R.layout.portfolio_gainer_loser_item, R.layout.portfolio_gainer_loser_item,
                R.layout.portfolio_gainer_loser_item});
    }
    public PortfolioGalroRoBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, null));
    }
    private PortfolioGalroRoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts fix the type each slot must hold; a slot that holds another type fails here
        // with a ClassCastException.
        super(bindingComponent, root
            , (ConstraintLayout) bindings[1]
            , (PortfolioGainerLoserItemBinding) bindings[4]
            , (PortfolioGainerLoserItemBinding) bindings[5]
            , (PortfolioGainerLoserItemBinding) bindings[6]
            , (PortfolioGainerLoserItemBinding) bindings[7]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.layout.setTag(null);
        ((CardView) bindings[0]).setTag(null);
        // Registering each included row as contained makes its rebind requests go through this
        // parent, so the rows bind inside this binding's pass.
        setContainedBinding(this.firstItem);
        setContainedBinding(this.secondItem);
        setContainedBinding(this.thirdItem);
        setContainedBinding(this.fourthItem);
        this.textEmptyGalroRo.setTag(null);
        this.textGalroRoTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x80 alone is enough because it lies in every mask that executeBindings tests
                // for recomputation: 0xc0, 0x84 and 0xa0.
                mDirtyFlags = 0x80L;
        }
        // The children are invalidated too, since their dirty flags are kept apart from this
        // class's.
        firstItem.invalidateAll();
        secondItem.invalidateAll();
        thirdItem.invalidateAll();
        fourthItem.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any child counts, because this binding runs the children's bindings at
        // the end of its own pass.
        if (firstItem.hasPendingBindings()) {
            return true;
        }
        if (secondItem.hasPendingBindings()) {
            return true;
        }
        if (thirdItem.hasPendingBindings()) {
            return true;
        }
        if (fourthItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 14, 32 and 42 select the portfolio, the gainers flag and the movers LiveData; any
        // other id returns false.
        if (14 == variableId) {
            this.mPortfolio = (PortfolioHolder) variable;
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            notifyPropertyChanged(14);
            super.requestRebind();
        }
        else if (32 == variableId) {
            this.mIsGainers = (Boolean) variable;
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            notifyPropertyChanged(32);
            super.requestRebind();
        }
        else if (42 == variableId) {
            LiveData moversLiveData = (LiveData) variable;
            // Registering under local field 2 routes each LiveData update back through
            // onFieldChange case 2, which sets 0x4 again. Registering a new LiveData stops
            // observing the old one.
            updateLiveDataRegistration(2, moversLiveData);
            this.moversLiveData = moversLiveData;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(42);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0, 1, 3 and 4 are the rows and 2 is the movers LiveData; each handler
        // accepts only fieldId 0 and sets its own bit.
        switch (localFieldId) {
            case 0 :
                return onChangeFirstItem((PortfolioGainerLoserItemBinding) object, fieldId);
            case 1 :
                return onChangeSecondItem((PortfolioGainerLoserItemBinding) object, fieldId);
            case 2 :
                return onChangeMoversLiveData((LiveData) object, fieldId);
            case 3 :
                return onChangeThirdItem((PortfolioGainerLoserItemBinding) object, fieldId);
            case 4 :
                return onChangeFourthItem((PortfolioGainerLoserItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFirstItem(PortfolioGainerLoserItemBinding FirstItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSecondItem(PortfolioGainerLoserItemBinding SecondItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMoversLiveData(LiveData MoversLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeThirdItem(PortfolioGainerLoserItemBinding ThirdItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFourthItem(PortfolioGainerLoserItemBinding FourthItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock, so a change during the pass schedules
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PortfolioHolder portfolio = mPortfolio;
        Boolean isGainers = mIsGainers;
        LiveData moversLiveData = this.moversLiveData;
        long isGainersFlags = dirtyFlags & 0xc0L;
        String emptyText;
        String titleText;
        if (isGainersFlags != 0) {
            // safeUnbox turns a null flag into false, so an unset flag shows the losers strings.
            boolean gainers = ViewDataBinding.safeUnbox(isGainers);
            if (isGainersFlags != 0) {
                if (gainers) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
            }
            // Both texts follow the same flag: true gives the gainers title and empty message,
            // false gives the losers ones.
            emptyText = textEmptyGalroRo.getResources().getString(gainers ? R.string.no_gainers_at_the_moment : R.string.no_losers_at_the_moment);
            titleText = textGalroRoTitle.getResources().getString(gainers ? R.string.daily_gainers : R.string.daily_losers);
        }
        else {
            emptyText = null;
            titleText = null;
        }
        long moversFlags = dirtyFlags & 0x84L;
        MoversModel firstItemMovers = null;
        MoversModel secondItemMovers = null;
        MoversModel thirdItemMovers = null;
        MoversModel fourthItemMovers = null;
        boolean hasMovers = false;
        if (moversFlags != 0) {
            List moversLiveDataGetValue = null;
            if (moversLiveData != null) {
                moversLiveDataGetValue = (List) moversLiveData.getValue();
            }
            int moversCount = 0;
            if (moversLiveDataGetValue != null) {
                // List order fixes row order, and getFromList returns null for an index past the
                // end, so a list of two movers gives the third and fourth rows null.
                thirdItemMovers = (MoversModel) ViewDataBinding.getFromList(moversLiveDataGetValue, 2);
                firstItemMovers = (MoversModel) ViewDataBinding.getFromList(moversLiveDataGetValue, 0);
                secondItemMovers = (MoversModel) ViewDataBinding.getFromList(moversLiveDataGetValue, 1);
                fourthItemMovers = (MoversModel) ViewDataBinding.getFromList(moversLiveDataGetValue, 3);
                moversCount = moversLiveDataGetValue.size();
            }
            // A null LiveData, a null value or an empty list all leave moversCount at 0, which
            // keeps the empty text visible.
            hasMovers = moversCount != 0;
        }
        // 0xa0 covers a new portfolio or a full refresh; every row gets the same holder.
        if ((dirtyFlags & 0xa0L) != 0) {
            this.firstItem.setPortfolioItem(portfolio);
            this.secondItem.setPortfolioItem(portfolio);
            this.thirdItem.setPortfolioItem(portfolio);
            this.fourthItem.setPortfolioItem(portfolio);
        }
        if (moversFlags != 0) {
            this.firstItem.setMovers(firstItemMovers);
            this.secondItem.setMovers(secondItemMovers);
            this.thirdItem.setMovers(thirdItemMovers);
            this.fourthItem.setMovers(fourthItemMovers);
            // The empty text is hidden when movers exist; the rows are not hidden here, and each
            // row just receives null when the list is short.
            BindingAdapters.setGoneIf(this.textEmptyGalroRo, hasMovers);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            TextViewBindingAdapter.setText(this.textEmptyGalroRo, emptyText);
            TextViewBindingAdapter.setText(this.textGalroRoTitle, titleText);
        }
        // These run after the setters, so each row binds the values given in this same pass.
        executeBindingsOn(firstItem);
        executeBindingsOn(secondItem);
        executeBindingsOn(thirdItem);
        executeBindingsOn(fourthItem);
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passed down so that LiveData observed inside each row follows the same lifecycle as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.firstItem.setLifecycleOwner(lifecycleOwner);
        this.secondItem.setLifecycleOwner(lifecycleOwner);
        this.thirdItem.setLifecycleOwner(lifecycleOwner);
        this.fourthItem.setLifecycleOwner(lifecycleOwner);
    }
}
