/*
 * Abstract source whose subclasses supply their values as a Sequence.
 */
package app.compose.reflection;

import kotlin.sequences.Sequence;

public abstract class ComposeValueSequenceSource {
   public abstract Sequence values();
}
