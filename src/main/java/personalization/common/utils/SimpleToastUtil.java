/*
 * Shows toasts with a custom CardView layout in place of the default toast view. The show,
 * showShort and showLong overloads all route through showToastBased, and their int messages are
 * read as string resource ids via getString. showApplicationToastBased adds an icon and is always
 * long. When BuildVersionUtils.isLollipop() is true the card gets a shaped drawable background;
 * otherwise it gets a plain light card color.
 */
package personalization.common.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import personalization.frozen.hope.R;

public class SimpleToastUtil {
	
	private static void showToastBased(Context context,final CharSequence message,int duration) {
		Toast toast = new Toast(context);
		toast.setDuration(duration);

		// Inflated with no parent because the toast owns the view; the layout's root must be a
		// CardView for this cast to succeed.
		CardView mView =(CardView)(LayoutInflater.from(context).inflate(R.layout.simple_toast_view, null));
		final TextView Text=(TextView)mView.findViewById(R.id.toast_application_text);
		Text.setText(message);
		if(BuildVersionUtils.isLollipop()){
			mView.setBackground(ContextCompat.getDrawable(context,R.drawable.simple_toast_view_shape_background));
		}else{
			mView.setCardBackgroundColor(ContextCompat.getColor(context, com.materiallibrary.R.color.cardview_light_background));
		}
		toast.setView(mView);
		toast.show();
	}
	public static void showApplicationToastBased(Context ctx,String content,Drawable icon) {
		Toast toast = new Toast(ctx);
		// The duration is fixed at long; the content and icon go into the text and icon views of
		// simple_icon_toast_view.
		toast.setDuration(Toast.LENGTH_LONG);
		CardView mView =(CardView)(LayoutInflater.from(ctx).inflate(R.layout.simple_icon_toast_view, null));
		final TextView Text=(TextView)mView.findViewById(R.id.toast_application_text);
		final ImageView Image=(ImageView)mView.findViewById(R.id.toast_application_icon);
		Text.setText(content);
		Image.setImageDrawable(icon);
		if(BuildVersionUtils.isLollipop()){
			mView.setBackground(ContextCompat.getDrawable(ctx,R.drawable.simple_icon_toast_view_shape_background));
		}else{
			mView.setCardBackgroundColor(ContextCompat.getColor(ctx, com.materiallibrary.R.color.cardview_light_background));
		}
		toast.setView(mView);
		toast.show();
	}
	public static void showShort(Context context,CharSequence message) {
		 showToastBased(context, message,Toast.LENGTH_SHORT);
	}
	public static void showShort(Context context,int message) {
		showToastBased(context, context.getString(message),Toast.LENGTH_SHORT);
	}
	public static void showLong(Context context,CharSequence message) {
		showToastBased(context, message,Toast.LENGTH_LONG);
	}
	public static void showLong(Context context,int message) {
		showToastBased(context, context.getString(message),Toast.LENGTH_LONG);
	}
	/**
	 * The duration goes straight to Toast.setDuration, so the values Toast accepts apply:
	 * Toast.LENGTH_SHORT or Toast.LENGTH_LONG.
	 */
	public static void show(Context context,CharSequence message, int duration) {
		showToastBased(context, message,duration);
	}
	public static void show(Context context,int message, int duration) {
		showToastBased(context, context.getString(message),duration);
	}
}
