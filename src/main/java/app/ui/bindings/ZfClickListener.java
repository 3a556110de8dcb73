/*
 * Routes a click to one of two static zf_2 handlers for the stored target, chosen by the fixed
 * kind value.
 */
package app.ui.bindings;

import android.view.View;

import com.plaid.internal.zf_2;

public final class ZfClickListener implements View.OnClickListener{
    public final int kind;

    public final zf_2 target;

    public ZfClickListener(zf_2 target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                zf_2.a(target, view);
                break;
            }
            // Every kind other than 0, negatives included, goes to b.
            default: {
                zf_2.b(target, view);
                break;
            }
        }
    }
}
