/*
 * Declares typed handles for the views of the activity_main layout and a slot for its
 * MainActivityViewModel, plus static factories that either inflate that layout or attach to an
 * already inflated one. Each factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_main. The object returned is a concrete subclass that fills the fields through
 * the protected constructor and implements setViewModel.
 */
package studio.mp3.srstudio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import studio.mp3.srstudio.R;
import studio.mp3.srstudio.ui.activities.main.MainActivityViewModel;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final Button button;

  @NonNull
  public final FrameLayout frameContent;

  @NonNull
  public final ImageView imgChevron;

  @NonNull
  public final ImageView imgHand;

  @NonNull
  public final ConstraintLayout layHelper;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final TextView textView5;

  @Bindable
  protected MainActivityViewModel mViewModel;

  /**
   * Views arrive already found in the inflated hierarchy. _localFieldCount is the number of
   * observable slots the subclass watches, which the main-layout subclasses pass as 1.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, FrameLayout frameContent, ImageView imgChevron, ImageView imgHand,
      ConstraintLayout layHelper, LinearLayout linearLayout2, TextView textView5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.frameContent = frameContent;
    this.imgChevron = imgChevron;
    this.imgHand = imgHand;
    this.layHelper = layHelper;
    this.linearLayout2 = linearLayout2;
    this.textView5 = textView5;
  }

  public abstract void setViewModel(@Nullable MainActivityViewModel viewModel);

  @Nullable
  public MainActivityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view is detached and carries no parent layout
    // parameters.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_main layout, and the cast assumes the
    // binding found for it is of this type.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
