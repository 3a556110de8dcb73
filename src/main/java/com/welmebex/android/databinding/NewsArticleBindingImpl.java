/*
 * Concrete binding for news_article that records changed variables in a bit mask and copies their
 * values into the views when the library runs executeBindings. Each setter stores its value, ORs
 * in its bit and requests a rebind. The topic LiveData is also observed, so a change in its value
 * sets the same bit through onFieldChange. executeBindings takes and clears the mask under the
 * lock, reads the model values, then updates only the view groups whose bits are set. Bit 0x1 is
 * the topic flag, 0x2 the article, 0x8 the author, and 0x10 is set by invalidateAll.
 */
package com.welmebex.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welmebex.android.R;

public class NewsArticleBindingImpl extends NewsArticleBinding  {

    /**
     * Maps view ids to their slot in the bindings array. Slots 0 to 5 have no entry here; they are
     * the views whose tags the constructor clears.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 6);
        sViewsWithIds.put(R.id.toolbarLayout, 7);
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.parentScrollView, 9);
        sViewsWithIds.put(R.id.ivDot, 10);
        sViewsWithIds.put(R.id.articleContainer, 11);
        sViewsWithIds.put(R.id.cg_topics, 12);
    }
    /**
     * Root CoordinatorLayout, taken from slot 0 of the bindings array.
     */
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    // bit mask of bindings that still need to be applied
    private long mDirtyFlags = -1L;

    /**
     * 13 is the size of the bindings array, slots 0 to 12, which matches the highest slot in
     * sViewsWithIds.
     */
    public NewsArticleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    /**
     * The casts must follow the parent constructor's parameter order. The 1 tells ViewDataBinding
     * that one observable field is tracked: the topic LiveData at local id 0.
     */
    private NewsArticleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[11]
            , (com.google.android.material.chip.ChipGroup) bindings[12]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // Tags on the slot 0 to 5 views are cleared once those views are resolved.
        this.ArticleDate.setTag(null);
        this.ivMainImage.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAuthorName.setTag(null);
        this.tvRelatedTopics.setTag(null);
        this.tvTitle.setTag(null);
        // Lets the library find this binding again from the root view later.
        setRootTag(root);
        // Marks everything dirty, so the first pass fills every view even if no variable is ever
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of each of the three masks tested in executeBindings, so it forces
                // all three view groups to update.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only ids 15, 3, 17 and 4 are accepted. Any other id returns false, so the caller can
        // tell the variable does not belong to this layout.
        if (15 == variableId) {
            setHasTopics((androidx.lifecycle.LiveData<java.lang.Boolean>) variable);
        }
        else if (3 == variableId) {
            setArticle((com.welmebex.android.models.NewsArticleModel) variable);
        }
        else if (17 == variableId) {
            setImageClickHandler((com.welmebex.android.TagClickHandler) variable);
        }
        else if (4 == variableId) {
            setAuthor((com.welmebex.android.models.AuthorDetails) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHasTopics(@Nullable androidx.lifecycle.LiveData<java.lang.Boolean> HasTopics) {
        // Drops the observer on any LiveData previously at local field 0 and registers on the new
        // one. Value changes then arrive through onFieldChange, but only once a lifecycle owner is
        // set on the binding.
        updateLiveDataRegistration(0, (androidx.lifecycle.LiveData<java.lang.Boolean>) HasTopics);
        this.mHasTopics = HasTopics;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setArticle(@Nullable com.welmebex.android.models.NewsArticleModel Article) {
        this.mArticle = Article;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setImageClickHandler(@Nullable com.welmebex.android.TagClickHandler ImageClickHandler) {
        // Only stores the handler. No dirty bit, notification or rebind follows, and
        // executeBindings never reads it.
        this.mImageClickHandler = ImageClickHandler;
    }
    @Override
    public void setAuthor(@Nullable com.welmebex.android.models.AuthorDetails Author) {
        this.mAuthor = Author;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHasTopics((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHasTopics(androidx.lifecycle.LiveData<java.lang.Boolean> HasTopics, int fieldId) {
        switch (fieldId) {
            // fieldId 0 is the whole-value change a LiveData reports. It sets the same 0x1 bit as
            // setHasTopics.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock. A setter that runs during this pass then sets fresh
        // bits for the next pass, and its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are copied to locals once, so every view in this pass uses the same values.
        androidx.lifecycle.LiveData<java.lang.Boolean> hasTopics = mHasTopics;
        com.welmebex.android.models.NewsArticleModel article = mArticle;
        com.welmebex.android.models.AuthorDetails author = mAuthor;
        java.lang.String articleTitle = null;
        java.lang.String authorAuthorName = null;
        boolean invisible = false;
        java.time.LocalDateTime articleArticleDateTime = null;
        java.lang.String articleImageUrl = null;

        // 0x12 means the article changed or everything was invalidated. With a null article, the
        // title, date and image URL stay null, and the views below receive those nulls.
        if ((dirtyFlags & 0x12L) != 0) {



                if (article != null) {
                    // read article.title
                    articleTitle = article.getTitle();
                    // read article.articleDateTime
                    articleArticleDateTime = article.getArticleDateTime();
                    // read article.imageUrl
                    articleImageUrl = article.getImageUrl();
                }
        }
        // 0x18 means the author changed or everything was invalidated. A null author leaves the
        // name null.
        if ((dirtyFlags & 0x18L) != 0) {



                if (author != null) {
                    // read author.authorName
                    authorAuthorName = author.getAuthorName();
                }
        }
        // Example: a null LiveData or a null value unboxes to false, which gives invisible = true.
        // A value of true gives invisible = false.
        if ((dirtyFlags & 0x11L) != 0) {

                    // read !safeUnbox(hasTopics.getValue())
                    invisible = !androidx.databinding.ViewDataBinding.safeUnbox(((hasTopics != null) ? hasTopics.getValue() : null));
        }
        // All three views are updated together because all three read from the article.
        if ((dirtyFlags & 0x12L) != 0) {

            com.welmebex.android.ui.BindingAdaptersUtilsKt.setTextFromDate(this.ArticleDate, articleArticleDateTime, (java.lang.String) null);
            com.welmebex.android.ui.BindingAdaptersUtilsKt.setUrl(this.ivMainImage, articleImageUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivMainImage.getContext(), R.drawable.news_image_placeholder), (android.graphics.drawable.Drawable) null, true);
            this.tvTitle.setText(articleTitle);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // TextViewBindingAdapter.setText skips the update when the text has not changed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAuthorName, authorAuthorName);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            com.welmebex.android.ui.BindingAdaptersUtilsKt.isInvisible(this.tvRelatedTopics, invisible);
        }
    }
}
