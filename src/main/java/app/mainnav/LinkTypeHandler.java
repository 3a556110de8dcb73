/*
 * A suspend lambda that takes a LinkHolder, claims its content and passes it to the activity for
 * routing. It never suspends. Each invoke makes a fresh instance carrying the activity and that
 * holder.
 */
package app.mainnav;

import com.welmebex.android.models.LinkType;
import com.welmebex.android.ui.main.MainActivity;

import coroutinebase.SuspendBlock;
import coroutinecore.ResumeTarget;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import links.LinkHolder;
import resultutil.ResultChecks;

public final class LinkTypeHandler extends SuspendBlock implements Function2 {

    public final MainActivity activity;

    public Object linkHolder;

    public LinkTypeHandler(MainActivity mainActivity, ResumeTarget continuation) {
        super(2, continuation);
        this.activity = mainActivity;
    }

    @Override
    public final ResumeTarget create(Object obj, ResumeTarget continuation) {
        LinkTypeHandler linkTypeHandler = new LinkTypeHandler(this.activity, continuation);
        linkTypeHandler.linkHolder = obj;
        return linkTypeHandler;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((LinkTypeHandler) create((LinkHolder) obj, (ResumeTarget) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultChecks.throwOnFailure(obj);
        LinkHolder holder = (LinkHolder) this.linkHolder;
        // A link is handed out only the first time it is read
        Object content;
        // Setting handled before the content is returned means a second delivery of the same
        // holder yields null, so routeLink is then called with null rather than with the link
        // again.
        if (holder.handled) {
            content = null;
        } else {
            holder.handled = true;
            content = holder.content;
        }
        // The cast assumes the holder's content is a LinkType or null.
        LinkType linkType = (LinkType) content;
        int stableFlags = MainActivity.stableFlags;
        this.activity.routeLink(linkType);
        return Unit.INSTANCE;
    }
}
