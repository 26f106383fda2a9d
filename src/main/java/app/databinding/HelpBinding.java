/*
 * Abstract base holding a HelpViewModel and three AppCompatTextView references for header, body
 * and footer. It passes a local field count of 0 to ViewDataBinding, so it reserves no
 * observable-field slots.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.velrano.reefmobile.presentation.help.HelpViewModel;

public abstract class HelpBinding extends ViewDataBinding {
    public HelpViewModel mViewModel;
    public final AppCompatTextView headerText;
    public final AppCompatTextView bodyText;
    public final AppCompatTextView footerText;

    public HelpBinding(Object bindingComponent, View root, AppCompatTextView headerText, AppCompatTextView bodyText, AppCompatTextView footerText) {
        super(bindingComponent, root, 0);
        this.headerText = headerText;
        this.bodyText = bodyText;
        this.footerText = footerText;
    }
}
