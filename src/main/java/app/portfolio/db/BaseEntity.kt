/*
 * Abstract superclass that the portfolio and position Room entities extend.
 */
package app.portfolio.db

abstract class BaseEntity {
    init {
        this::class.simpleName
    }
}
