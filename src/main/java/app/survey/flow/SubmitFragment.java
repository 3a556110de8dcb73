/*
 * Default submit screen: inflates a single button labelled from the "submit" argument, wires it to
 * SubmitClickListener, and later colours it from the survey theme.
 */
package app.survey.flow;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.talsano.theme.ButtonRippleDrawable;
import com.talsano.surveys.entities.ThemeColorScheme;
import com.welmebex.android.R;

public class SubmitFragment extends BaseSubmitFragment {

    @Override 
    public final View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) 
    {
            View view = inflater.inflate(R.layout.fragment_submit_default, container, false);
            TextView button = view.findViewById(R.id.submit_button);
            button.setOnClickListener(new SubmitClickListener(this));
            // The fragment must be created with arguments holding a "submit" string, because
            // getArguments() is dereferenced directly.
            button.setText(getArguments().getString("submit"));
            return view;
    }

    @Override 
    public final void applyTheme(ThemeColorScheme theme) {
        // Runs from onActivityCreated, which comes after onCreateView, so getView() already holds
        // the inflated button; theme must be non-null here because its fields are read directly.
        TextView button = getView().findViewById(R.id.submit_button);
        button.setTextColor(theme.textAccent);
        button.setBackground(new ButtonRippleDrawable(requireContext(), theme));
    }
}
