/*
 * Binds one BloggerPrediction to a row of views showing its name, price label, sentiment, date and
 * a star rating. setPrediction and invalidateAll only set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes a snapshot of those bits and clears them under the object's
 * lock. It then derives the star count, rating, text colour and visibility flags from getStars()
 * and pushes every value to the views in one pass. All view updates are guarded by the low two
 * bits, so a pass with neither bit set touches no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.RatingBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.bloggers.SentimentTextBinder;
import com.welmebex.android.ui.portfolio.StocksBindingAdaptersKt;
import com.welmebex.android.R;
import com.welmebex.android.entities.SentimentRating;
import com.welmebex.android.models.BloggerPrediction;
import com.welmebex.android.ui.BindingAdapters;

import java.time.LocalDateTime;

@SuppressWarnings("unchecked")
public final class BloggerPredictionBinding4 extends BloggerPredictionBinding3 {

    /**
     * Layout ids that mapBindings resolves into slots 7 to 10 of its 11-slot array, next to the
     * slots 0 to 6 that the constructor casts.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Bit 0x1 means the prediction changed and 0x2 means a full rebind was requested. Starting at
     * -1 sets every bit until the constructor's invalidateAll narrows it to 0x2.
     */
    public long mDirtyFlags = -1L;
    public final TextView predictionLabel;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bloggerRating, 7);
        sViewsWithIds.put(R.id.guidelineOne, 8);
        sViewsWithIds.put(R.id.guidelineTwo, 9);
        sViewsWithIds.put(R.id.guidelineThree, 10);
    }

    public BloggerPredictionBinding4(View root, DataBindingComponent bindingComponent) {
        // mapBindings walks the view tree once and returns 11 slots. Slot 0 is the root
        // ConstraintLayout and slots 1 to 6 are the bound views cast by the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private BloggerPredictionBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (RatingBar) bindings[3],
                (TextView) bindings[2],
                (TextView) bindings[1],
                (TextView) bindings[5],
                (TextView) bindings[4]
                );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Slot 6 is the only bound view stored in this class rather than passed to the parent
        // constructor.
        this.predictionLabel = (TextView) bindings[6];
        // mapBindings has already found these views through their tags, so the tags are cleared
        // once the views are held.
        this.predictionLabel.setTag(null);
        this.ratingBar.setTag(null);
        this.label.setTag(null);
        this.subtitle.setTag(null);
        this.date.setTag(null);
        this.detail.setTag(null);
        setRootTag(root);
        // Schedules the first executeBindings so the views are filled even if setPrediction is
        // never called. With a null prediction the texts get null and setGoneIf receives true for
        // the rating bar.
        invalidateAll();
    }
    
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR, so a pending 0x1 is dropped. Bit 0x2
                // alone still passes the 0x3 mask, so every view is rebuilt anyway.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 6 is accepted. Any other id returns false, which tells the caller the
        // variable was not applied here.
        if (6 == variableId) {
            setPrediction((BloggerPrediction) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setPrediction(BloggerPrediction Prediction) {
        // Only the dirty bit is written under the lock. executeBindings reads mPrediction after
        // taking its snapshot, so it sees the latest assigned prediction.
        this.mPrediction = Prediction;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        // requestRebind only schedules work, so several setPrediction calls in a row lead to one
        // executeBindings using the last prediction.
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This binding registers no observable fields or LiveData, so no change notification can
        // mark it dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and clearing the bits under the lock means a setPrediction arriving during
            // this pass sets a fresh bit and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BloggerPrediction prediction = mPrediction;
        long predictionFlags = dirtyFlags & 0x3L;
        Double predictionPriceChange = null;
        SentimentRating predictionSentiment = null;
        boolean priceChangeIsZero = false;
        String predictionNameString;
        String predictionPriceLabel;
        float priceChangeRating;
        int priceTextColor;
        LocalDateTime predictionDate;
        int numStars;
        boolean priceChangeIsPositive;

        if (predictionFlags != 0) {
                if (prediction != null) {
                    predictionPriceChange = prediction.getStars();
                    predictionNameString = prediction.name;
                    predictionSentiment = prediction.sentiment;
                    predictionPriceLabel = prediction.value;
                    predictionDate = prediction.date;
                } else {
                    predictionDate = null;
                    predictionNameString = null;
                    predictionSentiment = null;
                    predictionPriceLabel = null;
                }

                // safeUnbox turns a null Double into 0.0, so a missing value and a real zero take
                // the same path through the rating logic below.
                double priceChange = ViewDataBinding.safeUnbox(predictionPriceChange);
                boolean priceChangeIsNull = predictionPriceChange == null;
            if(predictionFlags != 0) {
                if(priceChangeIsNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // Worked example: getStars() of 3.5 gives rating 3.5, 5 stars, priceChangeIsZero
                // false and priceChangeIsPositive true. A value of -1.0 gives 5 stars, rating -1.0
                // and priceChangeIsPositive false. Null or 0.0 gives 0 stars with
                // priceChangeIsZero true.
                priceChangeIsPositive = priceChange > 0.0;
                priceChangeRating = (float) priceChange;
                priceChangeIsZero = priceChange == 0.0;

                // A missing price change is shown in grey
                priceTextColor = ViewDataBinding.getColorFromResource(this.subtitle, priceChangeIsNull ? R.color.text_grey : R.color.text);
            if((dirtyFlags & 0x3L) != 0) {
                if(priceChangeIsZero) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // Zero stars goes with priceChangeIsZero, which is also the value passed to
                // setGoneIf for the rating bar below.
                numStars = priceChangeIsZero ? 0 : 5;
        } else {
            // Reached only when neither of the two low bits is set. These defaults never reach a
            // view, because the update block checks the same mask.
            priceChangeRating = 0.0F;
            predictionNameString = null;
            predictionPriceLabel = null;
            predictionDate = null;
            numStars = 0;
            priceTextColor = 0;
            priceChangeIsPositive = false;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.setGoneIf(this.predictionLabel, false);
            SentimentTextBinder.INSTANCE.applySentiment(this.predictionLabel, predictionSentiment);
            BindingAdapters.setGoneIf(this.ratingBar, priceChangeIsZero);
            this.ratingBar.setNumStars(numStars);
            RatingBarBindingAdapter.setRating(this.ratingBar, priceChangeRating);
            TextViewBindingAdapter.setText(this.label, predictionNameString);
            this.subtitle.setTextColor(priceTextColor);
            TextViewBindingAdapter.setText(this.subtitle, predictionPriceLabel);
            StocksBindingAdaptersKt.setTimeAgoText(this.date, predictionDate, null, null, null, null);
            // detail receives !priceChangeIsPositive, so it is passed false only when getStars()
            // is above zero. Null, zero and negative values all pass true.
            BindingAdapters.setGoneIf(this.detail, !priceChangeIsPositive);
        }
    }
    /**
     * flag mapping
     *   flag 0 (0x1L): prediction
     *   flag 1 (0x2L): null
    flag mapping end*/
}
