/*
 * Holds the view references for the activity_result layout and a bindable ResultViewModel, leaving
 * setViewModel to a subclass. The static inflate and bind methods build an instance from
 * R.layout.activity_result through ViewDataBinding.inflateInternal or the base bind. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent().
 */
package studio.mp3.srstudio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.AdView;

import studio.mp3.srstudio.R;
import studio.mp3.srstudio.ui.activities.result.ResultViewModel;

public abstract class ActivityResultBinding extends ViewDataBinding {
  /**
   * Stores the views that the subclass takes from its mapped binding array. _localFieldCount is
   * passed to ViewDataBinding and sets how many observed fields the subclass can register.
   */
  protected ActivityResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdView adView, ImageButton btnClose, ImageButton btnDelete, ImageButton btnPlay,
      ImageButton btnSaveToGallery, ImageButton btnShare, ImageView imgPreview,
      ConstraintLayout layRoot, View viewHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.btnClose = btnClose;
    this.btnDelete = btnDelete;
    this.btnPlay = btnPlay;
    this.btnSaveToGallery = btnSaveToGallery;
    this.btnShare = btnShare;
    this.imgPreview = imgPreview;
    this.layRoot = layRoot;
    this.viewHeader = viewHeader;
  }

  public final AdView adView;

  public final ImageButton btnClose;

  public final ImageButton btnDelete;

  public final ImageButton btnPlay;

  public final ImageButton btnSaveToGallery;

  public final ImageButton btnShare;

  public final ImageView imgPreview;

  public final ConstraintLayout layRoot;

  public final View viewHeader;

  /**
   * Written by the subclass's setViewModel and returned by getViewModel. It is null until a view
   * model is set.
   */
  @Bindable
  protected ResultViewModel mViewModel;

  /**
   * Each subclass decides which bindings to mark dirty and rebind when a new view model arrives.
   */
  public abstract void setViewModel(@Nullable ResultViewModel viewModel);

  @Nullable
  public ResultViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * attachToRoot follows the LayoutInflater rule: when true, the inflated view is added to root.
   */
  public static ActivityResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityResultBinding>inflateInternal(inflater, R.layout.activity_result, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach; the caller must add the root view itself.
   */
  public static ActivityResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityResultBinding>inflateInternal(inflater, R.layout.activity_result, null, false, component);
  }

  /**
   * Binds an existing view that was inflated from activity_result, using the default component.
   */
  public static ActivityResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityResultBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityResultBinding)bind(component, view, R.layout.activity_result);
  }
}
