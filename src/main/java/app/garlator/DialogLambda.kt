package app.garlator

/** [kind] 0 dismisses the dialog; any other value returns the dialog's parent fragment. */
internal class DialogLambda(
    private val dialog: ResearchFirmFilterDialog,
    private val kind: Int
) : () -> Any
{
    // Kind 0 returns Unit so the instance can be cast to () -> Unit.
    override fun invoke(): Any = when (kind) {
        0 -> {
            dialog.dismiss()
            Unit
        }

        else -> dialog.requireParentFragment()
    }
}
