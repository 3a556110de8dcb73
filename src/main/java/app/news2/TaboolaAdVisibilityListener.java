/*
 * Shows or hides a CardView depending on whether a Taboola classic ad arrived: a failed load hides
 * the card and a successful one makes it visible.
 */
package app.news2;

import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;

import com.taboola.android.listeners.TBLClassicListener;

public final class TaboolaAdVisibilityListener extends TBLClassicListener {
    public final ViewGroup container;

    public TaboolaAdVisibilityListener(CardView cardView) {
        super();
        this.container = cardView;
    }

    @Override
    public final void onAdReceiveFail(String error) {
        super.onAdReceiveFail(error);
        // GONE rather than INVISIBLE, so the empty card takes no layout space.
        this.container.setVisibility(View.GONE);
    }

    @Override
    public final void onAdReceiveSuccess() {
        super.onAdReceiveSuccess();
        this.container.setVisibility(View.VISIBLE);
    }
}
