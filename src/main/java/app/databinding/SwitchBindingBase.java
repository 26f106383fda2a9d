/*
 * Base for bindings whose layout holds a SwitchMaterial; the constructor stores it in the field
 * Switch and reports zero observed fields to the library.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;

public abstract class SwitchBindingBase  extends ViewDataBinding  {
    public final com.google.android.material.switchmaterial.SwitchMaterial Switch;
    public SwitchBindingBase(Object _bindingComponent, View _root, SwitchMaterial Switch) {
        super(_bindingComponent, _root, 0);
        this.Switch = Switch;
    }
}
