/*
 * Routes view lookups through a fragment's root view. onHasView reports whether that view exists.
 * onFindViewById throws IllegalStateException when the view is absent, and otherwise searches the
 * view's hierarchy for the id.
 */
package app.launcher;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentContainer;

public final class FragmentViewFinder extends FragmentContainer {
	public final Fragment fragment;

	public FragmentViewFinder(Fragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final View onFindViewById(int id) {
		Fragment fragment = this.fragment;
		View view = fragment.getView();
		if (view == null) {
			throw new IllegalStateException("Fragment " + fragment + " does not have a view");
		}
		return view.findViewById(id);
	}

	@Override
	public final boolean onHasView() {
		return fragment.getView() != null;
	}
}
