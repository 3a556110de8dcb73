/*
 * Routes a click to one of three static z_2 handlers for the stored target, chosen by the fixed
 * kind value.
 */
package app.ui.bindings;

import android.view.View;

import com.plaid.internal.z_2;

public final class Z2ClickListener implements View.OnClickListener{

    public final int kind;

    public final z_2 target;

    public Z2ClickListener(z_2 target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch(kind) {
            case 0:
                z_2.a(target, view);
                break;
            case 1:
                z_2.b(target, view);
                break;

            // Kind 0 calls a, 1 calls b, and anything else, negatives included, calls c.
            default:
                z_2.c(target, view);
        }
    }

}
