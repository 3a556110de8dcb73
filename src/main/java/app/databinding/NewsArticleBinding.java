/*
 * Abstract binding for the news article screen. It holds the view references, including the
 * included paywall and content bindings, and three variables: article, author and an image click
 * handler. A concrete subclass implements the setters and the binding logic. The static bind turns
 * an inflated news_article view into that subclass, typed as this class.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.welmebex.android.R;

import com.google.android.material.appbar.MaterialToolbar;
import com.welmebex.android.models.AuthorDetails;
import com.welmebex.android.models.NewsArticleModel;

import app.news2.ImageClickHandler;

public abstract class NewsArticleBinding extends ViewDataBinding  {

    /**
     * No binding flags are set for this layout.
     */
    public static final int BINDING_FLAGS =  0x0;
    // variables
    public NewsArticleModel mArticle;
    /**
     * Stored by the concrete setAuthor and read back unchanged by getAuthor.
     */
    public AuthorDetails mAuthor;
    /**
     * Holds the ImageClickHandler given to setAnalystSummary. getAnalystSummary returns it as is.
     */
    public ImageClickHandler mAnalystSummary;
    // views
    public final TextView authorHeader;
    public final CardView articleCard;
    public final ImageView avatarImage;
    public final ImageView bookmarkIcon;
    public final ImageView thumbnailImage;
    /**
     * layoutPaywall and layoutArticle are bindings for included layouts, not plain views.
     */
    public final LockedArticleBinding layoutPaywall;
    public final MaterialToolbar toolbar;
    public final TextView dateText;
    public final TextView headerText;
    public final TextView sourceText;
    public final ArticleContentBinding layoutArticle;
    /** The author row: avatar, author, date and bookmark. */
    public final ConstraintLayout authorLayout;

    public NewsArticleBinding(Object bindingComponent, View root
        , TextView authorHeader
        , CardView articleCard
        , ImageView avatarImage
        , ImageView bookmarkIcon
        , ImageView thumbnailImage
        , LockedArticleBinding layoutPaywall
        , MaterialToolbar toolbar
        , TextView dateText
        , TextView headerText
        , TextView sourceText
        , ArticleContentBinding layoutArticle
        , ConstraintLayout authorLayout
        ) {
        // One local field slot is reserved, so the concrete binding can observe one observable or
        // LiveData field.
        super(bindingComponent, root, 1);
        this.authorHeader = authorHeader;
        this.articleCard = articleCard;
        this.avatarImage = avatarImage;
        this.bookmarkIcon = bookmarkIcon;
        this.thumbnailImage = thumbnailImage;
        this.layoutPaywall = layoutPaywall;
        this.toolbar = toolbar;
        this.dateText = dateText;
        this.headerText = headerText;
        this.sourceText = sourceText;
        this.layoutArticle = layoutArticle;
        this.authorLayout = authorLayout;
    }
    /**
     * Implemented by the concrete binding. getArticle reads mArticle directly and does not trigger
     * a rebind.
     */
    public abstract void setArticle(NewsArticleModel Article);

    public abstract void setAuthor(AuthorDetails Author);

    public abstract void setAnalystSummary(ImageClickHandler analystSummary);

    public NewsArticleModel getArticle() {
        return mArticle;
    }

    public AuthorDetails getAuthor() {
        return mAuthor;
    }

    public ImageClickHandler getAnalystSummary() {
        return mAnalystSummary;
    }

    /**
     * The binding of an inflated news_article view, made through the data-binding mapper.
     */
    public static NewsArticleBinding bind(View view) {
        // The view must be the root of an inflated news_article layout, and null selects the
        // default binding component. The cast then narrows the result to this abstract type.
        return (NewsArticleBinding) ViewDataBinding.bind(null, view, R.layout.news_article);
    }
}
