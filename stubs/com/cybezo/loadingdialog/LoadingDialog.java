// Stand-in for the loading dialog library: a Dialog built in code showing an image above a message;
// setLoadStatu shows a final message and closes the dialog a second later.
package com.cybezo.loadingdialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Progress dialog: white text under an image on a dark rounded card.
 */
public class LoadingDialog extends Dialog {
    /** Time the final message stays before the dialog closes. */
    private static final long CLOSE_DELAY_MS = 1000;

    private final TextView messageView;

    /**
     * @param drawableRes image shown above the message (0 for none)
     */
    public LoadingDialog(Context context, String message, int drawableRes) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        box.setPadding(dp(24), dp(20), dp(24), dp(20));
        GradientDrawable card = new GradientDrawable();
        card.setColor(0xDD333333);
        card.setCornerRadius(dp(10));
        box.setBackground(card);

        ImageView imageView = new ImageView(context);
        if (drawableRes != 0) imageView.setImageResource(drawableRes);
        box.addView(imageView, new LinearLayout.LayoutParams(dp(48), dp(48)));

        messageView = new TextView(context);
        messageView.setTextColor(Color.WHITE);
        messageView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        messageView.setGravity(Gravity.CENTER);
        messageView.setText(message);
        LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        textParams.topMargin = dp(12);
        box.addView(messageView, textParams);

        setContentView(box);
        setCanceledOnTouchOutside(false);
        Window window = getWindow();
        if (window != null) window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * Shows the final message, then closes the dialog after about a second. success is not shown
     * differently.
     */
    public void setLoadStatu(boolean success, String message) {
        messageView.setText(message);
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (isShowing()) dismiss();
        }, CLOSE_DELAY_MS);
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getContext().getResources().getDisplayMetrics());
    }
}
