/*
 * Builds a borderless dialog in code, with two image buttons over a background drawable placed
 * according to screen orientation. Drawables are looked up by name at runtime, so they must exist
 * in the host app's package. Callers attach click handlers afterwards through the two setters, and
 * until then the buttons do nothing when tapped.
 */
package cn.draritro.commonsdk.util;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

public class LoginDialog extends Dialog {

	private Button qqLoginButton;
	private Button wxLoginButton;

	public LoginDialog(Context context) {
		super(context);
		buildLayout();
	}

	private void buildLayout() {

		RelativeLayout.LayoutParams params = null;
		int buttonWidth = 0;
		int buttonHeight = 0 ;
		setCancelable(true);
		// The back key closes the dialog, but a touch outside it does not.
		setCanceledOnTouchOutside(false);
		// The transparent window background lets the background drawable's own shape show instead
		// of the default dialog frame.
		getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		// Android requires the title feature to be removed before setContentView, which runs at
		// the end of this method.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// Sizes are given in dp and converted to pixels; on a 2.0-density screen, 180 dp gives 360
		// px.
		if (Configuration.ORIENTATION_PORTRAIT == getContext().getResources().getConfiguration().orientation) {
			buttonHeight  = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60, getContext().getResources().getDisplayMetrics());
			buttonWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 180, getContext().getResources().getDisplayMetrics());

		} else {
			buttonHeight  = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60, getContext().getResources().getDisplayMetrics());
			buttonWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 185, getContext().getResources().getDisplayMetrics());
		}
		LinearLayout baseLayout = new LinearLayout(getContext());
		baseLayout.setOrientation(LinearLayout.VERTICAL);
		LinearLayout.LayoutParams baseParams = new LinearLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT);
		// getIdentifier returns 0 for an unknown name, and a resource id of 0 leaves the view with
		// no background.
		baseLayout.setBackgroundResource(getContext().getResources().getIdentifier("kkk_qq_login_bg", "drawable", getContext().getPackageName()));
		baseLayout.setLayoutParams(baseParams);

		RelativeLayout topLayout = new RelativeLayout(getContext());
		// The inner layout is sized to the full screen in pixels, for example 1080 by 1920, so the
		// margins below are measured against the whole display.
		RelativeLayout.LayoutParams topParams = new RelativeLayout.LayoutParams(getContext().getResources().getDisplayMetrics().widthPixels, getContext().getResources().getDisplayMetrics().heightPixels);
		topLayout.setLayoutParams(topParams);

		params = new RelativeLayout.LayoutParams(
				buttonWidth,
				buttonHeight);
		params.addRule(RelativeLayout.CENTER_HORIZONTAL);
		// The first button sits in the centre. At density 2.0 it is 120 px tall, so on a 1920 px
		// screen it covers 900 to 1020 px.
		params.addRule(RelativeLayout.CENTER_VERTICAL);
		qqLoginButton = new Button(getContext());
		qqLoginButton.setId(4);
		qqLoginButton.setLayoutParams(params);
		qqLoginButton.setBackgroundResource(getContext().getResources().getIdentifier("kkk_qqlogin_btn_selector", "drawable", getContext().getPackageName()));
		topLayout.addView(qqLoginButton);

		params = new RelativeLayout.LayoutParams(
				buttonWidth,
				buttonHeight);
		params.addRule(RelativeLayout.CENTER_HORIZONTAL);
		if (Configuration.ORIENTATION_PORTRAIT == getContext().getResources().getConfiguration().orientation) {
			// In portrait the second button starts 80 dp below the screen's midpoint. At density
			// 2.0 on a 1920 px screen that is 160 + 960 = 1120 px, which leaves a 100 px gap under
			// the first button.
			params.topMargin =  (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 80, getContext().getResources().getDisplayMetrics()) + getContext().getResources().getDisplayMetrics().heightPixels/2;
		}else {
			// In landscape the second button is pinned to the bottom edge with a 60 dp margin,
			// which is 120 px at density 2.0.
			params.bottomMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60, getContext().getResources().getDisplayMetrics());
			params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		}
		wxLoginButton = new Button(getContext());
		wxLoginButton.setLayoutParams(params);
		wxLoginButton.setBackgroundResource(getContext().getResources().getIdentifier("kkk_wxlogin_btn_selector", "drawable", getContext().getPackageName()));
		topLayout.addView(wxLoginButton);

		baseLayout.addView(topLayout);

		setContentView(baseLayout);

	}

	/**
	 * A null listener is ignored, so an earlier handler stays attached. The wx setter behaves the
	 * same way.
	 */
	public void setQqLoginListener(View.OnClickListener listener) {
		if (null != listener) {
			qqLoginButton.setOnClickListener(listener);
		}
	}

	public void setWxLoginListener(View.OnClickListener listener) {
		if (null != listener) {
			wxLoginButton.setOnClickListener(listener);
		}
	}
}
