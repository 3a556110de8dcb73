/*
 * Holds the footer row shown while the next news page loads.
 */
package newslist

import app.databinding.SharesCellBinding

internal class LoadingViewHolder(binder: SharesCellBinding) : BindingViewHolder2(binder)
