/*
 * Empty final class with no members, state or behavior.
 */
package app.search.adapter;

public final class SearchHolderStub {
}
