/*
 * Routes a click to one of two static z0_2 handlers for the stored target, chosen by the fixed
 * kind value.
 */
package app.ui.bindings;

import android.view.View;

import com.plaid.internal.z0_2;

public final class Z0ClickListener implements View.OnClickListener{
    public final int kind;

    public final z0_2 target;

    public Z0ClickListener(z0_2 target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                z0_2.a(target, view);
                break;
            }
            // Every kind other than 0, negatives included, goes to b.
            default: {
                z0_2.b(target, view);
                break;
            }
        }
    }
}
