/*
 * Holds a survey option row's text and check views, found once by id and recoloured from a theme
 * when asked.
 */
package holders;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talsano.surveys.entities.ThemeColorScheme;
import com.welmebex.android.R;

/** A survey option's row: its text and a check mark in the theme's colours. */
public final class RankFilterDefault extends RecyclerView.ViewHolder {
    public final TextView answerText;
    public final CompoundButton checkView;

    public RankFilterDefault(View itemView, ThemeColorScheme theme, boolean themed) {
        super(itemView);
        answerText = itemView.findViewById(R.id.answerText);
        checkView = itemView.findViewById(R.id.checkView);
        // Unless the themed flag and a theme are both given, the views keep their layout colours.
        // Otherwise the text takes the theme's secondary colour and the check tint takes its
        // accent in every state.
        if (themed && theme != null) {
            answerText.setTextColor(theme.textSecondary);
            checkView.setButtonTintList(ColorStateList.valueOf(theme.accent));
        }
    }
}
