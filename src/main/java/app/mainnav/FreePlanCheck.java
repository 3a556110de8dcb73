/*
 * A two-argument suspend lambda that reports whether a user profile is on the free plan; it never
 * suspends and returns its Boolean straight from invokeSuspend.
 */
package app.mainnav;

import com.welmebex.android.entities.PlanType;
import com.welmebex.android.entities.UserProfileEntity;

import coroutinebase.SuspendBlock;
import coroutinecore.ResumeTarget;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import resultutil.ResultChecks;

public final class FreePlanCheck extends SuspendBlock implements Function2 {

    public Object profile;

    public FreePlanCheck(ResumeTarget continuation) {
        super(2, continuation);
    }

    /**
     * Each call gets a fresh instance that holds its own profile, so concurrent checks never share
     * the profile field.
     */
    @Override
    public final ResumeTarget create(Object obj, ResumeTarget continuation) {
        FreePlanCheck freePlanCheck = new FreePlanCheck(continuation);
        freePlanCheck.profile = obj;
        return freePlanCheck;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((FreePlanCheck) create((UserProfileEntity) obj, (ResumeTarget) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultChecks.throwOnFailure(obj);
        UserProfileEntity userProfileEntity = (UserProfileEntity) this.profile;
        // A null profile yields null, which is not FREE, so the result is false; only a non-null
        // profile whose planType is PlanType.FREE yields true.
        return Boolean.valueOf((userProfileEntity != null ? userProfileEntity.planType : null) == PlanType.FREE);
    }
}
