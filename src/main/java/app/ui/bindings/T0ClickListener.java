/*
 * Routes a click to one of two static t0_2 handlers for the stored target, chosen by the fixed
 * kind value.
 */
package app.ui.bindings;

import android.view.View;

import com.plaid.internal.t0_2;

public final class T0ClickListener implements View.OnClickListener{
    public final int kind;

    public final t0_2 target;

    public T0ClickListener(t0_2 target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                t0_2.a(target, view);
                break;
            }
            // Every kind other than 0, negatives included, goes to b.
            default: {
                t0_2.b(target, view);
                break;
            }
        }
    }
}
