/*
 * Wraps a ConfigSource given at construction; initializing the class constructs one
 * RecaptchaContinuation.
 */
package config;

import recaptcha.RecaptchaContinuation;

public final class ConfigHolder {

  public static final int DEFAULT_FLAG = 0;

  public final ConfigSource wrapped;

  static {
    new RecaptchaContinuation(19, 0);
  }

  public ConfigHolder(ConfigSource source) {
    wrapped = source;
  }
}
