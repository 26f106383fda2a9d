/*
 * Abstract base for the show-QR-code screen binding. It holds final references to a LoadingButton,
 * the QR-code container, the QR-code and barcode images and a toolbar, plus a
 * ShowMyQRCodeViewModel field that starts null. The constructor tells ViewDataBinding that up to 2
 * local fields may be observed.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velrano.reefmobile.presentation.discovery.summary.detail.gated.qrcode.opengateflow.ShowMyQRCodeViewModel;
import com.velrano.reefmobile.utils.customviews.LoadingButton;

public abstract class ShowMyQRCodeBaseBinding extends ViewDataBinding {
    public final LoadingButton button;
    public final ConstraintLayout qrCodeContainer;
    public final ImageView qrCodeImage;
    public final Toolbar toolbar;
    public final ImageView barcodeImage;
    public ShowMyQRCodeViewModel viewModel;

    /**
     * The first ImageView argument becomes qrCodeImage and the second becomes barcodeImage. The
     * toolbar comes last.
     */
    public ShowMyQRCodeBaseBinding(Object obj, View view, LoadingButton loadingButton, ConstraintLayout constraintLayout, ImageView imageView, ImageView imageView2, Toolbar toolbar) {
        super(obj, view, 2);
        this.button = loadingButton;
        this.qrCodeContainer = constraintLayout;
        this.qrCodeImage = imageView;
        this.barcodeImage = imageView2;
        this.toolbar = toolbar;
    }
}
