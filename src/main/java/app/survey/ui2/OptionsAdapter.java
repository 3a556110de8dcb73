/*
 * Lists a question's answer options in a RecyclerView and keeps which are selected. The row type
 * depends on whether the answer accepts a comment, which picks one of two layouts and holders.
 * Each bind attaches a fresh OptionClickListener that toggles the answer in selectedAnswers and
 * asks for the affected rows to be rebound. In single-choice mode that listener lets a new pick
 * replace the old one.
 */
package app.survey.ui2;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talsano.surveys.entities.QuestionPointAnswer;
import com.talsano.surveys.entities.ThemeColorScheme;
import com.welmebex.android.R;

import java.util.ArrayList;
import java.util.List;

import holders.CommentOptionViewHolder;
import holders.RankFilterDefault;

public final class OptionsAdapter extends RecyclerView.Adapter
{
    public final ThemeColorScheme colorScheme;
    /**
     * Edited in place by OptionClickListener and read by the fragment; membership uses contains,
     * so it depends on the answers' equals.
     */
    public final ArrayList selectedAnswers;
    /**
     * Item count and positions come straight from this list; the listener maps answers back to
     * positions with indexOf.
     */
    public final List answers;
    public final boolean singleChoice;

    @Override
    public final int getItemCount() {
        return answers.size();
    }

    // 102: option that accepts a comment, 101: plain option
    @Override
    public final int getItemViewType(final int n) {
        return (((QuestionPointAnswer)answers.get(n)).addingCommentAvailable) ? 102 : 101;
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int n) {
        final QuestionPointAnswer questionPointAnswer = (QuestionPointAnswer)answers.get(n);
        // A new listener per bind ties clicks to the answer now shown in this recycled holder.
        final OptionClickListener optionClickListener = new OptionClickListener(this, questionPointAnswer, viewHolder);
        if (this.getItemViewType(n) == 101) {
            final RankFilterDefault rankFilterDefault = (RankFilterDefault)viewHolder;
            // Selection is recomputed on every bind, so notifyItemChanged after a toggle refreshes
            // the text and check mark.
            final boolean selected = selectedAnswers.contains(questionPointAnswer);
            final TextView answerText = rankFilterDefault.answerText;
            answerText.setText(questionPointAnswer.possibleAnswer);
            answerText.setSelected(selected);
            rankFilterDefault.checkView.setChecked(selected);
            rankFilterDefault.itemView.setOnClickListener(optionClickListener);
        }
        else {
            ((CommentOptionViewHolder)viewHolder).bind(questionPointAnswer, selectedAnswers.contains(questionPointAnswer), optionClickListener);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int n) {
        final ThemeColorScheme colorScheme = this.colorScheme;
        // n is the value from getItemViewType; anything but 101 gets the comment layout.
        if (n == 101) {
            return new RankFilterDefault(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_option, viewGroup, false), colorScheme, true);
        }
        return new CommentOptionViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_option_comment, viewGroup, false), colorScheme, true);
    }

    public OptionsAdapter(final List answers, final ThemeColorScheme colorScheme, final boolean singleChoice) {
        this.answers = answers;
        this.colorScheme = colorScheme;
        this.singleChoice = singleChoice;
        this.selectedAnswers = new ArrayList();
    }
}
