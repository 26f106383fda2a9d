package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.r_2;

import com.velrano.reefmobile.presentation.help.HelpViewModel;

/**
 * Holds three text views. mViewModel is not final, and the constructor leaves it null.
 */
public abstract class HelpBinding extends r_2 {
    public HelpViewModel mViewModel;
    public final AppCompatTextView headerText;
    public final AppCompatTextView bodyText;
    public final AppCompatTextView footerText;

    public HelpBinding(Object bindingComponent, View root, AppCompatTextView headerText, AppCompatTextView bodyText, AppCompatTextView footerText) {
        super(0, root, bindingComponent);
        this.headerText = headerText;
        this.bodyText = bodyText;
        this.footerText = footerText;
    }
}
