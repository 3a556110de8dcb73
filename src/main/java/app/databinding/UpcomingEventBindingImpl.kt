/*
 * Binds an UpcomingEventEntity to a row with title, date, event-kind label and ticker views.
 * setEvent, also reached through setVariable id 24, sets dirty bit 0x1 and requests a rebind,
 * while invalidateAll sets 0x2. executeBindings runs when either bit is set. It reads the event's
 * fields, picks the label and its colour by whether the type is EARNINGS, and writes all four
 * texts.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import app.label.Formatters
import com.welmebex.android.R
import com.welmebex.android.models.UpcomingEventEntity
import java.time.LocalDate

class UpcomingEventBindingImpl : UpcomingEventBinding {

    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x2.
     */
    var mDirtyFlags: Long = -1L

    /**
     * mapBindings fills a 6-slot array: slot 0 is the root, 1 to 4 the bound text views, and slot
     * 5 the guideline from sViewsWithIds.
     */
    constructor(
        root: View,
        bindingComponent: DataBindingComponent?
    ) : this(
        bindingComponent, root, ViewDataBinding.mapBindings(
            bindingComponent,
            root,
            6,
            null,
            sViewsWithIds
        )
    )

    private constructor(
        bindingComponent: DataBindingComponent?,
        root: View,
        bindings: Array<Any?>
    ) : super(
        bindingComponent, root,
        (bindings[3] as TextView),
        (bindings[4] as TextView),
        (bindings[2] as TextView),
        (bindings[1] as TextView)
    ) {
        (bindings[0] as ConstraintLayout).setTag(null)
        // Clears the tags mapBindings used to locate the views, tags the root with this binding
        // and schedules the first full bind.
        this.titleView.setTag(null)
        this.dateView.setTag(null)
        this.timeView.setTag(null)
        this.countView.setTag(null)
        setRootTag(root)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        // Any other variable id returns false so data binding knows this binding does not accept
        // it; a wrong type for id 24 fails the cast.
        if (24 == variableId) {
            setEvent(variable as UpcomingEventEntity?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun setEvent(Event: UpcomingEventEntity?) {
        this.event = Event
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(24)
        super.requestRebind()
    }

    /**
     * No observable fields are registered, so a field change never triggers a rebind here.
     */
    public override fun onFieldChange(mLocalFieldId: Int, `object`: Any?, mFieldId: Int): Boolean {
        return false
    }

    public override fun executeBindings() {
        var dirtyFlags: Long = 0
        var eventDate: LocalDate? = null
        // Declared without an initializer, this val is assigned exactly once on each branch of the
        // 0x3 check below, as Kotlin requires before it is read.
        val javaLangStringFormatViewTvEventsTimeViewResourcesGetStringEventTypeEarningsReleaseExDividendDate: String?
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        var javaLangStringFormatViewTvEventsTimeViewResourcesGetStringEventTypeEarningsReleaseExDividendDateViewModelEventTitle: String? = null
        var javaLangStringFormatViewTvEventsTimeViewResourcesGetStringEventTypeEarningsReleaseExDividendDateViewModelEventSymbol: String? = null
        var androidxDatabindingViewDataBindingSafeUnboxEventTypeEarningsViewElseViewResourcesGetColorDynamicColorEventTypeUltimatePurpleEventTypeEarningsViewElseViewResourcesGetColorDynamicColorEventTypeBasicPaleLight = 0
        // Holds whether the event type is EARNINGS; it decides both the label text and its colour.
        var viewModelEventTimestampGetViewResourcesGetConfigurationGetLocalesGet0 = false
        var viewModelEventType: UpcomingEventEntity.Type? = null
        val mEvent: UpcomingEventEntity? = this.event

        if ((dirtyFlags and 0x3L) != 0L) {



                // A null event leaves title, ticker, date and type null. A null type compares
                // unequal to EARNINGS, so the row shows the ex-dividend label in ultimate_purple
                // with null texts elsewhere.
                if (mEvent != null) {
                    // read event.title
                    javaLangStringFormatViewTvEventsTimeViewResourcesGetStringEventTypeEarningsReleaseExDividendDateViewModelEventTitle = mEvent.companyName
                    // read event.symbol
                    javaLangStringFormatViewTvEventsTimeViewResourcesGetStringEventTypeEarningsReleaseExDividendDateViewModelEventSymbol = mEvent.ticker
                    // read event.date
                    eventDate = mEvent.date
                    // read event.type
                    viewModelEventType = mEvent.type
                }


                // read (event.type) == (UpcomingEventEntity.Type.EARNINGS)
                viewModelEventTimestampGetViewResourcesGetConfigurationGetLocalesGet0 = viewModelEventType == UpcomingEventEntity.Type.EARNINGS
            if((dirtyFlags and 0x3L) != 0L) {
                if(viewModelEventTimestampGetViewResourcesGetConfigurationGetLocalesGet0) {
                        dirtyFlags = dirtyFlags or 0x8L
                        dirtyFlags = dirtyFlags or 0x20L
                }
                else {
                        dirtyFlags = dirtyFlags or 0x4L
                        dirtyFlags = dirtyFlags or 0x10L
                }
            }


                // read (event.type) == (UpcomingEventEntity.Type.EARNINGS) ? @color/basic_pale_light : @color/ultimate_purple
                androidxDatabindingViewDataBindingSafeUnboxEventTypeEarningsViewElseViewResourcesGetColorDynamicColorEventTypeUltimatePurpleEventTypeEarningsViewElseViewResourcesGetColorDynamicColorEventTypeBasicPaleLight = if (viewModelEventTimestampGetViewResourcesGetConfigurationGetLocalesGet0) getColorFromResource(
                    timeView,
                    R.color.basic_pale_light
                ) else getColorFromResource(
                    timeView,
                    R.color.ultimate_purple
                )
                // read (event.type) == (UpcomingEventEntity.Type.EARNINGS) ? @string/earnings_release : @string/ex_dividend_date
                javaLangStringFormatViewTvEventsTimeViewResourcesGetStringEventTypeEarningsReleaseExDividendDate = if (viewModelEventTimestampGetViewResourcesGetConfigurationGetLocalesGet0) timeView.getResources().getString(
                    R.string.earnings_release
                ) else timeView.getResources().getString(R.string.ex_dividend_date)


        } else {
            // Reached only when neither bit is set, leaving the label null, though nothing reads
            // it on this path.
            javaLangStringFormatViewTvEventsTimeViewResourcesGetStringEventTypeEarningsReleaseExDividendDate = null
        }
        if ((dirtyFlags and 0x3L) != 0L) {

            TextViewBindingAdapter.setText(this.titleView, javaLangStringFormatViewTvEventsTimeViewResourcesGetStringEventTypeEarningsReleaseExDividendDateViewModelEventTitle)
            // dateView is set directly, so a null date sets null text; otherwise
            // Formatters.mediumDate formats it.
            this.dateView.setText(eventDate?.format(Formatters.mediumDate))
            TextViewBindingAdapter.setText(this.timeView, javaLangStringFormatViewTvEventsTimeViewResourcesGetStringEventTypeEarningsReleaseExDividendDate)
            // The colour chosen above is applied in the same block as the label, so both always
            // follow the same EARNINGS test.
            this.timeView.setTextColor(androidxDatabindingViewDataBindingSafeUnboxEventTypeEarningsViewElseViewResourcesGetColorDynamicColorEventTypeUltimatePurpleEventTypeEarningsViewElseViewResourcesGetColorDynamicColorEventTypeBasicPaleLight)
            // countView receives the event's ticker, not a count.
            TextViewBindingAdapter.setText(this.countView, javaLangStringFormatViewTvEventsTimeViewResourcesGetStringEventTypeEarningsReleaseExDividendDateViewModelEventSymbol)
        }
    }
    companion object {

        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.guideEvents, 5)
        }
    }
}
