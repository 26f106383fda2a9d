/*
 * Abstract base that stores a root view, an ok button, a message text and two Object-typed slots
 * for title and subtitle. Five constructors take different concrete view types under the same
 * names. They pass ViewDataBinding a local field count of the caller's choosing, 1, 0, 1 and 1
 * respectively. Every constructor assigns the three final view fields. titleText and subtitleText
 * are not final, so a constructor that doesn't receive one leaves it null.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class OutOfRangeBaseBinding extends ViewDataBinding {
    public final TextView messageText;
    public final View okButton;
    public final View rootView;
    /**
     * Typed Object, so a caller must cast before using TextView methods; the same holds for
     * subtitleText.
     */
    public Object titleText;
    public Object subtitleText;

    public OutOfRangeBaseBinding(Object bindingComponent, View root, int localFieldCount, View rootView, ImageView okButton, TextView titleText, TextView messageText) {
        super(bindingComponent, root, localFieldCount);
        this.rootView = rootView;
        this.okButton = okButton;
        this.titleText = titleText;
        this.messageText = messageText;
    }

    /**
     * Here rootView receives a TextView.
     */
    public OutOfRangeBaseBinding(Object bindingComponent, View root, TextView titleText, TextView rootView, TextView messageText, View okButton) {
        super(bindingComponent, root, 1);
        this.titleText = titleText;
        this.rootView = rootView;
        this.messageText = messageText;
        this.okButton = okButton;
    }

    /**
     * The only constructor that fills both titleText and subtitleText; OutOfRangeBinding calls
     * this one.
     */
    public OutOfRangeBaseBinding(Object bindingComponent, View root, ConstraintLayout rootView, View okButton, AppCompatTextView messageText, AppCompatTextView subtitleText, TextView titleText) {
        super(bindingComponent, root, 0);
        this.rootView = rootView;
        this.okButton = okButton;
        this.messageText = messageText;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }

    public OutOfRangeBaseBinding(Object bindingComponent, View root, ImageView rootView, TextView titleText, TextView messageText, View okButton) {
        super(bindingComponent, root, 1);
        this.rootView = rootView;
        this.titleText = titleText;
        this.messageText = messageText;
        this.okButton = okButton;
    }

    /**
     * Leaves titleText null.
     */
    public OutOfRangeBaseBinding(Object bindingComponent, View root, ConstraintLayout rootView, AppCompatImageView okButton, AppCompatTextView messageText, AppCompatTextView subtitleText) {
        super(bindingComponent, root, 1);
        this.rootView = rootView;
        this.okButton = okButton;
        this.messageText = messageText;
        this.subtitleText = subtitleText;
    }
}
