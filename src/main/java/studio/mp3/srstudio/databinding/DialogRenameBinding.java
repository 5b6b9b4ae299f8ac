/*
 * Declares typed view references and a RenameViewModel variable for the dialog_rename layout, plus
 * static inflate and bind entry points that create a binding for it. The overloads without a
 * component pass the default DataBindingComponent. setViewModel is left abstract for a subclass to
 * implement.
 */
package studio.mp3.srstudio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import studio.mp3.srstudio.R;
import studio.mp3.srstudio.ui.dialogs.rename.RenameViewModel;

/**
 * Fields are final and filled once by the constructor with views already located in the inflated
 * tree.
 */
public abstract class DialogRenameBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final EditText editText;

  @NonNull
  public final FrameLayout frameEditText;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final ConstraintLayout layRoot;

  @NonNull
  public final TextView textMessage;

  @Bindable
  protected RenameViewModel mViewModel;

  protected DialogRenameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCancel, Button btnSave, EditText editText, FrameLayout frameEditText,
      ImageView imageView10, ConstraintLayout layRoot, TextView textMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.editText = editText;
    this.frameEditText = frameEditText;
    this.imageView10 = imageView10;
    this.layRoot = layRoot;
    this.textMessage = textMessage;
  }

  public abstract void setViewModel(@Nullable RenameViewModel viewModel);

  @Nullable
  public RenameViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogRenameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root, so root must then be non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRenameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogRenameBinding>inflateInternal(inflater, R.layout.dialog_rename, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRenameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRenameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<DialogRenameBinding>inflateInternal(inflater, R.layout.dialog_rename, null, false, component);
  }

  public static DialogRenameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRenameBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for R.layout.dialog_rename on view and casts it to this type.
    return (DialogRenameBinding)bind(component, view, R.layout.dialog_rename);
  }
}
