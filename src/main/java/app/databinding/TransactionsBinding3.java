/*
 * Abstract binding base for a transactions layout. It holds a view model field and one button, and
 * tells ViewDataBinding it observes zero local fields.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.velrano.reefmobile.presentation.account.billing.transaction.TransactionsViewModel;

public abstract class TransactionsBinding3 extends ViewDataBinding {

    /**
     * Assigned by subclasses.
     */
    public TransactionsViewModel mViewModel;

    public final AppCompatButton button;

    public TransactionsBinding3(Object bindingComponent, View view, AppCompatButton button) {
        super(bindingComponent, view, 0);
        // Stored once and never reassigned.
        this.button = button;
    }


}
