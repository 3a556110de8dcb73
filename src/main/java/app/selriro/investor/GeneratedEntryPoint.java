/*
 * Interface that declares no members, so it only acts as a type.
 */
package app.selriro.investor;

public interface GeneratedEntryPoint {}
