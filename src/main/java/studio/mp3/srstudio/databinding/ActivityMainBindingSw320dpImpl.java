/*
 * Binds the activity_main views to a MainActivityViewModel exactly as ActivityMainBindingImpl
 * does, with identical dirty bits, slot layout and click routing. Only the listener field names
 * differ: mCallback38 is id 1 on layHelper and mCallback39 is id 2 on button. A LiveData change or
 * a new view model sets bits in mDirtyFlags and requests a rebind. executeBindings then consumes
 * the bits under the lock and updates layHelper's visibility, and clicks reach onMissClicked or
 * onOkClicked only while a view model is set.
 */
package studio.mp3.srstudio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import studio.mp3.srstudio.BR;
import studio.mp3.srstudio.R;

public class ActivityMainBindingSw320dpImpl extends ActivityMainBinding implements studio.mp3.srstudio.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  /**
   * Slots 3 to 7 come from these ids; the root, layHelper and button fill slots 0, 1 and 2 through
   * their binding tags.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.frame_content, 3);
    sViewsWithIds.put(R.id.img_chevron, 4);
    sViewsWithIds.put(R.id.img_hand, 5);
    sViewsWithIds.put(R.id.linearLayout2, 6);
    sViewsWithIds.put(R.id.textView5, 7);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  // listeners
  private final android.view.View.OnClickListener mCallback39;
  /**
   * Built in the constructor with source ids 1 and 2; the number in the field name is not the id.
   */
  private final android.view.View.OnClickListener mCallback38;
  /* dirty flags
      0x1L: viewModel.isTutorialVisible
      0x2L: viewModel
      0x4L: all bindings invalidated
      0x8L / 0x10L: tutorial hidden / visible
  */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ActivityMainBindingSw320dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ActivityMainBindingSw320dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observed slot, index 0, for the isTutorialVisible LiveData.
    super(bindingComponent, root, 1
        , (android.widget.Button) bindings[2]
        , (android.widget.FrameLayout) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.TextView) bindings[7]
        );
    this.button.setTag(null);
    this.layHelper.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // The root tag links the view back to this binding object.
    setRootTag(root);
    // listeners
    mCallback39 = new studio.mp3.srstudio.generated.callback.OnClickListener(this, 2);
    mCallback38 = new studio.mp3.srstudio.generated.callback.OnClickListener(this, 1);
    // Leaves only bit 0x4 set, so the first executeBindings attaches the listeners and computes
    // visibility.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // True while any bit remains, from construction until a pass consumes them.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the viewModel variable is accepted; any other id returns false and changes nothing.
    if (BR.viewModel == variableId) {
      setViewModel((studio.mp3.srstudio.ui.activities.main.MainActivityViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable studio.mp3.srstudio.ui.activities.main.MainActivityViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Marking 0x2 covers the swap: the next pass drops the old LiveData registration and
      // observes the new one, or none if the view model is null.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelIsTutorialVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelIsTutorialVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsTutorialVisible, int fieldId) {
    // BR._all means the whole value changed
    if (fieldId == BR._all) {
      synchronized(this) {
          // Only a whole-value change (BR._all) marks bit 0x1, and returning true asks the base
          // class to rebind.
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and zeroing together means bits set during the pass are kept for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int viewModelIsTutorialVisibleViewVisibleViewGone = 0;
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsTutorialVisible = null;
    studio.mp3.srstudio.ui.activities.main.MainActivityViewModel viewModel = mViewModel;
    java.lang.Boolean viewModelIsTutorialVisibleJavaLangObjectNull = false;
    boolean viewModelIsTutorialVisibleBoolean0 = false;

    // Covers a LiveData change, a new view model or a full invalidation. For example, a value of
    // true makes safeUnbox give true and the visibility View.VISIBLE, while false or null gives
    // View.GONE.
    if ((dirtyFlags & 0x7L) != 0) {



        if (viewModel != null) {
          // read viewModel.isTutorialVisible
          viewModelIsTutorialVisible = viewModel.isTutorialVisible();
        }
        // Passing null clears the observation on slot 0.
        updateLiveDataRegistration(0, viewModelIsTutorialVisible);


        if (viewModelIsTutorialVisible != null) {
          // read viewModel.isTutorialVisible.getValue()
          viewModelIsTutorialVisibleJavaLangObjectNull = viewModelIsTutorialVisible.getValue();
        }


        // read safeUnbox(viewModel.isTutorialVisible.getValue())
        viewModelIsTutorialVisibleBoolean0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsTutorialVisibleJavaLangObjectNull);
      if((dirtyFlags & 0x7L) != 0) {
        if(viewModelIsTutorialVisibleBoolean0) {
                dirtyFlags |= 0x10L;
        }
        else {
                dirtyFlags |= 0x8L;
        }
      }
        // read safeUnbox(viewModel.isTutorialVisible.getValue()) ? View.VISIBLE : View.GONE
        viewModelIsTutorialVisibleViewVisibleViewGone = ((viewModelIsTutorialVisibleBoolean0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    // Only full invalidation reattaches the listeners.
    if ((dirtyFlags & 0x4L) != 0) {
      this.button.setOnClickListener(mCallback39);
      this.layHelper.setOnClickListener(mCallback38);
    }
    if ((dirtyFlags & 0x7L) != 0) {
      this.layHelper.setVisibility(viewModelIsTutorialVisibleViewVisibleViewGone);
    }
  }
  // callback impls
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // viewModel
    studio.mp3.srstudio.ui.activities.main.MainActivityViewModel viewModel = mViewModel;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;



    // 1 maps to onMissClicked from layHelper and 2 to onOkClicked from button. Each case rereads
    // mViewModel and skips the call when it is null.
    switch(sourceId) {
      case 1: {
        // viewModel
        viewModel = mViewModel;
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



          viewModel.onMissClicked();
        }
        break;
      }
      case 2: {
        // viewModel
        viewModel = mViewModel;
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



          viewModel.onOkClicked();
        }
        break;
      }
    }
  }
}
