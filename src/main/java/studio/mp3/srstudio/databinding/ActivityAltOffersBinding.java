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
 * Typed references to the views of activity_alt_offers shared by its layout, layout-long and
 * layout-sw320dp variants, plus the bindable OffersViewModel. textView10 and textView11 are null in
 * the variants that lack them (textView11 in layout, both in layout-long).
 */
public abstract class ActivityAltOffersBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCheckout;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final Guideline guideHorizontalLine;

  @NonNull
  public final Guideline guideVerticalCenter;

  @NonNull
  public final ImageView imageStar;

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
  public final LinearLayout linearLayout3;

  @NonNull
  public final TextView textAllFormats;

  @NonNull
  public final TextView textInfiniteRecords;

  @Nullable
  public final TextView textView10;

  @Nullable
  public final TextView textView11;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvVipMessage;

  @NonNull
  public final TextView txtFullPrice;

  @NonNull
  public final TextView txtFullSecondPrice;

  @NonNull
  public final View view;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view6;

  /**
   * Subclasses read this while binding. It changes only through setViewModel.
   */
  @Bindable
  protected OffersViewModel mViewModel;

  /**
   * Parameter order must match what the three Impl classes pass (fields in alphabetical order).
   */
  protected ActivityAltOffersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCheckout, ImageButton btnClose, ConstraintLayout constraintLayout,
      Guideline guideHorizontalLine, Guideline guideVerticalCenter, ImageView imageStar,
      ImageView imageView4, ImageView imageView5, ImageView imageView6, ImageView imageView7,
      ImageView imageView8, ImageView imgFooter, ImageView imgLogo, FrameLayout layFooter,
      ConstraintLayout layFreeRecords, ConstraintLayout layOutDailyRecords,
      LinearLayout linearLayout3, TextView textAllFormats, TextView textInfiniteRecords,
      TextView textView10, TextView textView11, TextView textView3, TextView textView4,
      TextView textView5, TextView textView6, TextView textView7, TextView textView8,
      TextView textView9, TextView tvNote, TextView tvVipMessage, TextView txtFullPrice,
      TextView txtFullSecondPrice, View view, View view2, View view3, View view6) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCheckout = btnCheckout;
    this.btnClose = btnClose;
    this.constraintLayout = constraintLayout;
    this.guideHorizontalLine = guideHorizontalLine;
    this.guideVerticalCenter = guideVerticalCenter;
    this.imageStar = imageStar;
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
    this.linearLayout3 = linearLayout3;
    this.textAllFormats = textAllFormats;
    this.textInfiniteRecords = textInfiniteRecords;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.tvNote = tvNote;
    this.tvVipMessage = tvVipMessage;
    this.txtFullPrice = txtFullPrice;
    this.txtFullSecondPrice = txtFullSecondPrice;
    this.view = view;
    this.view2 = view2;
    this.view3 = view3;
    this.view6 = view6;
  }

  /**
   * Abstract, so each variant decides how the model reaches its views.
   */
  public abstract void setViewModel(@Nullable OffersViewModel viewModel);

  /**
   * Returns the last model set, or null if none has been set yet.
   */
  @Nullable
  public OffersViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityAltOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAltOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAltOffersBinding>inflateInternal(inflater, R.layout.activity_alt_offers, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAltOffersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAltOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAltOffersBinding>inflateInternal(inflater, R.layout.activity_alt_offers, null, false, component);
  }

  public static ActivityAltOffersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAltOffersBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_alt_offers layout (any variant).
    return (ActivityAltOffersBinding)bind(component, view, R.layout.activity_alt_offers);
  }
}
