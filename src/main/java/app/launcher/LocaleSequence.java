/*
 * An indexed sequence of locales with a size, an emptiness check, a description and an item.
 */
package app.launcher;

import java.util.Locale;

public interface LocaleSequence
{
	String describe();

	Locale get(int index);

	Object getItem();

	boolean isEmpty();

	int size();
}
