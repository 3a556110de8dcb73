/*
 * Declares a factory that, given a raw class and a type key, returns an AdapterFactory.
 */
package proto.factory;

import keys.TypeKey;

public interface AdapterFactory {

  AdapterFactory createAdapter(Class rawType, TypeKey typeToken);
}
