/*
 * Downloads a policy page as text on a background thread and renders it as HTML in a TextView. The
 * "type" extra picks the page and title, and for "Privacy" an app channel check can pick another
 * page. The worker thread stores the text in the static content field and then signals the static
 * handler. The handler copies that text into the static tv_content view.
 */
package com.cybezo.gaugeland.privacyview;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.util.Log;
import android.widget.TextView;

import com.cybezo.gaugeland.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

public class TermActivity extends Activity {
    private static final String TAG = TermActivity.class.getSimpleName();
    /**
     * These views are static so that the static handler can reach them. Each new instance
     * overwrites them in initView.
     */
    static TextView tv_content, text_privacy_title;
    private String type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_term);
        if (getIntent() != null) {
            type = getIntent().getStringExtra("type");
        }
        initView();
    }

    /**
     * This is written by the download thread and read by the handler. It is shared by every
     * instance of this activity.
     */
    static String content = "";
    /**
     * Handler() binds to the looper of the thread that initializes this class, and the text is set
     * there.
     */
    static Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // 0x123 is the only code sent, and gettext is its only sender.
            if (msg.what == 0x123) {
                tv_content.setText(Html.fromHtml(content));
            }
        }
    };

    /**
     * The connection runs on a new thread, which is started and not kept.
     */
    private static void gettext(final String link) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    URL url = new URL(link);
                    HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                    conn.setDoInput(true);
                    conn.setRequestMethod("GET");
                    // The input stream is opened before the status code is checked.
                    BufferedReader br = new BufferedReader(new InputStreamReader(conn.getInputStream(), "UTF-8"));
                    // content is reset before the status check, so a response other than 200 still
                    // sends the message and clears the view. An IOException sends nothing, and the
                    // old text stays.
                    content = "";
                    if (conn.getResponseCode() == 200) {
                        String line;
                        while ((line = br.readLine()) != null) {
                            // Each line gets a newline added back, and HTML rendering treats those
                            // newlines as whitespace.
                            content += line + "\n";
                            Log.d(TAG, content);
                        }
                        br.close();
                    }
                    conn.disconnect();
                    handler.sendEmptyMessage(0x123);
                } catch (IOException e) {
                }
            }
        }).start();
    }

    /**
     * Reads the whole URL on a helper thread, but join() makes the caller wait until it finishes.
     * The one-element array lets the inner class add to the result.
     */
    public String getFromUrl(String link) {
        final String[] s = {""};
        Thread reader = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    URL url = new URL(link);
                    InputStreamReader inputReader = new InputStreamReader(url.openStream());
                    BufferedReader bufReader = new BufferedReader(inputReader);
                    String line = "";
                    while ((line = bufReader.readLine()) != null) {
                        s[0] += line + "\n";
                    }
                    Log.d(TAG, s[0]);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        reader.start();
        // The text is returned once the reading thread has finished.
        try {
            reader.join();
        } catch (InterruptedException e) {
            // The interrupt flag is restored, and whatever text was read so far is returned.
            Thread.currentThread().interrupt();
        }
        return s[0];
    }


    private void initView() {
        text_privacy_title = findViewById(R.id.text_privacy_title);
        tv_content = findViewById(R.id.tv_content);

        switch (type) {
            case "Term":
                gettext("https://docs.example/privacy/user.html");
                text_privacy_title.setText("用户协议");
                break;
            case "Privacy":
                // If the channel reported by AppUtil is "honor", a different privacy page is
                // loaded. Any other channel gets the default page.
                if (AppUtil.getChannel(this).equals("honor")) {
                   gettext("https://docs.example/privacy/privacy_alt.html");
                } else {
                   gettext("https://docs.example/privacy/privacy.html");
                }
                text_privacy_title.setText("隐私政策");
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


}
