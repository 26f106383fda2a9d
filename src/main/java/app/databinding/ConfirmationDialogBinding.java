/*
 * Abstract binding base for a confirmation dialog layout. It holds two buttons and two text views
 * passed in by a subclass, plus a public viewModel field; the 0 passed to ViewDataBinding is its
 * local field count, so it observes nothing itself.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.model.AlertDialogWindow;

public abstract class ConfirmationDialogBinding extends ViewDataBinding
{

    public AlertDialogWindow viewModel;
    public final Button positiveButton;
    public final Button negativeButton;
    public final TextView titleText;
    public final TextView messageText;

    public ConfirmationDialogBinding(Object bindingComponent, View view, Button button, Button button1, TextView textview, TextView textview1)
    {
        super(bindingComponent, view, 0);
        positiveButton = button;
        negativeButton = button1;
        titleText = textview;
        messageText = textview1;
    }
}
