/*
 * Routes a click to one of two static gg_2 handlers for the stored target, chosen by the fixed
 * kind value.
 */
package app.ui.bindings;

import android.view.View;

import com.plaid.internal.gg_2;

public final class GgClickListener implements View.OnClickListener{
    public final int kind;

    public final gg_2 target;

    public GgClickListener(gg_2 target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                gg_2.a(target, view);
                break;
            }
            // Every kind other than 0, negatives included, goes to b.
            default: {
                gg_2.b(target, view);
                break;
            }
        }
    }
}
