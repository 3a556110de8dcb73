/*
 * Binds one analyst recommendation row. An ExpertRecommendationsModel fills the name, firm, rating
 * bar, ticker, company and target-price views, and a BindingClickHandler receives taps on four of
 * the text views. Each setter stores its variable, sets a dirty bit under the object's lock and
 * requests a rebind. executeBindings later takes and clears those bits and pushes only the
 * affected values to the views. The click listeners are built once in the constructor with source
 * ids 1 to 4 and attached on the first full pass; each tap reads the current handler and model at
 * that moment, so either may be set after the listeners exist.
 */
package com.welmebex.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welmebex.android.R;
import com.welmebex.android.generated.callback.OnClickListener;

@SuppressWarnings("unchecked")
public class AnalystRecommendationItemBindingImpl extends AnalystRecommendationItemBinding implements com.welmebex.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the guideline and the separator are found by resource id, landing in slots 8 and 9
        // of the array mapBindings fills; the private constructor casts those exact slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline, 8);
        sViewsWithIds.put(R.id.separator, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private OnClickListener mCallback4;
    /**
     * The listener field names are offset from their source ids: mCallback2 carries 1, mCallback3
     * carries 2, mCallback4 carries 3 and mCallback5 carries 4.
     */
    private OnClickListener mCallback2;
    private OnClickListener mCallback5;
    private OnClickListener mCallback3;

    public AnalystRecommendationItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is asked for 10 slots, indices 0 to 9: slot 0 is the root ConstraintLayout,
        // 1 to 7 are the bound views and 8 and 9 are the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private AnalystRecommendationItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (android.widget.RatingBar) bindings[3]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Each bound view has its tag cleared once it has been located, so the views carry no
        // leftover lookup tags.
        this.mboundView0.setTag(null);
        this.ratingAnalyst.setTag(null);
        this.tvAnalystCompany.setTag(null);
        this.tvAnalystName.setTag(null);
        this.tvCompanyName.setTag(null);
        this.tvTargetPrice.setTag(null);
        this.tvTargetPriceChange.setTag(null);
        this.tvTicker.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.welmebex.android.generated.callback.OnClickListener(this, 3);
        // Each listener passes this binding and its source id, and _internalCallbackOnClick
        // switches on that id: 1 and 2 lead to the expert callback, 3 and 4 to the ticker
        // callback.
        mCallback2 = new com.welmebex.android.generated.callback.OnClickListener(this, 1);
        mCallback5 = new com.welmebex.android.generated.callback.OnClickListener(this, 4);
        mCallback3 = new com.welmebex.android.generated.callback.OnClickListener(this, 2);
        // Leaves only bit 0x4 set, which executeBindings treats as a full pass because it falls
        // inside both the 0x6 value mask and the 0x4 listener mask.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: a pending 0x1 or 0x2 bit is dropped, and nothing is
                // lost because 0x4 already passes every test executeBindings makes.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and again after any setter
            // until the next pass clears the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 8 and 9 are the only ones accepted; any other id returns false and leaves both
        // variables unchanged.
        if (8 == variableId) {
            setClickHandler((com.welmebex.android.ui.markets.BindingClickHandler) variable);
        }
        else if (9 == variableId) {
            setData((com.welmebex.android.models.ExpertRecommendationsModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickHandler(@Nullable com.welmebex.android.ui.markets.BindingClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // Bit 0x1 is tested by neither mask in executeBindings, so a new handler updates no
            // view; taps still reach it because _internalCallbackOnClick reads mClickHandler on
            // every click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public void setData(@Nullable com.welmebex.android.models.ExpertRecommendationsModel Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x2 falls inside the 0x6 mask, so a new model rewrites every text, rating and
            // price view on the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter that runs during this pass sets a
        // fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what a null model binds: null strings, a 0f rating, a 0.0 target
        // price, and null currency, rating and percent change.
        java.lang.String dataExpertName = null;
        float dataExpertRankingFloat = 0f;
        com.welmebex.android.entities.CurrencyType dataCurrency = null;
        com.welmebex.android.ui.markets.BindingClickHandler clickHandler = mClickHandler;
        com.welmebex.android.entities.RatingType dataRating = null;
        java.lang.String dataRatedTicker = null;
        java.lang.Double dataExpertRanking = null;
        double dataTargetPriceDouble0Double = 0.0;
        java.lang.String dataExpertFirm = null;
        java.lang.String dataRatedCompanyName = null;
        java.lang.Double dataPercentChange = null;
        com.welmebex.android.models.ExpertRecommendationsModel data = mData;
        boolean dataBoolean = false;

        if ((dirtyFlags & 0x6L) != 0) {



                if (data != null) {
                    // read data.expertName
                    dataExpertName = data.getExpertName();
                    // read data.rating
                    dataRating = data.getRating();
                    // read data.ratedTicker
                    dataRatedTicker = data.getRatedTicker();
                    // read data.ratedCompanyName
                    dataRatedCompanyName = data.getRatedCompanyName();
                    // read data.targetPrice
                    dataTargetPriceDouble0Double = data.getTargetPrice();
                    // read data.currency
                    dataCurrency = data.getCurrency();
                    // read data.expertFirm
                    dataExpertFirm = data.getExpertFirm();
                    // read data.percentChange
                    dataPercentChange = data.getPercentChange();
                    // read data.expertRanking
                    dataExpertRanking = data.getExpertRanking();
                }


                // read data.expertRanking as float
                if (dataExpertRanking != null) {
                    // An expertRanking of 4.5 becomes 4.5f; a null ranking, whether from the model
                    // or from a null model, keeps the 0f default.
                    dataExpertRankingFloat = dataExpertRanking.floatValue();
                }


                // read data == null
                dataBoolean = (data) == (null);
        }
        // For a null model dataBoolean is true, so isInvisible is called with true on the root
        // while every view below receives its default from above.
        if ((dirtyFlags & 0x6L) != 0) {

            com.welmebex.android.ui.BindingAdaptersUtilsKt.isInvisible(this.mboundView0, dataBoolean);
            androidx.databinding.adapters.RatingBarBindingAdapter.setRating(this.ratingAnalyst, dataExpertRankingFloat);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAnalystCompany, dataExpertFirm);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAnalystName, dataExpertName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCompanyName, dataRatedCompanyName);
            // On tvTargetPrice, setPrice runs before colorByRating; on tvTargetPriceChange,
            // bindPriceChange also runs before colorByRating, so the rating colour is applied last
            // on both views.
            com.welmebex.android.ui.BindingAdaptersUtilsKt.setPrice(this.tvTargetPrice, dataTargetPriceDouble0Double, dataCurrency);
            com.welmebex.android.ui.markets.MarketsBindingAdaptersKt.colorByRating(this.tvTargetPrice, dataRating, (java.lang.Boolean) null);
            com.welmebex.android.ui.stockdetails.analystactivity.AnalystActivityBindingAdaptersKt.bindPriceChange(this.tvTargetPriceChange, dataPercentChange, false, (java.lang.Boolean) null, (java.lang.Boolean) null, (java.lang.Boolean) null);
            com.welmebex.android.ui.markets.MarketsBindingAdaptersKt.colorByRating(this.tvTargetPriceChange, dataRating, (java.lang.Boolean) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTicker, dataRatedTicker);
        }
        // Only a full invalidation reaches this block; the listener objects never change, so later
        // data passes leave them attached as they are.
        if ((dirtyFlags & 0x4L) != 0) {

            this.tvAnalystCompany.setOnClickListener(mCallback3);
            this.tvAnalystName.setOnClickListener(mCallback2);
            this.tvCompanyName.setOnClickListener(mCallback5);
            this.tvTicker.setOnClickListener(mCallback4);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // clickHandler
        com.welmebex.android.ui.markets.BindingClickHandler clickHandler = mClickHandler;
        // data
        com.welmebex.android.models.ExpertRecommendationsModel data = mData;
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;
        // clickHandler.onExpertClick
        kotlin.jvm.functions.Function1<com.welmebex.android.models.ExpertParcel, kotlin.Unit> clickHandlerOnExpertClick = null;
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull1 = false;
        // clickHandler.onTickerClick
        kotlin.jvm.functions.Function1<java.lang.String, kotlin.Unit> clickHandlerOnTickerClick = null;
        // data != null
        boolean dataJavaLangObjectNull = false;
        // data.ratedTicker
        java.lang.String dataRatedTicker = null;



        // Reads mClickHandler and mData at tap time. Sources 1 and 2 hand
        // ExpertParcel.fromMarketsModel(data) to onExpertClick, while sources 3 and 4 hand the
        // model's ratedTicker to onTickerClick. A null handler, a null callback or an id outside 1
        // to 4 does nothing.
        switch(sourceId) {
            // Source 1 is tvAnalystName and source 2 is tvAnalystCompany; both send the same
            // ExpertParcel built from the current model.
            case 1: {
                // clickHandler != null
                clickHandlerJavaLangObjectNull = (clickHandler) != (null);

                if (clickHandlerJavaLangObjectNull) {
                    // clickHandler.onExpertClick
                    clickHandlerOnExpertClick = clickHandler.getOnExpertClick();
                    if (clickHandlerOnExpertClick != null) {
                        clickHandlerOnExpertClick.invoke(com.welmebex.android.models.ExpertParcel.fromMarketsModel(data));
                    }
                }
                break;
            }
            case 2: {
                // clickHandler != null
                clickHandlerJavaLangObjectNull = (clickHandler) != (null);

                if (clickHandlerJavaLangObjectNull) {
                    // clickHandler.onExpertClick
                    clickHandlerOnExpertClick = clickHandler.getOnExpertClick();
                    if (clickHandlerOnExpertClick != null) {
                        clickHandlerOnExpertClick.invoke(com.welmebex.android.models.ExpertParcel.fromMarketsModel(data));
                    }
                }
                break;
            }
            // Source 3 is tvTicker and source 4 is tvCompanyName; both pass the ticker, so tapping
            // the company name acts like tapping the ticker.
            case 3: {
                // clickHandler != null
                clickHandlerJavaLangObjectNull1 = (clickHandler) != (null);

                if (clickHandlerJavaLangObjectNull1) {
                    // clickHandler.onTickerClick
                    clickHandlerOnTickerClick = clickHandler.getOnTickerClick();
                    // data != null
                    dataJavaLangObjectNull = (data) != (null);
                    // The model must be non-null here because the ticker is read from it; without
                    // a model the tap is ignored.
                    if (clickHandlerOnTickerClick != null && dataJavaLangObjectNull) {
                        // data.ratedTicker
                        dataRatedTicker = data.getRatedTicker();
                        clickHandlerOnTickerClick.invoke(dataRatedTicker);
                    }
                }
                break;
            }
            case 4: {
                // clickHandler != null
                clickHandlerJavaLangObjectNull1 = (clickHandler) != (null);

                if (clickHandlerJavaLangObjectNull1) {
                    // clickHandler.onTickerClick
                    clickHandlerOnTickerClick = clickHandler.getOnTickerClick();
                    // data != null
                    dataJavaLangObjectNull = (data) != (null);
                    if (clickHandlerOnTickerClick != null && dataJavaLangObjectNull) {
                        // data.ratedTicker
                        dataRatedTicker = data.getRatedTicker();
                        clickHandlerOnTickerClick.invoke(dataRatedTicker);
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickHandler
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}
