/*
 * Inverse-binding listener that copies the checked state of the owner's option1Box into the
 * fiveStar LiveData of the owner's rank filter each time the box reports a change.
 */
package app.databinding;

public final class RankFilterCheckedListener implements androidx.databinding.InverseBindingListener {
    public final ExpertsRankFilterBinding mOwner;

    public RankFilterCheckedListener(ExpertsRankFilterBinding owner) {
        this.mOwner = owner;
    }
    @Override
    public final void onChange() {
        // writes the checked state of the box back to rankFilter.fiveStar
        boolean callbackArg_0 = mOwner.option1Box.isChecked();
        // rankFilter != null
        boolean rankFilterJavaLangObjectNull = false;
        // rankFilter
        com.welmebex.android.models.ExpertsFilter.RankFilter rankFilter = mOwner.mFilter;
        // rankFilter.fiveStar != null
        boolean rankFilterFiveStarJavaLangObjectNull = false;
        // rankFilter.fiveStar
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> rankFilterFiveStar = null;



        // If the filter or its fiveStar LiveData is null, the checked state is dropped and nothing
        // is written.
        rankFilterJavaLangObjectNull = (rankFilter) != (null);
        if (rankFilterJavaLangObjectNull) {


            rankFilterFiveStar = rankFilter.getFiveStar();

            rankFilterFiveStarJavaLangObjectNull = (rankFilterFiveStar) != (null);
            if (rankFilterFiveStarJavaLangObjectNull) {




                // The primitive boolean is boxed to Boolean for setValue, so this path writes only
                // true or false, never null.
                rankFilterFiveStar.setValue(((boolean) (callbackArg_0)));
            }
        }
    }
}
