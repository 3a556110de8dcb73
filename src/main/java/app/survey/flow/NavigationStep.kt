package app.survey.flow

import com.talsano.surveys.entities.SurveyAnswer

/** The answers given on the point pointId, and the id of the point they lead to (null: the next in order, -1: none). */
class NavigationStep(
    @JvmField val answers: List<SurveyAnswer>,
    @JvmField val nextId: Long?,
    @JvmField val pointId: Long,
) {
    constructor(answers: SurveyAnswer, nextId: Long?, pointId: Long) : this(listOf(answers), nextId, pointId)
}
