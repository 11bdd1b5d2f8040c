/*
 * A Guava CharMatcher whose matches returns false for every char, exposed as one shared INSTANCE;
 * toString reports it as CharMatcher.none().
 */
package app.launcher;

import com.google.common.base.CharMatcher;

/** A matcher that matches nothing. */
public final class NoneCharMatcher extends CharMatcher {
  public static final NoneCharMatcher INSTANCE = new NoneCharMatcher();

  @Override
  public final boolean matches(char c) {
    return false;
  }

  @Override public final String toString() {
    return "CharMatcher.none()";
  }
}
