/*
 * Groups a set of answered-survey status requests under one id.
 */
package com.talsano.surveys.entities

import com.talsano.surveys.infrastructure.network.AnsweredSurveyStatusRequest

class AnsweredSurveyStatusRequestSet (
    var id: String,
    var requests: Set<AnsweredSurveyStatusRequest>
)
