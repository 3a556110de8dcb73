/*
 * Accepts a number only when Code.forNumber finds a constant for it; it holds no state, so one
 * shared INSTANCE serves all callers.
 */
package vellavex;

import com.google.protobuf.Internal;
import com.google.rpc.Code;

public final class CodeVerifier implements Internal.EnumVerifier {

  public static final CodeVerifier INSTANCE = new CodeVerifier();

  @Override
  public boolean isInRange(int number) {
    return Code.forNumber(number) != null;
  }
}
