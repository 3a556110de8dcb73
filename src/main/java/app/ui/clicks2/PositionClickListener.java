/*
 * Click listener that forwards each click to a ClickHandler with the position fixed at
 * construction, so one handler can serve many rows.
 */
package app.ui.clicks2;

import android.view.View;

public final class PositionClickListener implements View.OnClickListener {

    public final ClickHandler handler;
    public final int position;

    public PositionClickListener(ClickHandler handler, int position) {
        this.handler = handler;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.handler._internalCallbackOnClick(this.position);
    }
}
