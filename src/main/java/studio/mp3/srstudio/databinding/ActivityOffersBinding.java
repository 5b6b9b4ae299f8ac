/*
 * Declares typed handles for the views of the activity_offers layout and an OffersViewModel slot,
 * and offers static factories that inflate the layout or attach to an already inflated view. The
 * layout-specific work lies in a concrete subclass, which supplies the views through the protected
 * constructor and implements setViewModel. This class only stores references and forwards the
 * factories to ViewDataBinding with R.layout.activity_offers.
 */
package studio.mp3.srstudio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import studio.mp3.srstudio.R;
import studio.mp3.srstudio.ui.activities.offers.OffersViewModel;

/**
 * Every view field is final and non-null, set once by the constructor and never reassigned here.
 */
public abstract class ActivityOffersBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCheckout;

  @NonNull
  public final ImageButton btnClose;

  /**
   * The two Guideline fields are positioning references inside a ConstraintLayout and hold no
   * content.
   */
  @NonNull
  public final Guideline guideHorizontalLine;

  @NonNull
  public final Guideline guideVerticalCenter;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final ImageView imgFooter;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final FrameLayout layFooter;

  @NonNull
  public final ConstraintLayout layFreeRecords;

  @NonNull
  public final ConstraintLayout layOutDailyRecords;

  @NonNull
  public final LinearLayout layoutEachMonth;

  @NonNull
  public final LinearLayout layoutTrial;

  @NonNull
  public final TextView textAllFormats;

  @NonNull
  public final TextView textInfiniteRecords;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView tvVipMessage;

  @NonNull
  public final TextView txtSubscribeTitle;

  @Bindable
  protected OffersViewModel mViewModel;

  /**
   * Arguments must arrive in exactly this order, matching the field order. Two same-typed views
   * swapped by a caller would be stored under each other's names without any error.
   */
  protected ActivityOffersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCheckout, ImageButton btnClose, Guideline guideHorizontalLine,
      Guideline guideVerticalCenter, ImageView imageView4, ImageView imageView5, ImageView imageView6,
      ImageView imageView7, ImageView imageView8, ImageView imgFooter, ImageView imgLogo,
      FrameLayout layFooter, ConstraintLayout layFreeRecords, ConstraintLayout layOutDailyRecords,
      LinearLayout layoutEachMonth, LinearLayout layoutTrial, TextView textAllFormats,
      TextView textInfiniteRecords, TextView textView3, TextView textView4, TextView textView5,
      TextView textView6, TextView tvVipMessage, TextView txtSubscribeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCheckout = btnCheckout;
    this.btnClose = btnClose;
    this.guideHorizontalLine = guideHorizontalLine;
    this.guideVerticalCenter = guideVerticalCenter;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.imageView6 = imageView6;
    this.imageView7 = imageView7;
    this.imageView8 = imageView8;
    this.imgFooter = imgFooter;
    this.imgLogo = imgLogo;
    this.layFooter = layFooter;
    this.layFreeRecords = layFreeRecords;
    this.layOutDailyRecords = layOutDailyRecords;
    this.layoutEachMonth = layoutEachMonth;
    this.layoutTrial = layoutTrial;
    this.textAllFormats = textAllFormats;
    this.textInfiniteRecords = textInfiniteRecords;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.tvVipMessage = tvVipMessage;
    this.txtSubscribeTitle = txtSubscribeTitle;
  }

  /**
   * Left to the concrete subclass, which decides how the view model reaches the views.
   */
  public abstract void setViewModel(@Nullable OffersViewModel viewModel);

  @Nullable
  public OffersViewModel getViewModel() {
    // Returns whatever was last stored, which may be null.
    return mViewModel;
  }

  @NonNull
  public static ActivityOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. attachToRoot true adds the inflated view to root; false
    // uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated form taking an explicit component; every inflate overload ends here or in the
    // two-argument form below.
    return ViewDataBinding.<ActivityOffersBinding>inflateInternal(inflater, R.layout.activity_offers, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOffersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is returned detached and without parent layout parameters.
    return ViewDataBinding.<ActivityOffersBinding>inflateInternal(inflater, R.layout.activity_offers, null, false, component);
  }

  public static ActivityOffersBinding bind(@NonNull View view) {
    // Binds to a view already inflated from activity_offers instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOffersBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding resolved for this layout id is an ActivityOffersBinding.
    return (ActivityOffersBinding)bind(component, view, R.layout.activity_offers);
  }
}
