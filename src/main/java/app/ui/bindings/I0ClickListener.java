/*
 * Routes a click to one of two static i0_2 handlers for the stored target, chosen by the fixed
 * kind value.
 */
package app.ui.bindings;

import android.view.View;

import com.plaid.internal.i0_2;

public final class I0ClickListener implements View.OnClickListener{
    public final int kind;

    public final i0_2 target;

    public I0ClickListener(i0_2 target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                i0_2.a(target, view);
                break;
            }
            // Every kind other than 0, negatives included, goes to b.
            default: {
                i0_2.b(target, view);
                break;
            }
        }
    }
}
