/*
 * Gson adapter that reuses a java.util.Date adapter for Timestamps: reading converts the
 * delegate's Date by milliseconds, and writing passes the Timestamp, a Date subclass, straight
 * through.
 */
package sql.adapters;

import typeadapters.SimpleAdapterFactory;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.sql.Timestamp;
import java.util.Date;

public final class SqlTimestampAdapter extends TypeAdapter {

  public static final SimpleAdapterFactory FACTORY = new SimpleAdapterFactory(5);

  public final TypeAdapter delegate;

  public SqlTimestampAdapter(TypeAdapter delegate) {
    this.delegate = delegate;
  }

  @Override
  public Object read(JsonReader reader) throws IOException {
    Date date = (Date) delegate.read(reader);
    // A null from the delegate stays null, and precision stops at milliseconds.
    return date != null ? new Timestamp(date.getTime()) : null;
  }

  @Override
  public void write(JsonWriter writer, Object obj) throws IOException {
    Timestamp value = (Timestamp) obj;
    delegate.write(writer, value);
  }
}
