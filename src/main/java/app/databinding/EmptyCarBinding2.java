/*
 * Wraps an inflated layout whose root is a ScrollView with three id-mapped child views. It tags
 * the root with this binding and keeps one dirty-flag word for pending work. It accepts a
 * WalletViewModel under variable id 4 but never writes to any view. Each dirty-flag read and write
 * happens inside synchronized(this).
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.velrano.reef.mobile.R;
import com.velrano.reefmobile.presentation.account.billing.wallet.WalletViewModel;

    public final class EmptyCarBinding2 extends PlainBinding {

        /**
         * Maps layout view ids to slots 1 to 3 of the bindings array; slot 0 is the root
         * ScrollView.
         */
        public static final SparseIntArray sViewsWithIds;
        public long dirtyFlags = -1;

        static {
            sViewsWithIds = new SparseIntArray();
            sViewsWithIds.put(R.id.iv_cc_illustration, 1);
            sViewsWithIds.put(R.id.tv_empty_car_title, 2);
            sViewsWithIds.put(R.id.tv_empty_car_description, 3);
        }

        public EmptyCarBinding2(View root) {
            super(null, root);

            // The count 4 sizes the returned array to slots 0 to 3: the root plus the three ids in
            // sViewsWithIds.
            Object[] bindings = ViewDataBinding.mapBindings(null, root, 4, null, sViewsWithIds);

            ImageView imageView = (ImageView) bindings[1];
            TextView textView = (TextView) bindings[3];
            TextView textView2 = (TextView) bindings[2];

            ScrollView scrollView = (ScrollView) bindings[0];
            // The root's tag is reset to null before the view is tagged with this binding below.
            scrollView.setTag(null);

            // Storing the binding under R.id.dataBinding lets it be found again from the root
            // view.
            root.setTag(R.id.dataBinding, this);
            // Replaces the initial -1 with 2 and requests a rebind, so one executeBindings() pass
            // runs.
            invalidateAll();
        }

        @Override
        public final void invalidateAll() {
            synchronized (this) {
                // Bit 2 is the only flag used; hasPendingBindings() reports pending work until executeBindings() clears it.
                dirtyFlags = 2;
            }
            requestRebind();
        }

        @Override
        public final boolean hasPendingBindings() {
            synchronized (this) {
                return dirtyFlags != 0;
            }
        }

        @Override
        public final boolean setVariable(int variableId, Object value) {
            boolean result = true;
            // Id 4 returns true, so the caller sees the variable as known, but the value is only
            // cast and not kept; any other id returns false.
            if (4 == variableId) {
                WalletViewModel walletViewModel = (WalletViewModel) value;
            } else {
                result = false;
            }
            return result;
        }

        /**
         * Nothing here writes to views, so executeBindings() only clears the pending flags.
         */
        @Override
        public final void executeBindings() {
            synchronized (this) {
                dirtyFlags = 0;
            }
        }

        @Override
        public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            // No observable fields are registered here, so a field change is never reported as
            // handled.
            return false;
        }
    }
