// A stand-in for Plaid Link's configuration (see com.plaid.link.Plaid): the link token that the
// app's server hands out.
package com.plaid.link.configuration

class LinkTokenConfiguration private constructor(val token: String) {

    class Builder {
        private var token: String? = null

        fun token(token: String) = apply { this.token = token }

        fun build() = LinkTokenConfiguration(requireNotNull(token) { "A link token is required" })
    }
}
