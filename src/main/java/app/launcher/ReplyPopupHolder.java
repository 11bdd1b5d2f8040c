/*
 * Looks up the views of a reply popup inside the given root, builds a tinted send icon, and aligns
 * the drag-to-dismiss container from a boolean resource. The constructor does all the work. It
 * finds the elastic layout and the dialog from the root, then the list, reply field and header
 * inside the dialog, so the layout must contain every one of these ids. It ends by applying the
 * popup typeface to the reply field, which requires the fragment argument to be a
 * ReplyPopupFragment.
 */
package app.launcher;

import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.RecyclerView;

import dralalio.launcher.R;
import dralalio.launcher.text.ReplyPopupFragment;
import dralalio.launcher.ui.ElasticDragDismissFrameLayout;
import dralalio.launcher.ui.MaxLinearLayout;

public final class ReplyPopupHolder
{
	public static final ReplyPopupCompanion Companion = new ReplyPopupCompanion();
	public final View rootView;
	public final ElasticDragDismissFrameLayout elasticLayout;
	public final MaxLinearLayout dialogView;
	public final RecyclerView recyclerView;
	public final EditText replyEditText;
	public final View headerView;
	public final TintedDrawable sendIcon;
	public boolean active;

	public ReplyPopupHolder(View view, Object fragment)
	{
		super();
		rootView = view;
		elasticLayout = (ElasticDragDismissFrameLayout) view.findViewById(R.id.elastic_drag_layout);
		dialogView = (MaxLinearLayout) view.findViewById(R.id.popup_dialog_view);
		recyclerView = (RecyclerView) dialogView.findViewById(R.id.recycler_view);
		replyEditText = (EditText) dialogView.findViewById(R.id.reply_edit_text);
		headerView = dialogView.findViewById(R.id.header_view);
		Drawable replyIcon = view.getContext().getDrawable(R.drawable.ic_ip_act_pop_up_small);
		// DrawableCompat.wrap lets the icon take a tint on older platform levels as well.
		sendIcon = new TintedDrawable(DrawableCompat.wrap(replyIcon), 2.0F, true);
		boolean startAligned = view.getResources().getBoolean(R.bool.start_align_popup_dialog);
		FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) elasticLayout.getLayoutParams();
		int gravity;
		if (startAligned)
		{
			// Gravity.START follows the layout direction, so the popup hugs the left edge in
			// left-to-right locales and the right edge in right-to-left ones.
			gravity = Gravity.START;
		}
		else
		{
			gravity = Gravity.CENTER;
		}
		// The params are reassigned only when the gravity differs, because setLayoutParams
		// requests a new layout.
		if (layoutParams.gravity != gravity)
		{
			layoutParams.gravity = gravity;
			elasticLayout.setLayoutParams(layoutParams);
		}
		PopupStateData state = ((ReplyPopupFragment) fragment).popupState;
		if (state == null)
		{
			state = null;
		}
		replyEditText.setTypeface(state.fonts.typeface);
	}
}
