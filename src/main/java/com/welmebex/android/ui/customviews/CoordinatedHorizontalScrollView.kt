/*
 * Keeps horizontally scrolling views in the same group at the same offset through EventBus sticky
 * events. Each scroll posts a sticky event carrying the offset and the group id. Every registered
 * view in that group other than the sender then scrolls to match. Registration runs from ON_START
 * to ON_STOP when the view observes a lifecycle, and the lock flag stops a view from re-posting
 * while it is being moved to match another.
 */
package com.welmebex.android.ui.customviews

import android.content.Context
import android.util.AttributeSet
import android.widget.HorizontalScrollView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.welmebex.android.R
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.binding2.StickyScrollEvent
import app.binding2.StyleableAttrs

/**
 * Horizontal Scroll that listens to [StickyScrollEvent]s and will scroll it's content to the
 * desired position if it has the same [groupId]
 */
class CoordinatedHorizontalScrollView: HorizontalScrollView, LifecycleObserver {

    companion object {
        const val NO_GROUP_ID = 0
    }

    val attrs: AttributeSet?

    val TAG = CoordinatedHorizontalScrollView::class.simpleName ?: "Unspecified"

    var groupId = R.id.defaultScrollGroup

    /**
     * The scroll listener reads this on every change. It is false only around a programmatic
     * scrollTo, so matching another view does not post a new event and start an echo between
     * views.
     */
    @Volatile
    var lock = true

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0) {
        this.attrs = attrs
        context.theme.obtainStyledAttributes(
            attrs,
            StyleableAttrs.coordinatedScrollViewAttrs,
            0, 0
        ).apply {
            try {
                groupId = getResourceId(0, R.id.defaultScrollGroup)
            } finally {
                recycle()
            }
        }

        setOnScrollChangeListener { _, scrollPosition, _, _, _ ->
            if (lock) {
                // postSticky replaces the stored StickyScrollEvent, so a view that registers later
                // receives the latest offset.
                EventBus.getDefault().postSticky(StickyScrollEvent(this, scrollPosition, groupId))
            }
        }
    }

    fun registerEventBus() {
        EventBus.getDefault().register(this)
    }

    fun unregisterEventBus() {
        EventBus.getDefault().unregister(this)
    }

    /**
     * Reads the stored sticky event directly and applies it through post, so the scroll runs on
     * the UI thread after the current pass.
     */
    fun syncScrollPosition() {
        EventBus.getDefault().getStickyEvent(StickyScrollEvent::class.java)
            ?.also { event ->

                if (groupId == event.groupId &&
                    this != event.dispatchingView &&
                    scrollX != event.scrollX
                ) {
                post {
                    lock = false
                    scrollTo(event.scrollX, 0)
                    lock = true
                }
                }
            }
    }

    /**
     * EventBus delivers the latest sticky event on registration, so a view started after others
     * have scrolled jumps straight to their offset.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        registerEventBus()
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onStickyScroll(event: StickyScrollEvent) {
        // Ignores events from other groups, events this view sent itself, and offsets it already
        // has.
        if (groupId == event.groupId &&
            this != event.dispatchingView &&
            scrollX != event.scrollX
            ) {
            lock = false
            scrollTo(event.scrollX, 0)
            lock = true
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun osStop() {
        unregisterEventBus()
    }

}
