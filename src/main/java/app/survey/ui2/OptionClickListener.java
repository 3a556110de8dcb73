package app.survey.ui2;

import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.ChangeBounds;
import androidx.transition.TransitionManager;

import app.survey.flow.ThrottledClickListener;

import com.talsano.surveys.entities.QuestionPointAnswer;

import java.util.ArrayList;

import tasks.TransitionHolder;

public final class OptionClickListener extends ThrottledClickListener
{
    /**
     * Selection is a toggle. The same answer can be added and removed repeatedly, and several
     * answers may be selected at once in a multiple-choice question; in a single-choice one a
     * new pick replaces the old.
     */
    public final RecyclerView.ViewHolder holder;
    public final QuestionPointAnswer answer;
    public final OptionsAdapter adapter;

    @Override
    public final void onThrottledClick()
    {
        if (answer.addingCommentAvailable) {
            final ChangeBounds m = TransitionHolder.changeBounds;
            // Animate from the enclosing scroll view, or from the topmost parent if there is none
            Object p = holder.itemView.getParent();
            final ViewGroup group;
            // Walks up from the row; every ancestor is cast to ViewGroup.
            while (true) {
                if (p instanceof NestedScrollView) {
                    group = (ViewGroup)p;
                    break;
                }
                else {
                    if (((ViewParent)p).getParent() != null) {
                        p = ((ViewParent)p).getParent();
                        continue;
                    }
                    group = (ViewGroup)p;
                    break;
                }
            }
            // Must run before the selection changes so the row resizing that follows is animated.
            TransitionManager.beginDelayedTransition(group, TransitionHolder.changeBounds);
        }
        final ArrayList selectedAnswers = adapter.selectedAnswers;
        if (selectedAnswers.contains(answer)) {
            selectedAnswers.remove(answer);
        }
        else {
            if (adapter.singleChoice && !selectedAnswers.isEmpty()) {
                adapter.notifyItemChanged(adapter.answers.indexOf(selectedAnswers.get(0)));
                selectedAnswers.clear();
            }
            selectedAnswers.add(answer);
        }
        // Rebinds this row; a replaced pick's row is rebound above. The answer must be in answers, or the index is -1.
        adapter.notifyItemChanged(adapter.answers.indexOf(answer));
    }

    public OptionClickListener(final OptionsAdapter adapter, final QuestionPointAnswer answer, final RecyclerView.ViewHolder holder) {
        this.adapter = adapter;
        this.answer = answer;
        this.holder = holder;
    }
}
