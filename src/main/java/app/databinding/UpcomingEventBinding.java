/*
 * Holds the four text views of an upcoming-event row and the event they show. Implementing
 * setEvent is left to a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.welmebex.android.models.UpcomingEventEntity;

public abstract class UpcomingEventBinding extends ViewDataBinding {

    public final TextView countView;
    public final TextView dateView;
    public final TextView timeView;
    public final TextView titleView;
    public UpcomingEventEntity event;
    public static final int NONE_INDEX = 0;

    public abstract void setEvent(UpcomingEventEntity event);

    public UpcomingEventBinding(Object bindingComponent, View root,
                                TextView countView, TextView dateView,
                                TextView timeView, TextView titleView) {
        // The 0 passed here means this binding registers no observable fields, so a change inside
        // the event cannot trigger a rebind through this class.
        super(bindingComponent, root, 0);
        this.countView = countView;
        this.dateView = dateView;
        this.timeView = timeView;
        this.titleView = titleView;
    }
}
