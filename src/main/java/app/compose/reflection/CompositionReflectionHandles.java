/*
 * Looks up two nested Compose runtime classes by name and opens their private fields, ref and
 * composers, for reflective access.
 */
package app.compose.reflection;

import java.lang.reflect.Field;

public final class CompositionReflectionHandles {
   public final Class compositionContextHolderClass = Class.forName("androidx.compose.runtime.ComposerImpl$CompositionContextHolder");
   public final Field composersField;
   public final Class compositionContextImplClass = Class.forName("androidx.compose.runtime.ComposerImpl$CompositionContextImpl");
   public final Field refField;

   /**
    * The Class fields are set by their initializers before this body runs. A missing class or
    * field makes construction throw.
    */
   public CompositionReflectionHandles() throws ClassNotFoundException, NoSuchFieldException {
      Class declaringClass = this.compositionContextHolderClass;
      Field field = declaringClass.getDeclaredField("ref");
      field.setAccessible(true);
      this.refField = field;
      declaringClass = this.compositionContextImplClass;
      field = declaringClass.getDeclaredField("composers");
      field.setAccessible(true);
      this.composersField = field;
   }
}
