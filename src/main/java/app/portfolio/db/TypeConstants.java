/*
 * Declares eleven shared VersionedMigration instances built with the integers 0 through 10. They
 * are created once when the class loads, so callers reuse the same objects instead of constructing
 * new ones.
 */
package app.portfolio.db;

public abstract class TypeConstants {
   /**
    * Each constant differs only in the integer passed to the constructor; what that integer means
    * is set inside VersionedMigration.
    */
   public static final VersionedMigration typeZero = new VersionedMigration(0);
   public static final VersionedMigration typeOne = new VersionedMigration(1);
   public static final VersionedMigration typeTwo = new VersionedMigration(2);
   public static final VersionedMigration typeThree = new VersionedMigration(3);
   public static final VersionedMigration typeFour = new VersionedMigration(4);
   public static final VersionedMigration typeFive = new VersionedMigration(5);
   public static final VersionedMigration typeSix = new VersionedMigration(6);
   public static final VersionedMigration typeSeven = new VersionedMigration(7);
   public static final VersionedMigration typeEight = new VersionedMigration(8);
   public static final VersionedMigration typeNine = new VersionedMigration(9);
   public static final VersionedMigration typeTen = new VersionedMigration(10);
}
