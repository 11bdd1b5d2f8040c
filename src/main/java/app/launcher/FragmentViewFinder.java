package app.launcher;

import android.view.View;

public final class FragmentViewFinder extends ColorContrast {
	public final ViewFragment fragment;

	public FragmentViewFinder(ViewFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final View onFindViewById(int id) {
		ViewFragment fragment = this.fragment;
		View view = fragment.view;
		if (view == null) {
			// Looking up a view before the fragment has one is an error; call hasView first to
			// avoid it.
			throw new IllegalStateException("Fragment " + fragment + " does not have a view");
		}
		return view.findViewById(id);
	}

	@Override
	public final boolean hasView() {
		return fragment.view != null;
	}
}
