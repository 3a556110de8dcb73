/*
 * Holds direct references to the article paywall's views so callers can reach them without looking
 * each one up by id. The constructor only stores the views it is given, and getRoot returns the
 * outer LinearLayout. Nothing here inflates, shows, hides or fills a view, so choosing between the
 * Pro block and the Plus block and setting the peek texts is done by the code that holds this
 * binding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * View binding of the article's paywall (news_article's news_lock): the article's first lines, the
 * lock texts, the top banner and the Pro and Basic Plus upgrade blocks.
 */
public final class LockedArticleBinding implements ViewBinding {
    /**
     * rootView is private and is reached only through getRoot, which the ViewBinding interface
     * requires. It is the layout's outermost view, the one to attach to a parent.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final MaterialButton btnProUpgrade;
    @NonNull
    public final MaterialButton btnUpgradeNow;
    @NonNull
    public final ConstraintLayout plusLock;
    @NonNull
    public final ConstraintLayout proLock;
    @NonNull
    public final TextView tvArticlePeek;
    @NonNull
    public final TextView tvLogin;
    @NonNull
    public final TextView tvLockInfo;
    @NonNull
    public final TextView tvArticlePeekTitle;
    @NonNull
    public final ImageView topBanner;

    public LockedArticleBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnProUpgrade,
            @NonNull MaterialButton btnUpgradeNow, @NonNull ConstraintLayout plusLock,
            @NonNull ConstraintLayout proLock, @NonNull TextView tvArticlePeek,
            @NonNull TextView tvLogin, @NonNull TextView tvLockInfo,
            @NonNull TextView tvArticlePeekTitle, @NonNull ImageView topBanner) {
        this.rootView = rootView;
        this.btnProUpgrade = btnProUpgrade;
        this.btnUpgradeNow = btnUpgradeNow;
        this.plusLock = plusLock;
        this.proLock = proLock;
        this.tvArticlePeek = tvArticlePeek;
        this.tvLogin = tvLogin;
        this.tvLockInfo = tvLockInfo;
        this.tvArticlePeekTitle = tvArticlePeekTitle;
        this.topBanner = topBanner;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
