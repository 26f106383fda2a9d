/*
 * Builds the About screen binding from an inflated root and wires its two tappable text views to
 * the view model. The constructor maps the layout's views into slots, clears their binding tags
 * and calls invalidateAll. The first executeBindings then attaches the click callbacks, and
 * onClick routes each tap by source number to whatever view model is current. mDirtyFlags is
 * guarded by synchronized(this): setVariable and invalidateAll set bits in it, and executeBindings
 * reads and clears them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.datepicker.w_2;
import com.velrano.reef.mobile.R;
import com.velrano.reefmobile.presentation.about.AboutViewModel;

import callback.ClickHandler;

/**
 * Binds the About layout. Only click listeners are bound, so nothing is observed and onFieldChange() always
 * returns false.
 */
public final class AboutBindingImpl extends AboutBinding implements ClickHandler {

  /**
   * Maps view ids to slots in the array that mapBindings returns. Slot 4 becomes versionLabel, and
   * slot 3 is looked up but stored in no field.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.view_top_divider, 3);
    sViewsWithIds.put(R.id.tv_version_label, 4);
  }
  /**
   * Bit 0x1 marks a new view model and bit 0x2 a full rebind. The constructor's invalidateAll
   * replaces the starting -1 with 0x2.
   */
  public long mDirtyFlags = -1L;
  // views
  public final AppCompatTextView tvEULA;
  public final AppCompatTextView tvPrivacyPolicy;
  // listeners
  public final w_2 mCallback3;
  public final w_2 mCallback2;

  public AboutBindingImpl(View root) {
    // Asks for 5 slots, one more than the highest index used, which is 4.
    this(root, ViewDataBinding.mapBindings(null, root, 5, null, sViewsWithIds));
  }
  private AboutBindingImpl(View root, Object[] bindings) {
    super(null, root
        , (AppCompatTextView) bindings[4]
        );
    ((LinearLayout) bindings[0]).setTag(null);
    this.tvEULA = (AppCompatTextView) bindings[1];
    this.tvEULA.setTag(null);
    this.tvPrivacyPolicy = (AppCompatTextView) bindings[2];
    this.tvPrivacyPolicy.setTag(null);
    // Stores this binding on the root under R.id.dataBinding, where DataBindingUtil finds it for
    // an already bound view.
    root.setTag(R.id.dataBinding, this);
    // listeners
    mCallback3 = new w_2(2, 1, this);
    // Each callback pairs with an onClick case through its first argument: this one (1) goes on
    // the EULA view, and mCallback3 (2) goes on the privacy view.
    mCallback2 = new w_2(1, 1, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        return mDirtyFlags != 0;
    }
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet;
    // 4 is the id of the view model variable
    if (4 == variableId) {
      this.viewModel = (AboutViewModel) variable;
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(4);
      requestRebind();
      variableSet = true;
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // A view model change alone sets only 0x1 and skips this block. That is enough, because
    // onClick reads viewModel at the moment of the tap.
    if ((dirtyFlags & 0x2L) != 0) {
        this.tvEULA.setOnClickListener(this.mCallback2);
        this.tvPrivacyPolicy.setOnClickListener(this.mCallback3);
    }
  }
  // callback impls
  @Override
	public final void onClick(View view, int sourceId) {
    // localize variables for thread safety
        // viewModel
        AboutViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        switch(sourceId) {
            case 1: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onEulaSelected();
                }
                break;
            }
            case 2: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onPrivacySelected();
                }
                break;
            }
        }
	}
}
