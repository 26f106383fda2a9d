/*
 * Binds the web view screen. The root ConstraintLayout sits in slot 0, and a WebView and a
 * progress bar are found by id in slots 1 and 2 and handed to the base class. Setting the
 * WebViewViewModel variable is accepted, but the value is not kept and no rebind follows.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.velrano.reef.mobile.R;
import com.velrano.reefmobile.presentation.webview.WebViewViewModel;

/**
 * This binding has no bound expressions. The web view and progress bar are only looked up, and executeBindings()
 * just clears the dirty flags.
 */
public final class WebViewBinding extends WebViewBindingBase {
    /**
     * These views carry no binding tags, so they are found by id through this map. With the root,
     * that makes the 3 slots passed to mapBindings().
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long dirtyFlags = -1L;

    static {
        WebViewBinding.sViewsWithIds.put(R.id.web_view, 1);
        WebViewBinding.sViewsWithIds.put(R.id.btn_loading, 2);
    }

    public WebViewBinding(View view) {
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 3, null, WebViewBinding.sViewsWithIds));
    }

    private WebViewBinding(View view, Object[] bindings) {
        // The base constructor takes the progress bar before the web view, the reverse of slot
        // order.
        super(null, view, ((ProgressBar)bindings[2]), ((WebView)bindings[1]));
        ((ConstraintLayout)bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if(this.dirtyFlags != 0L) {
                return true;
            }

            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Full-rebind bit. executeBindings() checks no bits and only clears it.
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean result = true;
        if(4 == variableId) {
            // Only the cast happens, and the value is then dropped. An object of another type
            // throws ClassCastException.
            WebViewViewModel viewModel = (WebViewViewModel)variable;
        }
        else {
            // Any id other than 4 is reported as not handled.
            result = false;
        }
        return result;
    }
}
