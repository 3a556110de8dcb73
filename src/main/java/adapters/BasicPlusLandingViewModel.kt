package adapters

import android.widget.TextView
import app.billing.plan.GooglePrice

/** The Basic Plus landing's price text: the store's formatted price, empty until a plan arrives. */
fun bindPrice(view: TextView, price: GooglePrice?) {
    view.text = price?.formattedPrice
}
