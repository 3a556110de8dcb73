/*
 * Maps protobuf enum numbers to google.rpc.Code constants through Code.forNumber, which returns
 * null for unknown numbers.
 */
package vellavex;

import com.google.protobuf.Internal;
import com.google.rpc.Code;

public final class CodeLiteMap implements Internal.EnumLiteMap {

  @Override
  public Internal.EnumLite findValueByNumber(int number) {
    return Code.forNumber(number);
  }
}
