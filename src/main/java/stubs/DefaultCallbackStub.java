/*
 * Adds no members, so every Navigator method it has comes from the interface.
 */
package stubs;

import tabs.Navigator;

public final class DefaultCallbackStub implements Navigator {
}
