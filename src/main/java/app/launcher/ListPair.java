/*
 * Holds two lists and prints the first joined with ", " followed by the second joined with ";" in
 * parentheses, for example "a, b(x;y)".
 */
package app.launcher;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ListPair
{
	public final List first;
	public final List second;

	public ListPair(List first, List second)
	{
		super();
		this.first = first;
		this.second = second;
	}

	@Override
	public String toString()
	{
		StringBuilder sb = new StringBuilder();
		int flags = 62;
		// A limit of -1 means no truncation, so the "..." marker never appears.
		String firstStr = CollectionsKt.joinToString(first, ", ", "", "", -1, "...", null);
		sb.append(firstStr).append('(');
		String secondStr = CollectionsKt.joinToString(second, ";", "", "", -1, "...", null);
		return sb.append(secondStr).append(')').toString();
	}

}
