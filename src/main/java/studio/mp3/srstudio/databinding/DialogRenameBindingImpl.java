/*
 * Binds the rename dialog to a RenameViewModel in both directions. The view model's filename
 * LiveData sets the EditText text, each edit is passed to afterFilenameChanged, and the cancel and
 * save buttons call close and rename. Three dirty bits, shared under a lock, mark what needs
 * rebinding: 0x1 for a new filename value, 0x2 for a new view model and 0x4 for a full
 * invalidation. executeBindings takes and clears these bits on each pass. Callbacks read
 * mViewModel when they fire and skip the call while it is null.
 */
package studio.mp3.srstudio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import studio.mp3.srstudio.BR;
import studio.mp3.srstudio.R;

/**
 * Implements both callback interfaces, so this one object receives clicks by source id and text
 * edits through _internalCallbackAfterTextChanged.
 */
public class DialogRenameBindingImpl extends DialogRenameBinding implements studio.mp3.srstudio.generated.callback.OnClickListener.Listener, studio.mp3.srstudio.generated.callback.AfterTextChanged.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 4 to 6 hold views found by id. The root, the edit text and both buttons in slots 0
        // to 3 are found through their layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageView10, 4);
        sViewsWithIds.put(R.id.text_message, 5);
        sViewsWithIds.put(R.id.frame_edit_text, 6);
    }
    // listeners
    private final android.view.View.OnClickListener mCallback49;
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback48;
    private final android.view.View.OnClickListener mCallback50;

    public DialogRenameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 root, 1 edit text, 2 cancel, 3 save, and 4 to 6 the id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogRenameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field, the filename LiveData at id 0.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            );
        this.btnCancel.setTag(null);
        this.btnSave.setTag(null);
        this.editText.setTag(null);
        this.layRoot.setTag(null);
        setRootTag(root);
        // listeners
        mCallback49 = new studio.mp3.srstudio.generated.callback.OnClickListener(this, 2);
        mCallback48 = new studio.mp3.srstudio.generated.callback.AfterTextChanged(this, 1);
        mCallback50 = new studio.mp3.srstudio.generated.callback.OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x4 alone passes both masks tested in
                // executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((studio.mp3.srstudio.ui.dialogs.rename.RenameViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable studio.mp3.srstudio.ui.dialogs.rename.RenameViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the filename LiveData. Other ids are not observed and return
                // false.
                return onChangeViewModelFilename((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFilename(androidx.lifecycle.LiveData<java.lang.String> ViewModelFilename, int fieldId) {
        // BR._all means the whole LiveData value changed. Setting 0x1 makes the next pass reread
        // filename and reset the text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taken and cleared under one lock, so a change during the pass sets new bits for a later
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelFilenameGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelFilename = null;
        studio.mp3.srstudio.ui.dialogs.rename.RenameViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.filename
                    viewModelFilename = viewModel.getFilename();
                }
                // Registers on every pass, so the observer follows the current model. With a null
                // model or null LiveData, the text is later set from a null value.
                updateLiveDataRegistration(0, viewModelFilename);


                if (viewModelFilename != null) {
                    // read viewModel.filename.getValue()
                    viewModelFilenameGetValue = viewModelFilename.getValue();
                }
        }
        // The buttons' click listeners and the text watcher are attached only on a full
        // invalidation. The watcher supplies only afterTextChanged, with no before, on-change or
        // inverse-binding hooks.
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnCancel.setOnClickListener(mCallback49);
            this.btnSave.setOnClickListener(mCallback50);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, mCallback48, (androidx.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // TextViewBindingAdapter.setText does nothing when the new value has the same content
            // as the current text. So rebinding a filename that matches what was typed does not
            // rewrite the field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText, viewModelFilenameGetValue);
        }
    }
    /**
     * Source 2 is cancel and calls close; source 3 is save and calls rename.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                studio.mp3.srstudio.ui.dialogs.rename.RenameViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.close();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                studio.mp3.srstudio.ui.dialogs.rename.RenameViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.rename();
                }
                break;
            }
        }
    }
    /**
     * sourceId is not checked because the text watcher is the only listener of this kind. The
     * Editable is passed after every change to the field, including changes made by setText during
     * binding.
     */
    public final void _internalCallbackAfterTextChanged(int sourceId , android.text.Editable callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        studio.mp3.srstudio.ui.dialogs.rename.RenameViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.afterFilenameChanged(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.filename
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
