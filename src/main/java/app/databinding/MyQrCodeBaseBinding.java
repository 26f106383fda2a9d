/*
 * Abstract binding base for the QR code screen. It holds the blur overlay, the image, the content
 * layout, the title text and a MyQRCodeViewModel. Its local field count is 3, and
 * MyQrCodeBindingImpl uses slots 0 to 2 for the blur flag, the selected card and the loading
 * state.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.velrano.reefmobile.presentation.discovery.summary.detail.gated.qrcode.mycode.MyQRCodeViewModel;

import eightbitlab.com.blurview.BlurView;

public abstract class MyQrCodeBaseBinding extends ViewDataBinding
{

    public static final int DEFAULT_VALUE;
    public MyQRCodeViewModel viewModel;
    public final BlurView blurView;
    public final ImageView imageView;
    public final LinearLayout contentLayout;
    public final TextView titleText;

    static
    {
        DEFAULT_VALUE = 0;
    }

    public MyQrCodeBaseBinding(Object bindingComponent, View view, BlurView blurview, ImageView imageview, LinearLayout linearlayout, TextView textview)
    {
        super(bindingComponent, view, 3);
        blurView = blurview;
        imageView = imageview;
        contentLayout = linearlayout;
        titleText = textview;
    }
}
