package galroro

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Supplies the creation extras of the lazily resolved owner, or empty extras
 * when the owner has no default factory.
 */
internal class ViewModelExtrasLambda(
    private val ownerProducer: kotlin.Lazy<ViewModelStoreOwner>
) : kotlin.jvm.functions.Function0<CreationExtras> {
    override operator fun invoke(): CreationExtras {
        // Reading the Lazy value resolves the owner on the first call, and later calls reuse that
        // same instance.
        val owner = ownerProducer.`value`
        // Owners without a default factory get empty extras rather than an error.
        return if (owner is HasDefaultViewModelProviderFactory)
            owner.defaultViewModelCreationExtras
        else
            CreationExtras.Empty
    }
}
