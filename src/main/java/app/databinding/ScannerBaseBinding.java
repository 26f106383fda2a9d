/*
 * Holds the scanner screen's flash and gallery buttons, a loading indicator and a camera preview
 * view, with a public view model field for subclasses to bind from.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.camera.view.PreviewView;
import androidx.databinding.ViewDataBinding;

import com.velrano.reefmobile.presentation.main.scanner.ScannerViewModel;

public abstract class ScannerBaseBinding extends ViewDataBinding {
   public ScannerViewModel scannerViewModel;
   public final ImageView flashButton;
   public final ImageView galleryButton;
   public final ProgressBar loadingIndicator;
   public final PreviewView cameraPreview;

   public ScannerBaseBinding(Object bindingComponent, View root, ImageView flashButton, ImageView galleryButton, ProgressBar loadingIndicator, PreviewView cameraPreview) {
      // Reserves two observable slots, indexes 0 and 1, for a subclass to register observables in.
      super(bindingComponent, root, 2);
      this.flashButton = flashButton;
      this.galleryButton = galleryButton;
      this.loadingIndicator = loadingIndicator;
      this.cameraPreview = cameraPreview;
   }
}
