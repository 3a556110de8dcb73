/*
 * Empty interface; LargeImageHiltFragment casts its generated component to it.
 */
package app.news2;

public interface LargeImageEntryPoint {
}
