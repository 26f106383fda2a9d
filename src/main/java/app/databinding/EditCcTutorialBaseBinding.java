package app.databinding;

import android.view.View;

/**
 * Base for the edit tutorial screen. It holds a llPaymentContent, a message text view and the view model,
 * and passes 1 to the parent, where the other bases pass 0.
 */
public abstract class EditCcTutorialBaseBinding extends androidx.databinding.ViewDataBinding {
    public com.velrano.reefmobile.presentation.discovery.summary.detail.gated.qrcode.mycode.tutorial.EditCcTutorialViewModel viewModel;

    public final android.widget.LinearLayout llPaymentContent;

    public final android.widget.TextView messageText;

    public EditCcTutorialBaseBinding(Object _bindingComponent, View _root, android.widget.LinearLayout llPaymentContent, android.widget.TextView messageText) {
        super(_bindingComponent, _root, 1);
this.llPaymentContent = llPaymentContent;
this.messageText = messageText;
    }
}
