/*
 * Binds the notification reminder layout. The constructor maps five views into the base class, and
 * the first full rebind puts click callbacks on btnOkay and titleText. A tap reaches onClick,
 * which calls okayButtonClick or maybeLaterClick on the current view model, or does nothing when
 * it is null. mDirtyFlags is guarded by synchronized(this), with 0x1 for a new view model and 0x2
 * for a full rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.datepicker.w_2;
import com.velrano.reef.mobile.R;
import com.velrano.reefmobile.presentation.notification.NotificationReminderViewModel;

import callback.ClickHandler;

/**
 * Binds the notification reminder layout with two click listeners and no observed data, so onFieldChange()
 * always returns false.
 */
public final class NotificationBindingImpl extends NotificationBinding implements ClickHandler {

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.iv_notification_header, 3);
    sViewsWithIds.put(R.id.tv_notification_title, 4);
    sViewsWithIds.put(R.id.tv_notification_description, 5);
  }
  public long mDirtyFlags = -1L;
  // listeners
  public final w_2 mCallback2;
  public final w_2 mCallback3;

  public NotificationBindingImpl(View root) {
    this(root, ViewDataBinding.mapBindings(null, root, 6, null, sViewsWithIds));
  }
  private NotificationBindingImpl(View root, Object[] bindings) {
    // These argument types fit only the base's first constructor, so 0 local fields are reserved.
    // By that parameter order, btnOkay gets slot 1, imageView17 slot 3, titleText slot 2,
    // descriptionText slot 5 and vw slot 4.
    super(null, root
        , (AppCompatButton) bindings[1]
        , (ImageView) bindings[3]
        , (TextView) bindings[2]
        , (TextView) bindings[5]
        , (TextView) bindings[4]
        );
    this.btnOkay.setTag(null);
    ((ScrollView) bindings[0]).setTag(null);
    this.titleText.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // listeners
    mCallback2 = new w_2(2, 1, this);
    // By the first argument, mCallback3 (1) on btnOkay leads to case 1, okayButtonClick.
    // mCallback2 (2) on titleText leads to case 2, maybeLaterClick.
    mCallback3 = new w_2(1, 1, this);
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
      // The base field is typed CoreViewModel, and onClick casts it back to
      // NotificationReminderViewModel. Any other type placed directly in the public field throws
      // ClassCastException at the next tap.
      this.viewModel = (NotificationReminderViewModel) variable;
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
    // Only a full rebind attaches the listeners. A view model swap (0x1) needs none, because
    // onClick reads the field at the moment of the tap.
    if ((dirtyFlags & 0x2L) != 0) {
        this.btnOkay.setOnClickListener(this.mCallback3);
        this.titleText.setOnClickListener(this.mCallback2);
    }
  }
  // callback impls
  @Override
	public final void onClick(View view, int sourceId) {
    // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        NotificationReminderViewModel viewModel = (NotificationReminderViewModel) this.viewModel;


        switch(sourceId) {
            case 1: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.okayButtonClick();
                }
                break;
            }
            case 2: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.maybeLaterClick();
                }
                break;
            }
        }
	}
}
