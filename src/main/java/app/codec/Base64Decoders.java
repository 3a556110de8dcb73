/*
 * Holds one shared Base64Decoder instance for static access.
 */
package app.codec;

public abstract class Base64Decoders {

    public static final Base64Decoder decoder = new Base64Decoder();
}
