// Stand-in for Apache Cordova's CordovaActivity (org.apache.cordova, 3.x API): a web view showing the config.xml start page.
package org.apache.cordova;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.webkit.WebView;

public class CordovaActivity extends Activity implements CordovaInterface {
    protected WebView appView;
    /** Public here: the hybrid client's splash runnables (top-level classes) set it. */
    public Dialog splashDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Config.init(this);
    }

    public void init() {
        appView = new WebView(this);
        appView.getSettings().setJavaScriptEnabled(true);
        setContentView(appView);
    }

    /** Loads the page; shows the splash screen first when config.xml names one. */
    public void loadUrl(String url) {
        if (appView == null) {
            init();
        }
        if (Config.getPreference("SplashScreen") != null) {
            String delay = Config.getPreference("SplashScreenDelay");
            showSplashScreen(delay == null ? 3000 : Integer.parseInt(delay));
        }
        appView.loadUrl(url);
    }

    /** Runs a statement in the page. */
    public void sendJavascript(String statement) {
        appView.loadUrl("javascript:" + statement);
    }

    protected void showSplashScreen(int time) {
    }

    public void endActivity() {
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void onDestroy() {
        if (splashDialog != null && splashDialog.isShowing()) {
            splashDialog.dismiss();
        }
        super.onDestroy();
    }
}
