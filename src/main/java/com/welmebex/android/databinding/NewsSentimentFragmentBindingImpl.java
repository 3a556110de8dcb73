/*
 * Binds the views of a news-sentiment screen to a NewsSentimentViewModel and keeps them in step
 * with it. Three LiveData sources each own one bit of mDirtyFlags: the selected tab index, the
 * filtered news list and the news sentiment model. The view model variable and a full invalidation
 * own one more bit each. A change sets its bit and requests a rebind, and executeBindings then
 * takes and clears the bits under the lock and refreshes only the views that read them. The tab
 * layout is two-way: a listener installed on a full rebind writes the user's tab choice back into
 * the view model's selected-tab LiveData.
 */
package com.welmebex.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welmebex.android.R;
import com.welmebex.android.ui.BindingAdaptersUtilsKt;

/**
 * Dirty bits are 0x1 selected tab index, 0x2 filtered news list, 0x4 news data, 0x8 view model
 * variable and 0x10 full invalidation. Every mask tested in executeBindings is a union of these,
 * e.g. 0x1c = 0x10 | 0x8 | 0x4, so the news-data block runs on a news-data change, a new view
 * model or invalidateAll.
 */
public class NewsSentimentFragmentBindingImpl extends NewsSentimentFragmentBinding  {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are placed in slots 16 to 33 of the
        // bindings array. Slots 0 to 15 come from the views the layout tags for binding, which is
        // why the constructor asks mapBindings for 34 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvMediaBuzz, 16);
        sViewsWithIds.put(R.id.tvMediaBuzzDescription, 17);
        sViewsWithIds.put(R.id.tvThisWeekLabel, 18);
        sViewsWithIds.put(R.id.tvWeeklyAverageLabel, 19);
        sViewsWithIds.put(R.id.separatorMediaBuzz, 20);
        sViewsWithIds.put(R.id.tvNewsSentiment, 21);
        sViewsWithIds.put(R.id.tvNewsSentimentDescription, 22);
        sViewsWithIds.put(R.id.tvSectorAverageLabel, 23);
        sViewsWithIds.put(R.id.separatorNewsSentiment, 24);
        sViewsWithIds.put(R.id.tvNewsScore, 25);
        sViewsWithIds.put(R.id.tvNewsScoreDescription, 26);
        sViewsWithIds.put(R.id.separatorNewsScoreVertical, 27);
        sViewsWithIds.put(R.id.separatorNewsScore, 28);
        sViewsWithIds.put(R.id.tvBullishBearishNews, 29);
        sViewsWithIds.put(R.id.tabAll, 30);
        sViewsWithIds.put(R.id.tabBullish, 31);
        sViewsWithIds.put(R.id.tabBearish, 32);
        sViewsWithIds.put(R.id.rvNews, 33);
    }
    // views
    @NonNull
    private final com.welmebex.android.ui.customviews.StickyScrollView rootStickyScrollView;
    /**
     * Held in slot 15 and kept only here, because the base class has no field for it; its
     * visibility follows whether the news score and sector average are both present.
     */
    @NonNull
    private final android.widget.TextView boundTextView15;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener tabsNewsSelectedTabChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getSelectedTabIndex()
            //         is viewModel.getSelectedTabIndex().setValue((int) BindingAdaptersUtilsKt.getSelectedTab(tabsNews))
            // tabsNews.getSelectedTab()
            int tabsNewsGetSelectedTabViewModelGetSelectedTabIndexSetValue0 = 0;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getSelectedTabIndex()
            androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelGetSelectedTabIndex = null;
            // viewModel
            com.welmebex.android.ui.stockdetails.newssentiment.NewsSentimentViewModel viewModel = mViewModel;
            // viewModel.getSelectedTabIndex() != null
            boolean viewModelGetSelectedTabIndexJavaLangObjectNull = false;

            // The selected tab is read before any null check, so it is read even when there is
            // nowhere to store it.
            tabsNewsGetSelectedTabViewModelGetSelectedTabIndexSetValue0 = BindingAdaptersUtilsKt.getSelectedTab(tabsNews);
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // With no view model, or a null selected-tab LiveData, the user's choice is not stored
            // anywhere.
            if (viewModelJavaLangObjectNull) {

                viewModelGetSelectedTabIndex = viewModel.getSelectedTabIndex();

                viewModelGetSelectedTabIndexJavaLangObjectNull = (viewModelGetSelectedTabIndex) != (null);
                if (viewModelGetSelectedTabIndexJavaLangObjectNull) {

                    // setValue notifies this binding's own observer in slot 0, which sets bit 0x1,
                    // so the next rebind passes the same index back to setSelectedTab on tabsNews.
                    viewModelGetSelectedTabIndex.setValue((tabsNewsGetSelectedTabViewModelGetSelectedTabIndexSetValue0));
                }
            }
        }
    };
    // End Inverse Binding Event Handlers

    private long mDirtyFlags = -1L;
    /**
     * mapBindings walks the inflated tree from root and fills a 34-slot array, using sViewsWithIds
     * for the untagged views; the private constructor then casts each slot to its view type.
     */
    public NewsSentimentFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    /**
     * The 3 tells the base class how many local field ids this binding uses for LiveData
     * registrations, namely 0, 1 and 2 in onFieldChange and executeBindings.
     */
    private NewsSentimentFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (com.welmebex.android.ui.customviews.SpeedMeter) bindings[10]
            , (androidx.constraintlayout.widget.Group) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[33]
            , (com.welmebex.android.ui.customviews.RiskSeekbar) bindings[1]
            , (com.welmebex.android.ui.customviews.RiskSeekbar) bindings[4]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[24]
            , (com.google.android.material.tabs.TabItem) bindings[30]
            , (com.google.android.material.tabs.TabItem) bindings[32]
            , (com.google.android.material.tabs.TabItem) bindings[31]
            , (com.google.android.material.tabs.TabLayout) bindings[12]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[3]
            );
        // Clearing the tags that were used to find the bound views leaves them free for other use
        // once mapping is done.
        this.chartNewsScore.setTag(null);
        this.groupNewsScore.setTag(null);
        this.rootStickyScrollView = (com.welmebex.android.ui.customviews.StickyScrollView) bindings[0];
        this.rootStickyScrollView.setTag(null);
        this.boundTextView15 = (android.widget.TextView) bindings[15];
        this.boundTextView15.setTag(null);
        this.seekbarMediaBuzz.setTag(null);
        this.seekbarNewsSentiment.setTag(null);
        // tabsNews alone is given a string tag rather than a cleared one, and no later line here
        // resets it.
        this.tabsNews.setTag("sticky-nonconstant");
        this.tvEmptyList.setTag(null);
        this.tvNewsScoreValue.setTag(null);
        this.tvSectorAverageBearish.setTag(null);
        this.tvSectorAverageBullish.setTag(null);
        this.tvThisWeekValue.setTag(null);
        this.tvTickerNewsBearish.setTag(null);
        this.tvTickerNewsBullish.setTag(null);
        this.tvTickerNewsLabel.setTag(null);
        this.tvWeeklyAverageValue.setTag(null);
        // invalidateAll runs last, after every view field is assigned, because executeBindings
        // reads those fields. It replaces the initial -1 dirty value with exactly 0x10, so the
        // first pass runs every block, including the one-time listener install.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns 0x10 rather than OR-ing it in, which drops any pending bits. Nothing is lost by
     * this, because every mask in executeBindings includes 0x10.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Any unprocessed bit, including the 0x10 set at construction, counts as a pending binding.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any id other than 42 so the caller can tell the variable was not taken. 42
     * is the same id that setViewModel passes to notifyPropertyChanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (42 == variableId) {
            setViewModel((com.welmebex.android.ui.stockdetails.newssentiment.NewsSentimentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Setting the view model ORs in 0x8, which every block's mask contains except the 0x10-only
     * listener install, so the listener is never installed twice. A null view model is accepted:
     * every derived value stays null, and the selected tab unboxes to 0.
     */
    public void setViewModel(@Nullable com.welmebex.android.ui.stockdetails.newssentiment.NewsSentimentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot number given to updateLiveDataRegistration: 0 is the selected tab,
     * 1 the filtered news and 2 the news data. Returning true tells the base class a rebind is
     * needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelectedTabIndex((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelStockNewsFilteredData((androidx.lifecycle.MediatorLiveData<java.util.List<com.welmebex.android.models.NewsItemEntity>>) object, fieldId);
            case 2 :
                return onChangeViewModelNewsData((androidx.lifecycle.LiveData<com.welmebex.android.models.NewsSentimentModel>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, meaning the LiveData's value itself changed, marks the binding dirty. Any
     * other field id is ignored and returns false.
     */
    private boolean onChangeViewModelSelectedTabIndex(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelSelectedTabIndex, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStockNewsFilteredData(androidx.lifecycle.MediatorLiveData<java.util.List<com.welmebex.android.models.NewsItemEntity>> ViewModelStockNewsFilteredData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNewsData(androidx.lifecycle.LiveData<com.welmebex.android.models.NewsSentimentModel> ViewModelNewsData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are copied and cleared under the lock, but the work runs outside it. A change that
     * arrives mid-pass sets new bits and gets its own pass, instead of being erased by this one.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welmebex.android.ui.stockdetails.newssentiment.NewsSentimentViewModel viewModel = mViewModel;
        java.lang.String viewModelGetTicker = null;
        java.lang.String viewModelNewsDataTicker = null;
        java.lang.String viewModelTickerJavaLangStringColon = null;
        java.lang.String viewModelNewsDataSeekbarNewsSentimentResourcesGetStringR = null;
        java.lang.String viewModelNewsDataTvEmptyListResourcesGetStringR = null;
        java.lang.String viewModelNewsDataSeekbarMediaBuzzResourcesGetStringR = null;
        java.lang.String viewModelTickerJavaLangStringViewModelNewsDataSeekbarMediaBuzzResourcesGetStringR = null;
        java.lang.String viewModelNewsDataThisWeekArticlesText = null;
        com.welmebex.android.models.NewsSentimentModel viewModelNewsDataGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelSelectedTabIndex = null;
        java.lang.Integer viewModelSelectedTabIndexGetValue = null;
        java.lang.Float viewModelNewsDataSectorAvgBullishPercent = null;
        androidx.lifecycle.MediatorLiveData<java.util.List<com.welmebex.android.models.NewsItemEntity>> viewModelStockNewsFilteredData = null;
        boolean viewModelStockNewsFilteredDataGetValueBoolean = false;
        int viewModelSelectedTabIndexSafeUnboxViewModelSelectedTabIndexGetValue = 0;
        androidx.lifecycle.LiveData<com.welmebex.android.models.NewsSentimentModel> viewModelNewsData = null;
        java.util.List<com.welmebex.android.models.NewsItemEntity> viewModelStockNewsFilteredDataGetValue = null;
        java.lang.Integer viewModelNewsDataThisWeekArticles = null;
        boolean viewModelNewsDataThisWeekArticlesNull = false;
        boolean viewModelNewsDataNewsScoreNull = false;
        com.welmebex.android.models.NewsSentimentModel viewModelNewsDataValueViewModelNewsDataGetValue = null;
        boolean viewModelNewsDataNewsScoreNotNull = false;
        java.lang.Float viewModelNewsDataArticlesBullishPercent = null;
        java.lang.Float viewModelNewsDataSectorAverageScore = null;
        java.lang.Float viewModelNewsDataArticlesBullishFract = null;
        java.lang.Float viewModelNewsDataNewsScore = null;
        java.lang.Integer viewModelNewsDataMaxMediaBuzz = null;
        java.lang.Float viewModelNewsDataThisWeekArticlesFract = null;
        java.lang.Float viewModelNewsDataArticlesBearishPercent = null;
        java.lang.Float viewModelNewsDataSectorAvgBullishFract = null;
        java.lang.Double viewModelNewsDataSectorAvgBearishPercent = null;
        java.lang.Double viewModelNewsDataWeeklyAverageArticles = null;
        java.lang.Float viewModelNewsDataWeeklyAverageArticlesFract = null;

        // 0x1f is the union of all five bits, so values are computed only when something is dirty.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 covers the selected tab index, a new view model and full invalidation.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getSelectedTabIndex()
                        viewModelSelectedTabIndex = viewModel.getSelectedTabIndex();
                    }
                    // The LiveData is registered in slot 0 before its value is read, so later
                    // changes set bit 0x1. When the view model is null, null is passed and the
                    // slot's old source is replaced.
                    updateLiveDataRegistration(0, viewModelSelectedTabIndex);


                    if (viewModelSelectedTabIndex != null) {
                        // read viewModel.getSelectedTabIndex().getValue()
                        viewModelSelectedTabIndexGetValue = viewModelSelectedTabIndex.getValue();
                    }

                    // read ViewDataBinding.safeUnbox(viewModel.getSelectedTabIndex().getValue())
                    viewModelSelectedTabIndexSafeUnboxViewModelSelectedTabIndexGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSelectedTabIndexGetValue);
            }
            // 0x1a covers the filtered news list, a new view model and full invalidation; slot 1
            // is registered here the same way as slot 0.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getStockNewsFilteredData()
                        viewModelStockNewsFilteredData = viewModel.getStockNewsFilteredData();
                    }
                    updateLiveDataRegistration(1, viewModelStockNewsFilteredData);


                    if (viewModelStockNewsFilteredData != null) {
                        // read viewModel.getStockNewsFilteredData().getValue()
                        viewModelStockNewsFilteredDataGetValue = viewModelStockNewsFilteredData.getValue();
                    }


                    // the empty-list message is hidden unless the list is known to be empty
                    viewModelStockNewsFilteredDataGetValueBoolean = !(viewModelStockNewsFilteredDataGetValue != null ? viewModelStockNewsFilteredDataGetValue.isEmpty() : false);
            }
            // getTicker() is a plain getter, not a LiveData. It is re-read only when the view
            // model is set or everything is invalidated, never because a LiveData changed.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getTicker()
                        viewModelGetTicker = viewModel.getTicker();
                    }
            }
            // 0x1c covers the news data, a new view model and full invalidation. When the LiveData
            // or its value is null, every field read below stays null.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getNewsData()
                        viewModelNewsData = viewModel.getNewsData();
                    }
                    updateLiveDataRegistration(2, viewModelNewsData);


                    if (viewModelNewsData != null) {
                        // read viewModel.getNewsData().getValue()
                        viewModelNewsDataGetValue = viewModelNewsData.getValue();
                    }
                    viewModelNewsDataValueViewModelNewsDataGetValue = viewModelNewsDataGetValue;

                    if (viewModelNewsDataValueViewModelNewsDataGetValue != null) {
                        // read viewModel.getNewsData().getValue().getSectorAvgBullishPercent()
                        viewModelNewsDataSectorAvgBullishPercent = viewModelNewsDataValueViewModelNewsDataGetValue.getSectorAvgBullishPercent();
                        // read viewModel.getNewsData().getValue().getThisWeekArticles()
                        viewModelNewsDataThisWeekArticles = viewModelNewsDataValueViewModelNewsDataGetValue.getThisWeekArticles();
                        // read viewModel.getNewsData().getValue().getArticlesBullishPercent()
                        viewModelNewsDataArticlesBullishPercent = viewModelNewsDataValueViewModelNewsDataGetValue.getArticlesBullishPercent();
                        // read viewModel.getNewsData().getValue().getSectorAverageScore()
                        viewModelNewsDataSectorAverageScore = viewModelNewsDataValueViewModelNewsDataGetValue.getSectorAverageScore();
                        // read viewModel.getNewsData().getValue().getArticlesBullishFract()
                        viewModelNewsDataArticlesBullishFract = viewModelNewsDataValueViewModelNewsDataGetValue.getArticlesBullishFract();
                        // read viewModel.getNewsData().getValue().getNewsScore()
                        viewModelNewsDataNewsScore = viewModelNewsDataValueViewModelNewsDataGetValue.getNewsScore();
                        // read viewModel.getNewsData().getValue().getMaxMediaBuzz()
                        viewModelNewsDataMaxMediaBuzz = viewModelNewsDataValueViewModelNewsDataGetValue.getMaxMediaBuzz();
                        // read viewModel.getNewsData().getValue().getThisWeekArticlesFract()
                        viewModelNewsDataThisWeekArticlesFract = viewModelNewsDataValueViewModelNewsDataGetValue.getThisWeekArticlesFract();
                        // read viewModel.getNewsData().getValue().getArticlesBearishPercent()
                        viewModelNewsDataArticlesBearishPercent = viewModelNewsDataValueViewModelNewsDataGetValue.getArticlesBearishPercent();
                        // read viewModel.getNewsData().getValue().getSectorAvgBullishFract()
                        viewModelNewsDataSectorAvgBullishFract = viewModelNewsDataValueViewModelNewsDataGetValue.getSectorAvgBullishFract();
                        // read viewModel.getNewsData().getValue().getSectorAvgBearishPercent()
                        viewModelNewsDataSectorAvgBearishPercent = viewModelNewsDataValueViewModelNewsDataGetValue.getSectorAvgBearishPercent();
                        // read viewModel.getNewsData().getValue().getWeeklyAverageArticles()
                        viewModelNewsDataWeeklyAverageArticles = viewModelNewsDataValueViewModelNewsDataGetValue.getWeeklyAverageArticles();
                        // read viewModel.getNewsData().getValue().getWeeklyAverageArticlesFract()
                        viewModelNewsDataWeeklyAverageArticlesFract = viewModelNewsDataValueViewModelNewsDataGetValue.getWeeklyAverageArticlesFract();
                        // read viewModel.getNewsData().getValue().getTicker()
                        viewModelNewsDataTicker = viewModelNewsDataValueViewModelNewsDataGetValue.getTicker();
                    }
                    // read viewModel.getNewsData().getValue().getThisWeekArticles() == null
                    viewModelNewsDataThisWeekArticlesNull = (viewModelNewsDataThisWeekArticles) == (null);
                    // read viewModel.getNewsData().getValue().getNewsScore() == null
                    viewModelNewsDataNewsScoreNull = (viewModelNewsDataNewsScore) == (null);
                    // read viewModel.getNewsData().getValue().getNewsScore() != null
                    viewModelNewsDataNewsScoreNotNull = (viewModelNewsDataNewsScore) != (null);
                    // read resources.getString(R.string.ticker_this_week, viewModel.getNewsData().getValue().getTicker())
                    viewModelNewsDataSeekbarNewsSentimentResourcesGetStringR = seekbarNewsSentiment.getResources().getString(R.string.ticker_this_week, viewModelNewsDataTicker);
                    // read viewModel.getNewsData().getValue().getTicker() + ":"
                    viewModelTickerJavaLangStringColon = (viewModelNewsDataTicker) + (":");
                    // "-" when the article count is missing, otherwise the pluralized count
                    if (viewModelNewsDataThisWeekArticlesNull) {
                        viewModelNewsDataThisWeekArticlesText = "-";
                    }
                    else {
                        // The count picks the plural form and is also passed as text for the
                        // format. For example, 3 articles gives getQuantityString(..., 3, "3").
                        viewModelNewsDataThisWeekArticlesText = tvThisWeekValue.getResources().getQuantityString(R.plurals.number_of_articles, viewModelNewsDataThisWeekArticles, viewModelNewsDataThisWeekArticles.toString());
                    }
            }
        }
        // groupNewsScore gets true when the news score or the sector average is null, and
        // boundTextView15 gets true only when both are non-null, so exactly one of the two flags
        // is true. For example, score 0.4 with sector average null gives groupNewsScore true and
        // boundTextView15 false.
        if ((dirtyFlags & 0x1cL) != 0) {
            // read BindingAdaptersUtilsKt.isInvisible(groupNewsScore, viewModelNewsDataNewsScoreNull ? true : viewModelNewsDataSectorAverageScore == null)
            com.welmebex.android.ui.BindingAdaptersUtilsKt.isInvisible(this.groupNewsScore, viewModelNewsDataNewsScoreNull ? true : viewModelNewsDataSectorAverageScore == null);
            // read BindingAdaptersUtilsKt.isGone(boundTextView15, viewModelNewsDataNewsScoreNotNull ? viewModelNewsDataSectorAverageScore != null : false)
            com.welmebex.android.ui.BindingAdaptersUtilsKt.isGone(this.boundTextView15, viewModelNewsDataNewsScoreNotNull ? viewModelNewsDataSectorAverageScore != null : false);
            // read RiskSeekbarKt.setBottomProgress(seekbarMediaBuzz, viewModelNewsDataWeeklyAverageArticlesFract)
            com.welmebex.android.ui.customviews.RiskSeekbarKt.setBottomProgress(this.seekbarMediaBuzz, viewModelNewsDataWeeklyAverageArticlesFract);
            // read RiskSeekbarKt.setRightThumbLabelText(seekbarMediaBuzz, viewModelNewsDataMaxMediaBuzz)
            com.welmebex.android.ui.customviews.RiskSeekbarKt.setRightThumbLabelText(this.seekbarMediaBuzz, viewModelNewsDataMaxMediaBuzz);
            // read SpeedMeterKt.setMarkerProgress(chartNewsScore, viewModelNewsDataSectorAverageScore)
            com.welmebex.android.ui.customviews.SpeedMeterKt.setMarkerProgress(this.chartNewsScore, viewModelNewsDataSectorAverageScore);
            // read SpeedMeterKt.setNeedleProgress(chartNewsScore, viewModelNewsDataNewsScore)
            com.welmebex.android.ui.customviews.SpeedMeterKt.setNeedleProgress(this.chartNewsScore, viewModelNewsDataNewsScore);
            // read RiskSeekbarKt.setBottomProgress(seekbarNewsSentiment, viewModelNewsDataSectorAvgBullishFract)
            com.welmebex.android.ui.customviews.RiskSeekbarKt.setBottomProgress(this.seekbarNewsSentiment, viewModelNewsDataSectorAvgBullishFract);
            // read RiskSeekbarKt.setTopThumbLabelText(seekbarNewsSentiment, resources.getString(R.string.ticker_this_week, viewModelNewsDataTicker))
            com.welmebex.android.ui.customviews.RiskSeekbarKt.setTopThumbLabelText(this.seekbarNewsSentiment, viewModelNewsDataSeekbarNewsSentimentResourcesGetStringR);
            // read RiskSeekbarKt.setTopProgress(seekbarMediaBuzz, viewModelNewsDataThisWeekArticlesFract)
            com.welmebex.android.ui.customviews.RiskSeekbarKt.setTopProgress(this.seekbarMediaBuzz, viewModelNewsDataThisWeekArticlesFract);
            // read RiskSeekbarKt.setTopProgress(seekbarNewsSentiment, viewModelNewsDataArticlesBullishFract)
            com.welmebex.android.ui.customviews.RiskSeekbarKt.setTopProgress(this.seekbarNewsSentiment, viewModelNewsDataArticlesBullishFract);
            // read NewsSentimentBindingAdaptersKt.setSentimentScore(tvNewsScoreValue, viewModelNewsDataNewsScore)
            com.welmebex.android.ui.stockdetails.newssentiment.NewsSentimentBindingAdaptersKt.setSentimentScore(this.tvNewsScoreValue, viewModelNewsDataNewsScore);
            // read BindingAdaptersUtilsKt.setFormatStingWithArg(tvSectorAverageBearish, resources.getString(R.string.percent_bearish), viewModelNewsDataSectorAvgBearishPercent, "-")
            com.welmebex.android.ui.BindingAdaptersUtilsKt.setFormatStingWithArg(this.tvSectorAverageBearish, tvSectorAverageBearish.getResources().getString(R.string.percent_bearish), viewModelNewsDataSectorAvgBearishPercent, "-");
            // read BindingAdaptersUtilsKt.setFormatStingWithArg(tvSectorAverageBullish, resources.getString(R.string.percent_bullish), viewModelNewsDataSectorAvgBullishPercent, "-")
            com.welmebex.android.ui.BindingAdaptersUtilsKt.setFormatStingWithArg(this.tvSectorAverageBullish, tvSectorAverageBullish.getResources().getString(R.string.percent_bullish), viewModelNewsDataSectorAvgBullishPercent, "-");
            // read TextViewBindingAdapter.setText(tvThisWeekValue, viewModelNewsDataThisWeekArticlesText)
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvThisWeekValue, viewModelNewsDataThisWeekArticlesText);
            // read BindingAdaptersUtilsKt.setFormatStingWithArg(tvTickerNewsBearish, resources.getString(R.string.percent_bearish), viewModelNewsDataArticlesBearishPercent, "-")
            com.welmebex.android.ui.BindingAdaptersUtilsKt.setFormatStingWithArg(this.tvTickerNewsBearish, tvTickerNewsBearish.getResources().getString(R.string.percent_bearish), viewModelNewsDataArticlesBearishPercent, "-");
            // read BindingAdaptersUtilsKt.setFormatStingWithArg(tvTickerNewsBullish, resources.getString(R.string.percent_bullish), viewModelNewsDataArticlesBullishPercent, "-")
            com.welmebex.android.ui.BindingAdaptersUtilsKt.setFormatStingWithArg(this.tvTickerNewsBullish, tvTickerNewsBullish.getResources().getString(R.string.percent_bullish), viewModelNewsDataArticlesBullishPercent, "-");
            // read TextViewBindingAdapter.setText(tvTickerNewsLabel, viewModelTickerJavaLangStringColon)
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTickerNewsLabel, viewModelTickerJavaLangStringColon);
            // read NewsSentimentBindingAdaptersKt.bindWeeklyArticlesValue(tvWeeklyAverageValue, viewModelNewsDataWeeklyAverageArticles)
            com.welmebex.android.ui.stockdetails.newssentiment.NewsSentimentBindingAdaptersKt.bindWeeklyArticlesValue(this.tvWeeklyAverageValue, viewModelNewsDataWeeklyAverageArticles);
        }
        // These three strings depend only on getTicker(), so they are rebuilt only on a new view
        // model or full invalidation.
        if ((dirtyFlags & 0x18L) != 0) {
            // read resources.getString(R.string.no_news_for_ticker, viewModelGetTicker)
            viewModelNewsDataTvEmptyListResourcesGetStringR = tvEmptyList.getResources().getString(R.string.no_news_for_ticker, viewModelGetTicker);
            // read resources.getString(R.string.ticker_this_week, viewModelGetTicker)
            viewModelNewsDataSeekbarMediaBuzzResourcesGetStringR = seekbarMediaBuzz.getResources().getString(R.string.ticker_this_week, viewModelGetTicker);
            // read resources.getString(R.string.ticker_weekly_average, viewModelGetTicker)
            viewModelTickerJavaLangStringViewModelNewsDataSeekbarMediaBuzzResourcesGetStringR = seekbarMediaBuzz.getResources().getString(R.string.ticker_weekly_average, viewModelGetTicker);
            // The bottom thumb label of seekbarMediaBuzz gets the weekly-average text and the top
            // label gets the this-week text, both built with the same ticker.
            com.welmebex.android.ui.customviews.RiskSeekbarKt.setBottomThumbLabelText(this.seekbarMediaBuzz, viewModelTickerJavaLangStringViewModelNewsDataSeekbarMediaBuzzResourcesGetStringR);
            com.welmebex.android.ui.customviews.RiskSeekbarKt.setTopThumbLabelText(this.seekbarMediaBuzz, viewModelNewsDataSeekbarMediaBuzzResourcesGetStringR);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEmptyList, viewModelNewsDataTvEmptyListResourcesGetStringR);
        }
        // Runs on the same 0x19 mask that computed the index above, so the value is always current
        // when applied.
        if ((dirtyFlags & 0x19L) != 0) {
            // read BindingAdaptersUtilsKt.setSelectedTab(tabsNews, viewModelSelectedTabIndexSafeUnboxViewModelSelectedTabIndexGetValue)
            com.welmebex.android.ui.BindingAdaptersUtilsKt.setSelectedTab(this.tabsNews, viewModelSelectedTabIndexSafeUnboxViewModelSelectedTabIndexGetValue);
        }
        // Only bit 0x10 installs the listener, so it is attached on the first pass and after
        // invalidateAll, not on every view model or LiveData change.
        if ((dirtyFlags & 0x10L) != 0) {
            // read BindingAdaptersUtilsKt.setTabChangeListener(tabsNews, tabsNewsSelectedTabChanged, null)
            com.welmebex.android.ui.BindingAdaptersUtilsKt.setTabChangeListener(this.tabsNews, tabsNewsSelectedTabChanged, (android.content.res.TypedArray)null);
        }
        // A null list gives true, as does a non-empty list, and only an empty list gives false.
        // For example, an empty list passes false to isGone, and a list of 5 items passes true.
        if ((dirtyFlags & 0x1aL) != 0) {
            // read BindingAdaptersUtilsKt.isGone(tvEmptyList, viewModelStockNewsFilteredDataGetValueBoolean)
            com.welmebex.android.ui.BindingAdaptersUtilsKt.isGone(this.tvEmptyList, viewModelStockNewsFilteredDataGetValueBoolean);
        }
    }
}
