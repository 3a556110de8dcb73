/*
 * Maps each PlanType ordinal to a switch case number: ULTIMATE gets 1 and every other constant
 * keeps 0.
 */
package app.obnero;

import com.welmebex.android.entities.PlanType;

public abstract class PlanTypeSwitchMap {
	public static final int[] $SwitchMap$com$welmebex$android$entities$PlanType;

	static {
		int[] iArr = new int[PlanType.values().length];
		try {
			iArr[PlanType.ULTIMATE.ordinal()] = 1;
		} catch (NoSuchFieldError unused) {
		}
		$SwitchMap$com$welmebex$android$entities$PlanType = iArr;
	}
}
