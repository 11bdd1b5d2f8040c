/*
 * A Guava predicate that tests for null. Mode 0 checks a map entry's key, and any other mode
 * checks the object itself.
 */
package app.launcher;

import com.google.common.base.Predicate;

import java.util.Map;

public final class NonNullPredicate implements Predicate {
	public final int mode;

	public NonNullPredicate(int mode) {
		this.mode = mode;
	}

	@Override
	public final boolean apply(Object o) {
		switch (mode) {
			case 0:
				// map entry with a non-null key
				return ((Map.Entry) o).getKey() != null;
			default:
				// A non-null value that is not a String fails the cast.
				return (String) o != null;
		}
	}
}
