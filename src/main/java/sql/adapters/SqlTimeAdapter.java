/*
 * Gson adapter that maps java.sql.Time to and from 12-hour clock text with seconds and an AM/PM
 * marker, and maps JSON null and Java null to each other.
 */
package sql.adapters;

import typeadapters.SimpleAdapterFactory;

import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.sql.Time;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public final class SqlTimeAdapter extends TypeAdapter {

  public static final SimpleAdapterFactory FACTORY = new SimpleAdapterFactory(4);

  /**
   * For example, 03:15:00 PM parses as 15:15:00; the pattern holds no date part, so parsing
   * supplies the formatter's default. The formatter's mutable state is the reason for the locks.
   */
  public final SimpleDateFormat timeFormat = new SimpleDateFormat("hh:mm:ss a");

  @Override
  public Object read(JsonReader reader) throws IOException {
    if (reader.peek() == JsonToken.NULL) {
      reader.nextNull();
      return null;
    }
    String s = reader.nextString();
    try {
      synchronized (this) {
        Date date = timeFormat.parse(s);
        return new Time(date.getTime());
      }
    } catch (ParseException e) {
      // Unparseable text raises a JsonSyntaxException with the text and its JSON path.
      throw new JsonSyntaxException(
          "Failed parsing '" + s + "' as SQL Time; at path " + reader.getPreviousPath(), e);
    }
  }

  @Override
  public void write(JsonWriter writer, Object obj) throws IOException {
    Time value = (Time) obj;
    if (value == null) {
      writer.nullValue();
      return;
    }
    String timeString;
    synchronized (this) {
      timeString = timeFormat.format(value);
    }
    writer.value(timeString);
  }
}
