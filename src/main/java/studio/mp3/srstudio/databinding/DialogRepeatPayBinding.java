/*
 * Holds typed references to the five views of the dialog_repeat_pay layout and offers static
 * inflate and bind entry points for it. The layout has no binding variable, so callers reach the
 * dialog only through these view fields.
 */
package studio.mp3.srstudio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import studio.mp3.srstudio.R;

/**
 * Fields are final and set once from views already located in the inflated tree.
 */
public abstract class DialogRepeatPayBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnRepeat;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final ConstraintLayout layRoot;

  @NonNull
  public final TextView textMessage;

  protected DialogRepeatPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCancel, Button btnRepeat, ImageView imageView10, ConstraintLayout layRoot,
      TextView textMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnRepeat = btnRepeat;
    this.imageView10 = imageView10;
    this.layRoot = layRoot;
    this.textMessage = textMessage;
  }

  @NonNull
  public static DialogRepeatPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent. root must be non-null when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRepeatPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogRepeatPayBinding>inflateInternal(inflater, R.layout.dialog_repeat_pay, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRepeatPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRepeatPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the returned root view
    // itself.
    return ViewDataBinding.<DialogRepeatPayBinding>inflateInternal(inflater, R.layout.dialog_repeat_pay, null, false, component);
  }

  public static DialogRepeatPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRepeatPayBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for R.layout.dialog_repeat_pay on view and casts it to this type.
    return (DialogRepeatPayBinding)bind(component, view, R.layout.dialog_repeat_pay);
  }
}
