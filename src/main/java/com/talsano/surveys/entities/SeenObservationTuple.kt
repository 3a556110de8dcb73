/*
 * Pairs seen survey ids with last presentation times keyed by string.
 */
package com.talsano.surveys.entities

import java.util.Date

class SeenObservationTuple (
    var seenSurveyIds: Set<String>,
    var lastPresentationTimes: Map<String, Date>
)
