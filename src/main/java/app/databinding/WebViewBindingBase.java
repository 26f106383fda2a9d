/*
 * Keeps a ProgressBar and a WebView from one layout as final fields; passing zero to
 * ViewDataBinding reserves no slots for observed objects.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

public abstract class WebViewBindingBase extends ViewDataBinding {
    public final ProgressBar progressBar;
    public final WebView webView;

    public WebViewBindingBase(Object _bindingComponent, View _root, ProgressBar progressBar,
        WebView webView) {
        super(_bindingComponent, _root, 0);
        this.progressBar = progressBar;
        this.webView = webView;
    }
}
