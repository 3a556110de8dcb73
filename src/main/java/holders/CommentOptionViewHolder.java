/*
 * Binds one survey option that takes a free-text comment: the RankFilterDefault row shows the
 * option text and check state, and the EditText is shown only while the option is selected. One
 * TextWatcher, added once, copies every edit into whichever answer is bound at the time, so bind
 * must run on each reuse.
 */
package holders;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.talsano.surveys.entities.QuestionPointAnswer;
import com.talsano.surveys.entities.ThemeColorScheme;
import com.welmebex.android.R;

/** A survey option's row that takes a comment once it is selected; the comment goes into the answer. */
public final class CommentOptionViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public final RankFilterDefault row;
    public final EditText commentInput;
    /**
     * The answer that edits are written to. It is null while bind refills the field, so the
     * watcher ignores that change.
     */
    private QuestionPointAnswer answer;

    public CommentOptionViewHolder(View itemView, ThemeColorScheme theme, boolean themed) {
        super(itemView);
        row = new RankFilterDefault(itemView, theme, themed);
        commentInput = itemView.findViewById(R.id.commentText);
        commentInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                if (answer != null) answer.comment = s.toString();
            }
        });
    }

    public void bind(QuestionPointAnswer answer, boolean selected, View.OnClickListener listener) {
        // Unbinding before setText matters: setText fires afterTextChanged, and with the old
        // answer still bound, the new answer's comment would be copied onto the recycled row's
        // previous answer.
        this.answer = null;
        commentInput.setText(answer.comment);
        this.answer = answer;
        TextView text = row.answerText;
        text.setText(answer.possibleAnswer);
        text.setSelected(selected);
        row.checkView.setChecked(selected);
        commentInput.setVisibility(selected ? View.VISIBLE : View.GONE);
        itemView.setOnClickListener(listener);
    }
}
