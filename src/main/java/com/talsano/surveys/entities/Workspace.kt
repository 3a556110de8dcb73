/*
 * Holds surveys with a last-updated date that defaults to construction time.
 */
package com.talsano.surveys.entities

import java.util.Date

class Workspace(
        var lastUpdatedAt: Date? = Date(),
        var surveys: List<Survey>
)
