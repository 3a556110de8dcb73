/*
 * Dialog click listener that does nothing; the three shared instances differ only in their code.
 */
package app.plaid

import android.content.DialogInterface

class PlaidNoOpClickListener(
    private val code: Int
) : DialogInterface.OnClickListener {

    /**
     * Empty, so the AlertDialog's default dismissal on a button click is all that happens.
     */
    override fun onClick(dialog: DialogInterface?, which: Int) {

    }

    companion object {
        val NO_OP = PlaidNoOpClickListener(0)

        val DISMISS = PlaidNoOpClickListener(1)

        val IGNORE = PlaidNoOpClickListener(2)
    }
}
