/*
 * Marker interface that adds nothing to NetworkCallback; implementers take its methods.
 */
package app.portfolio;

import app.api.NetworkCallback;

public interface RepositoryMarker extends NetworkCallback {}
