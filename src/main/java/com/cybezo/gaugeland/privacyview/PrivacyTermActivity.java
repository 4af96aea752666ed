/*
 * Shows a policy page in a WebView, choosing the page and title from the "type" extra of the
 * launching intent. onCreate sets up the status bar before inflating the layout, reads the extra,
 * and then builds the web view inside a container. onDestroy detaches that web view from the
 * container and destroys it.
 */
package com.cybezo.gaugeland.privacyview;

import android.app.Activity;
import android.os.Bundle;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.jaeger.library.StatusBarUtil;
import com.cybezo.gaugeland.R;

public class PrivacyTermActivity extends Activity {

    private static final String TAG = PrivacyTermActivity.class.getSimpleName();
    private WebView web_view;
    private FrameLayout web_view_container;
    private TextView text_privacy_title;
    private String type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initStatuBar();
        setContentView(R.layout.activity_privacy_term);
        // type stays null when there is no intent. When the extra is absent, getStringExtra also
        // gives null.
        if (getIntent() != null) {
            type = getIntent().getStringExtra("type");
        }
        initView();
    }

    private void initStatuBar() {
        StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, null); // 防止状态栏和标题栏重影
        StatusBarUtil.setLightMode(this); // 状态栏变黑字体
    }

    private void initView() {
        text_privacy_title = findViewById(R.id.text_privacy_title);

        web_view_container = findViewById(R.id.web_view_container);

        // The WebView is built in code with the application context, not declared in the layout.
        // It is kept in a field so onDestroy can remove and destroy this same instance.
        web_view = new WebView(getApplicationContext());
        ViewGroup.LayoutParams rl = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        web_view.setLayoutParams(rl);
        web_view.getSettings().setDomStorageEnabled(true);
        web_view.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView.
        web_view.setWebViewClient(new WebViewClient());
        web_view_container.addView(web_view);

        // A type other than "Term" or "Privacy" matches no case. The view then loads nothing and
        // the title keeps its layout text.
        switch (type) {
            case "Term":
                web_view.loadUrl("https://docs.example/privacy/user.html");
                text_privacy_title.setText("用户协议");
                break;
            case "Privacy":
                web_view.loadUrl("https://docs.example/privacy/privacy.html");
                text_privacy_title.setText("隐私政策");
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // The view is detached from its parent before destroy() runs, so it is out of the view
        // hierarchy when it is torn down.
        web_view_container.removeAllViews();
        web_view.destroy();
    }

}
