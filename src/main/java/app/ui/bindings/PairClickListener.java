/*
 * Routes a click to one of two static cf_2.b_2 handlers, passing the stored target, the fixed Pair
 * argument and the clicked view.
 */
package app.ui.bindings;

import android.view.View;

import com.plaid.internal.cf_2;

import kotlin.Pair;

public final class PairClickListener implements View.OnClickListener{
    public final int kind;

    public final Pair argument;

    public final cf_2.b_2 target;

    public PairClickListener(cf_2.b_2 target, Pair argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                cf_2.b_2.a(target, argument, view);
                break;
            }
            // Any kind besides 0 selects b; the same Pair goes to both handlers unchanged.
            default: {
                cf_2.b_2.b(target, argument, view);
                break;
            }
        }
    }

}
