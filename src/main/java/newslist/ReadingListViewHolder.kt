package newslist

import app.databinding.LockedOctagonBinding

/**
 * Holder for the LockedOctagonBinding layout. It adds nothing to BindingViewHolder2.
 */
class ReadingListViewHolder(val binder: LockedOctagonBinding) : BindingViewHolder2(binder)
