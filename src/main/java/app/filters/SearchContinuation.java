/*
 * Continuation for PopupCampaignManager.resolvePopupType. On resumption it stores the incoming
 * value, sets the sign bit of label, and calls resolvePopupType again with itself.
 */
package app.filters;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SearchContinuation extends ContinuationImpl {
    public PopupCampaignManager savedManager;
    public Object result;
    public final PopupCampaignManager owner;
    public int label;

    public SearchContinuation(PopupCampaignManager popupCampaignManager, Continuation continuation) {
        super(continuation);
        this.owner = popupCampaignManager;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.resolvePopupType(this);
    }
}
