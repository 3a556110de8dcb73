/*
 * Holds the suspended state of the static ManageNotificationsViewModel.updateChannel. On resume,
 * invokeSuspend saves the result in obj, sets the sign bit of label and re-enters updateChannel
 * with a null second argument and this object.
 */
package app.notifications.manage;

import com.welmebex.android.ui.notifications.manage.ManageNotificationsViewModel;

public final class ManageNotificationsViewModelContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public ManageNotificationsViewModelContinuation(final ManageNotificationsViewModel manageNotificationsViewModel, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.manageNotificationsViewModel = manageNotificationsViewModel;
    }

    public ManageNotificationsViewModel viewModel;

    public Object obj;

    /**
     * Set once in the constructor; it is the view model passed back to updateChannel on every
     * resume.
     */
    public final ManageNotificationsViewModel manageNotificationsViewModel;

    public int label;

    @Override
    public final Object invokeSuspend(final Object obj) {
        this.obj = obj;
        label = label | Integer.MIN_VALUE;
        return ManageNotificationsViewModel.updateChannel(manageNotificationsViewModel, null, this);
    }
}
