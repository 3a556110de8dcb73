/*
 * Routes a click to one of two static c4_2 handlers for the stored target, chosen by the fixed
 * kind value.
 */
package app.ui.bindings;

import android.view.View;

import com.plaid.internal.c4_2;

public final class C4ClickListener implements View.OnClickListener{
    public final int kind;

    public final c4_2 target;

    public C4ClickListener(c4_2 target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                c4_2.a(target, view);
                break;
            }
            // Every kind other than 0, negatives included, goes to b.
            default: {
                c4_2.b(target, view);
                break;
            }
        }
    }
}
