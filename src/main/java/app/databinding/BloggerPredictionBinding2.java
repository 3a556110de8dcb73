/*
 * Binds one blogger prediction to an icon, a name, a date and a value view inside a
 * ConstraintLayout. setPrediction and invalidateAll each set a bit in mDirtyFlags under the object
 * lock and then request a rebind. executeBindings later takes and clears those bits, reads the
 * prediction's fields and pushes them to the views. Only variable id 7 is accepted, and the icon
 * is the bearish drawable just when the sentiment equals BEARISH, and the bullish one otherwise.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class BloggerPredictionBinding2 extends BloggerPredictionBinding  {

    public BloggerPredictionBinding2(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // mapBindings walks the root's layout for 5 view slots, and the resulting array goes to
        // the private constructor, which casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }    @SuppressWarnings("unchecked")
    private BloggerPredictionBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: slot 1 is the image, slot 3 the name, slot 4
        // the date and slot 2 the value, while slot 0 is the root ConstraintLayout.
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing the tags the layout carried for binding lookup, and then tagging the root,
        // marks these views as taken by this binding.
        this.imageView.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.nameView.setTag(null);
        this.dateView.setTag(null);
        this.valueView.setTag(null);
        setRootTag(root);
        // Starting with the invalidate-all bit makes the first executeBindings fill every view,
        // even if no prediction is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x2 on its own is enough: executeBindings
                // tests the mask 0x3, which covers it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value of the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 7 is the id this binding uses for the prediction. Any other id leaves the binding
        // unchanged and returns false.
        if (7 == variableId) {
            setPrediction((com.welmebex.android.models.BloggerPrediction) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPrediction(@Nullable com.welmebex.android.models.BloggerPrediction prediction) {
        this.mPrediction = prediction;
        synchronized(this) {
            // OR keeps any pending invalidate-all bit. The lock pairs with the snapshot in
            // executeBindings, so a change made during a rebind sets bits for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered here, so a field change never marks this binding
        // dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags in one locked step means that a setPrediction arriving
            // afterwards sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String predictionValue = null;
        com.welmebex.android.models.BloggerPrediction prediction = mPrediction;
        boolean predictionSentimentBearish = false;
        com.welmebex.android.entities.SentimentRating predictionSentiment = null;
        java.lang.String predictionName = null;
        java.time.LocalDateTime predictionDate = null;
        android.graphics.drawable.Drawable sentimentDrawable = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null prediction leaves the name, sentiment, date and value null, so both text
                // views are cleared and the date adapter gets null.
                if (prediction != null) {
                    // read prediction.name
                    predictionName = prediction.name;
                    // read prediction.sentiment
                    predictionSentiment = prediction.sentiment;
                    // read prediction.date
                    predictionDate = prediction.date;
                    // read prediction.value
                    predictionValue = prediction.value;
                }
                // read (prediction.sentiment) == (com.welmebex.android.entities.SentimentRating.BEARISH)
                predictionSentimentBearish = (predictionSentiment) == (com.welmebex.android.entities.SentimentRating.BEARISH);
                if((dirtyFlags & 0x3L) != 0) {
                    // Example: a sentiment of BEARISH selects ic_bearish and sets 0x8 in the local
                    // copy. A null sentiment or a null prediction compares unequal, which sets 0x4
                    // and selects ic_bullish.
                    if(predictionSentimentBearish) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                // read AppCompatResources.getDrawable(imageView.context, bearish ? ic_bearish : ic_bullish)
                sentimentDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(imageView.getContext(), predictionSentimentBearish ? com.welmebex.android.R.drawable.ic_bearish : com.welmebex.android.R.drawable.ic_bullish);
        }
        // All four views are written together whenever the prediction bit or the invalidate-all
        // bit was set; with flags of 0 nothing is touched.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageView, sentimentDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, predictionName);
            // Only the date goes to the time-ago adapter; its four other arguments are null.
            com.welmebex.android.ui.portfolio.StocksBindingAdaptersKt.setTimeAgoText(this.dateView, predictionDate, null, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueView, predictionValue);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): prediction
        flag 1 (0x2L): invalidate all
        flag 2 (0x4L): prediction.sentiment != BEARISH
        flag 3 (0x8L): prediction.sentiment == BEARISH
    flag mapping end*/
}
