/*
 * A full-screen dialog with no title bar that shows the privacy layout; the back key and taps
 * outside it cannot dismiss it.
 */
package com.cybezo.gaugeland.privacyview;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.view.WindowManager;

import com.cybezo.gaugeland.R;

public class PrivacyDialog extends Dialog {
    public PrivacyDialog(Context context) {
        super(context, R.style.PrivacyThemeDialog);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_privacy);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Together with the next line, this means only code that calls dismiss() can close the
        // dialog.
        this.setCancelable(false);
        this.setCanceledOnTouchOutside(false);
    }
}
