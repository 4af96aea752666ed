// Stand-in for the iOS-style alert dialog library: a Dialog built in code (no resources) with a
// title, a message and up to two buttons that run their listener and then close the dialog.
package com.adorkable.iosdialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Alert dialog: call init(), then the setters, then show(). Dark text on a white card.
 */
public class IosAlertDialog extends Dialog {
    private static final int TEXT_COLOR = 0xFF222222;
    private static final int BUTTON_COLOR = 0xFF0A60C8;
    private static final int DIVIDER_COLOR = 0xFFDDDDDD;

    private LinearLayout root;
    private TextView titleView;
    private TextView msgView;
    private View buttonDivider;
    private View buttonGap;
    private TextView negativeButton;
    private TextView positiveButton;

    public IosAlertDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    /**
     * Builds the views (once).
     */
    public IosAlertDialog init() {
        if (root != null) return this;
        Context context = getContext();

        root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable card = new GradientDrawable();
        card.setColor(Color.WHITE);
        card.setCornerRadius(dp(12));
        root.setBackground(card);

        titleView = new TextView(context);
        titleView.setTextColor(TEXT_COLOR);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        titleView.setTypeface(Typeface.DEFAULT_BOLD);
        titleView.setGravity(Gravity.CENTER);
        titleView.setPadding(dp(16), dp(16), dp(16), 0);
        titleView.setVisibility(View.GONE);
        root.addView(titleView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        msgView = new TextView(context);
        msgView.setTextColor(TEXT_COLOR);
        msgView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        msgView.setGravity(Gravity.CENTER);
        msgView.setPadding(dp(16), dp(8), dp(16), dp(16));
        msgView.setVisibility(View.GONE);
        root.addView(msgView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        buttonDivider = new View(context);
        buttonDivider.setBackgroundColor(DIVIDER_COLOR);
        buttonDivider.setVisibility(View.GONE);
        root.addView(buttonDivider, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));

        LinearLayout buttonRow = new LinearLayout(context);
        buttonRow.setOrientation(LinearLayout.HORIZONTAL);
        negativeButton = newButton(context);
        buttonGap = new View(context);
        buttonGap.setBackgroundColor(DIVIDER_COLOR);
        buttonGap.setVisibility(View.GONE);
        positiveButton = newButton(context);
        buttonRow.addView(negativeButton, new LinearLayout.LayoutParams(0, dp(46), 1f));
        buttonRow.addView(buttonGap, new LinearLayout.LayoutParams(1, ViewGroup.LayoutParams.MATCH_PARENT));
        buttonRow.addView(positiveButton, new LinearLayout.LayoutParams(0, dp(46), 1f));
        root.addView(buttonRow, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        setContentView(root);
        Window window = getWindow();
        if (window != null) window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return this;
    }

    public IosAlertDialog setTitle(String title) {
        init();
        titleView.setText(title);
        titleView.setVisibility(title == null || title.isEmpty() ? View.GONE : View.VISIBLE);
        return this;
    }

    /**
     * @param center true centres the message, false aligns it to the left
     */
    public IosAlertDialog setMsg(boolean center, String msg) {
        init();
        msgView.setText(msg);
        msgView.setGravity(center ? Gravity.CENTER : Gravity.START | Gravity.CENTER_VERTICAL);
        msgView.setVisibility(View.VISIBLE);
        return this;
    }

    /** Shows the left button; a click runs listener (may be null) and closes the dialog. */
    public IosAlertDialog setNegativeButton(String text, View.OnClickListener listener) {
        init();
        bindButton(negativeButton, text, listener);
        return this;
    }

    /** Shows the right button; a click runs listener (may be null) and closes the dialog. */
    public IosAlertDialog setPositiveButton(String text, View.OnClickListener listener) {
        init();
        bindButton(positiveButton, text, listener);
        return this;
    }

    @Override
    public void show() {
        init();
        super.show();
        Window window = getWindow();
        if (window != null) {
            int width = (int) (getContext().getResources().getDisplayMetrics().widthPixels * 0.85f);
            window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    private void bindButton(TextView button, String text, View.OnClickListener listener) {
        button.setText(text);
        button.setVisibility(View.VISIBLE);
        button.setOnClickListener(v -> {
            if (listener != null) listener.onClick(v);
            dismiss();
        });
        buttonDivider.setVisibility(View.VISIBLE);
        boolean both = negativeButton.getVisibility() == View.VISIBLE
                && positiveButton.getVisibility() == View.VISIBLE;
        buttonGap.setVisibility(both ? View.VISIBLE : View.GONE);
    }

    private TextView newButton(Context context) {
        TextView button = new TextView(context);
        button.setTextColor(BUTTON_COLOR);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        button.setGravity(Gravity.CENTER);
        button.setClickable(true);
        button.setVisibility(View.GONE);
        return button;
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getContext().getResources().getDisplayMetrics());
    }
}
