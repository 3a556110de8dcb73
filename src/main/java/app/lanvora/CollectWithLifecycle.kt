package app.lanvora

import androidx.lifecycle.flowWithLifecycle

/**
 * Events pass through only while the fragment's lifecycle is at least STARTED.
 */
suspend fun collectWithLifecycle(owner: WelraRioFragment) {
    com.bumptech.glide.d.h(
        owner.welraRioViewModel.events
            .flowWithLifecycle(owner.lifecycle),
        FollowExpertEventTask(
            owner
        )
    )
}
