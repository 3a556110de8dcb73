/*
 * Gson adapter that reads and writes java.sql.Date values as text in the pattern MMM d, yyyy, and
 * maps JSON null and Java null to each other.
 */
package sql.adapters;

import typeadapters.SimpleAdapterFactory;

import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.sql.Date;
import java.text.ParseException;
import java.text.SimpleDateFormat;

public final class SqlDateAdapter extends TypeAdapter {

  public static final SimpleAdapterFactory FACTORY = new SimpleAdapterFactory(3);

  /**
   * SimpleDateFormat keeps mutable state, so each use below locks this adapter; the
   * single-argument constructor uses the default locale for month names.
   */
  public final SimpleDateFormat dateFormat = new SimpleDateFormat("MMM d, yyyy");

  @Override
  public Object read(JsonReader reader) throws IOException {
    if (reader.peek() == JsonToken.NULL) {
      reader.nextNull();
      return null;
    }
    String s = reader.nextString();
    try {
      synchronized (this) {
        // Only the millisecond value carries over from the parsed java.util.Date.
        return new Date(dateFormat.parse(s).getTime());
      }
    } catch (ParseException e) {
      // Parse errors become a JsonSyntaxException that names the bad text and its JSON path.
      throw new JsonSyntaxException(
          "Failed parsing '" + s + "' as SQL Date; at path " + reader.getPreviousPath(), e);
    }
  }

  @Override
  public void write(JsonWriter writer, Object obj) throws IOException {
    Date value = (Date) obj;
    if (value == null) {
      writer.nullValue();
      return;
    }
    String dateString;
    synchronized (this) {
      dateString = dateFormat.format(value);
    }
    writer.value(dateString);
  }
}
