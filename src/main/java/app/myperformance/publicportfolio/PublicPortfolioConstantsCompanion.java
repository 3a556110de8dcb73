/*
 * Stateless holder with only an empty no-argument constructor.
 */
package app.myperformance.publicportfolio;

public final class PublicPortfolioConstantsCompanion {

    public PublicPortfolioConstantsCompanion() {
    }

}
