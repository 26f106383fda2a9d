/*
 * Holds the RelativeLayout root, eight AppCompatTextViews and the
 * MerchandiseSummaryDetailViewModel of a summary-detail layout; the class is abstract, so only a
 * subclass that supplies the binding methods can be created.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.velrano.reefmobile.presentation.discovery.summary.detail.MerchandiseSummaryDetailViewModel;

public abstract class MerchandiseSummaryDetailBinding2 extends ViewDataBinding {
  public final RelativeLayout rootLayout;

  public final AppCompatTextView textView1;

  public final AppCompatTextView textView2;

  public final AppCompatTextView textView3;

  public final AppCompatTextView textView4;

  public final AppCompatTextView textView5;

  public final AppCompatTextView textView6;

  public final AppCompatTextView textView7;

  public final AppCompatTextView textView8;

  public MerchandiseSummaryDetailViewModel mViewModel;

  public MerchandiseSummaryDetailBinding2(Object _bindingComponent, View _root,
      RelativeLayout rootLayout, AppCompatTextView textView1,
      AppCompatTextView textView2, AppCompatTextView textView3, AppCompatTextView textView4,
      AppCompatTextView textView5, AppCompatTextView textView6, AppCompatTextView textView7,
      AppCompatTextView textView8) {
    // The 5 gives ViewDataBinding five slots for fields a subclass observes. The views arrive
    // already located and are stored in the same order as the constructor's parameters.
    super(_bindingComponent, _root, 5);
    this.rootLayout = rootLayout;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
  }
}
