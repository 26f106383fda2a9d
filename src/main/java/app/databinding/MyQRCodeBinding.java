/*
 * Abstract base for the QR code screen that holds a MyQRCodeViewModel, a BlurView, a toolbar, a
 * container layout and several image and text views in final fields. It reserves six
 * observable-field slots in ViewDataBinding, which a subclass can fill through
 * updateRegistration(). No binding of any slot happens in this class.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.velrano.reefmobile.presentation.discovery.summary.detail.gated.qrcode.mycode.MyQRCodeViewModel;

import eightbitlab.com.blurview.BlurView;

public abstract class MyQRCodeBinding extends ViewDataBinding {
    public MyQRCodeViewModel mViewModel;
    public final BlurView blurView;
    public final TextView titleText;
    public final ImageView iconImage;
    public final ImageView codeImage;
    public final LinearLayout mContainer;
    public final Toolbar mToolbar;
    public final TextView messageText;
    public final TextView detailText;
    public final TextView footerText;

    /**
     * The LinearLayout arrives as contentLayout and is stored in mContainer; the Toolbar is stored
     * in mToolbar.
     */
    public MyQRCodeBinding(Object bindingComponent, View root, BlurView blurView, TextView titleText, ImageView iconImage, ImageView codeImage, LinearLayout contentLayout, Toolbar toolbar, TextView messageText, TextView detailText, TextView footerText) {
        super(bindingComponent, root, 6);
        this.blurView = blurView;
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.codeImage = codeImage;
        this.mContainer = contentLayout;
        this.mToolbar = toolbar;
        this.messageText = messageText;
        this.detailText = detailText;
        this.footerText = footerText;
    }
}
