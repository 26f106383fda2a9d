/*
 * Holds a container screen's views, including the binding of an included ParkingWaysBaseBinding
 * layout, for a concrete subclass that supplies each view through the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

public abstract class ContainerBinding extends androidx.databinding.ViewDataBinding {
    public final AppCompatButton button;
    public final CardView cardView;
    public final FragmentContainerView fragmentContainer;
    public final LinearLayout contentLayout;
    public final ConstraintLayout rootLayout;
    public final ParkingWaysBaseBinding waysBinding;

    /**
     * The parameter order differs from the field order: waysBinding comes fourth, before
     * contentLayout and rootLayout, so subclasses must pass arguments in this order.
     */
    public ContainerBinding(Object target, View root, AppCompatButton button, CardView cardView, FragmentContainerView fragmentContainer, ParkingWaysBaseBinding waysBinding, LinearLayout contentLayout, ConstraintLayout rootLayout) {
        // One observable slot is reserved, so a subclass may register a single observed field at
        // index 0.
        super(target, root, 1);
        this.button = button;
        this.cardView = cardView;
        this.fragmentContainer = fragmentContainer;
        this.waysBinding = waysBinding;
        this.contentLayout = contentLayout;
        this.rootLayout = rootLayout;
    }
}
