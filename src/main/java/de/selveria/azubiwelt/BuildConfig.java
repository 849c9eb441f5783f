/**
 * Build configuration, written by hand where the Android build tool would generate it.
 */
package de.selveria.azubiwelt;

public final class BuildConfig {
  public static final boolean DEBUG = false;
}
