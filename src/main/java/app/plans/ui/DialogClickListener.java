/*
 * Reacts to a dialog button click according to an action code fixed at construction: some codes
 * dismiss the dialog and others leave it open. The clicked button index is not consulted, so every
 * button of one dialog behaves the same way.
 */
package app.plans.ui;

import android.content.DialogInterface;

import app.calnelor.CalneLorFragment;
import com.welmebex.android.billing.ui.PlansFragment;
import com.welmebex.android.plaid.HeadlessPlaidFragment;
import com.welmebex.android.ui.indexpages.IndexPageFragment;
import com.welmebex.android.ui.main.signout.SignOutDialogFragment;
import com.welmebex.android.ui.myperformance.MyPerformanceFrag;
import com.welmebex.android.ui.news.article.NewsArticleFragment;
import kotlin.reflect.KProperty;

public final class DialogClickListener implements DialogInterface.OnClickListener {

    public final int action;

    public DialogClickListener(int action) {
        this.action = action;
    }

    public final void onClick(DialogInterface dialog, int which) {
        switch (action) {
            // Codes 0 and 1 return without dismissing the dialog.
            case 0:
            case 1: {
                PlansFragment.Companion companion = PlansFragment.Companion;
                return;
            }
            // Codes 2 and 3 break out of the switch without dismissing.
            case 2:
                break;
            case 3: {
                HeadlessPlaidFragment.Companion companion = HeadlessPlaidFragment.Companion;
                break;
            }
            // Codes 4 to 7, 10 to 14 and 17 each end by dismissing the dialog.
            case 4:
            case 5:
            case 6:
            case 7:
                dialog.dismiss();
                break;
            // Code 9 dismisses and then falls through to the return it shares with code 8, which
            // on its own leaves the dialog open.
            case 9:
                dialog.dismiss();
                // falls through
            case 8:
                return;
            case 10:
            case 11:
            case 12: {
                CalneLorFragment.Companion companion = CalneLorFragment.Companion;
                dialog.dismiss();
                break;
            }
            case 13:
                dialog.dismiss();
                break;
            case 14: {
                KProperty[] properties = IndexPageFragment.delegatedProperties;
                dialog.dismiss();
                break;
            }
            // Codes 15, 16 and 18 return without dismissing.
            case 15: {
                int code = SignOutDialogFragment.dialogCode;
                return;
            }
            case 16: {
                KProperty[] properties = MyPerformanceFrag.delegatedProperties;
                return;
            }
            case 17: {
                NewsArticleFragment.Companion companion = NewsArticleFragment.Companion;
                dialog.dismiss();
                break;
            }
            case 18:
                return;
            // Any other code, such as a negative value or 19, dismisses the dialog.
            default:
                dialog.dismiss();
                return;
        }
    }
}
