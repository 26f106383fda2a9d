/*
 * Abstract binding base for a merchandise summary with four text views and a presentation field.
 * The concrete subclass implements setPresentation to take a presentation and bind it.
 */
package app.databinding;

import android.view.View;

public abstract class MerchandiseSummaryBaseBinding extends androidx.databinding.ViewDataBinding {
    public com.velrano.reefmobile.presentation.discovery.summary.MerchandiseSummaryPresentation presentation;

    public final androidx.appcompat.widget.AppCompatTextView amountText;

    public final androidx.appcompat.widget.AppCompatTextView quantityText;

    public final androidx.appcompat.widget.AppCompatTextView priceText;

    public final androidx.appcompat.widget.AppCompatTextView totalText;

    public MerchandiseSummaryBaseBinding(Object _bindingComponent, View _root, androidx.appcompat.widget.AppCompatTextView amountText, androidx.appcompat.widget.AppCompatTextView quantityText, androidx.appcompat.widget.AppCompatTextView priceText, androidx.appcompat.widget.AppCompatTextView totalText) {
        // Zero local fields means this layout registers no observables.
        super(_bindingComponent, _root, 0);
this.amountText = amountText;
this.quantityText = quantityText;
this.priceText = priceText;
this.totalText = totalText;
    }

    /**
     * Each concrete binding decides how a new presentation is stored and when the views refresh.
     */
    public abstract void setPresentation(com.velrano.reefmobile.presentation.discovery.summary.MerchandiseSummaryPresentation presentation);
}
