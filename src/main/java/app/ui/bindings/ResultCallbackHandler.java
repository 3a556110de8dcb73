/*
 * Forwards an activity result to an overload of yg_2.a chosen by kind, casting the untyped result
 * to Boolean, List or Uri.
 */
package app.ui.bindings;

import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;

import com.plaid.internal.yg_2;

import java.util.List;

public final class ResultCallbackHandler implements ActivityResultCallback<Object> {
    public final int kind;

    public final yg_2 target;

    public ResultCallbackHandler(yg_2 target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onActivityResult(Object o) {
        switch (kind) {
            case 0: {
                yg_2.a(target, (Boolean) o);
                break;
            }
            case 1: {
                yg_2.a(target, (List) o);
                break;
            }
            // Kinds other than 0 and 1 treat the result as a Uri; a mismatched type throws
            // ClassCastException, while null passes any cast.
            default: {
                yg_2.a(target, (Uri) o);
                break;
            }
        }
    }
}
