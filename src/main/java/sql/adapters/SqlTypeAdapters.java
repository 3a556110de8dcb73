/*
 * Decides once whether the java.sql date classes exist and, if they do, publishes the date and
 * timestamp type descriptors and the three SQL adapter factories; otherwise every field is null,
 * so callers must check SQL_AVAILABLE or test for null.
 */
package sql.adapters;

import java.sql.Date;
import java.sql.Timestamp;

import typeadapters.SimpleAdapterFactory;

public abstract class SqlTypeAdapters {

  public static final boolean SQL_AVAILABLE;

  // Checks whether the java.sql date classes can be loaded
  static {
    boolean sqlAvailable = true;
    try {
      Class.forName("java.sql.Date");
    } catch (ClassNotFoundException e) {
      sqlAvailable = false;
    }
    SQL_AVAILABLE = sqlAvailable;
  }

  public static SqlDateType dateType;

  public static SqlDateType timestampType;

  public static SimpleAdapterFactory dateAdapterFactory;

  public static SimpleAdapterFactory timeAdapterFactory;

  public static SimpleAdapterFactory timestampAdapterFactory;

  static {
    // Static blocks run in textual order, so SQL_AVAILABLE is already set here, and the adapter
    // classes are touched only in this branch.
    if (SQL_AVAILABLE) {
      dateType = new SqlDateType(Date.class, 0);
      timestampType = new SqlDateType(Timestamp.class, 1);
      dateAdapterFactory = SqlDateAdapter.FACTORY;
      timeAdapterFactory = SqlTimeAdapter.FACTORY;
      timestampAdapterFactory = SqlTimestampAdapter.FACTORY;
    } else {
      dateType = null;
      timestampType = null;
      dateAdapterFactory = null;
      timeAdapterFactory = null;
      timestampAdapterFactory = null;
    }
  }
}
