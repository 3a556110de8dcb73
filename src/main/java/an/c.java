/*
 * Empty interface that extends the root d marker type.
 */
package an;

public interface c extends d {
}
