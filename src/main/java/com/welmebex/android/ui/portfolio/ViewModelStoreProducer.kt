/*
 * Each call invokes ownerProducer and returns that owner's ViewModelStore, so the owner lookup is
 * deferred until needed.
 */
package com.welmebex.android.ui.portfolio

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProducer(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore = ownerProducer().viewModelStore
}
