package app.portfolio;

import app.api.NetworkCallback;

/**
 * Declares no members of its own. It only lets crypto feed sources be passed wherever a
 * NetworkCallback is accepted.
 */
public interface CryptoFeedSource extends NetworkCallback {
}
