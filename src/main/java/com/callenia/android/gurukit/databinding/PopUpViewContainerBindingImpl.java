/*
 * Binds a pop-up container layout: the title text follows the view model's title LiveData, and the
 * left and right image buttons pass their clicks to the handler. Setters and LiveData changes only
 * record bits in mDirtyFlags and schedule a rebind. executeBindings later takes and clears those
 * bits under the lock and updates only the views that the set bits affect. The click listeners are
 * created once in the constructor and read the current handler at click time, so a new handler
 * needs no view update.
 */
package com.callenia.android.gurukit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.callenia.android.gurukit.BR;
import com.callenia.android.gurukit.R;

public class PopUpViewContainerBindingImpl extends PopUpViewContainerBinding  implements com.callenia.android.gurukit.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings needs only the id table below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * These views have an id but no binding expression, so they are mapped to fixed slots in the
     * bindings array for mapBindings to fill; slots 0 to 3 come from the tagged views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_navi_bar, 4);
        sViewsWithIds.put(R.id.fl_view_container, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback33;
    @Nullable
    private final android.view.View.OnClickListener mCallback34;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public PopUpViewContainerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are six slots: 0 is the root LinearLayout, 1 and 3 are ImageViews, 2 is a
        // TextView, and 4 and 5 are the id-only views from sViewsWithIds, matching the casts in
        // the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PopUpViewContainerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; slot 0 is the title LiveData that
        // executeBindings registers.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // mapBindings found these views through their tags, and the tags are cleared now that the
        // views are held as fields.
        this.ivLeftButton.setTag(null);
        this.ivRightButton.setTag(null);
        this.tvTitle.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the root view to this binding, so the binding can later be looked up from the
        // view.
        setRootTag(root);
        // listeners
        mCallback33 = new com.callenia.android.gurukit.generated.callback.OnClickListener(this, 1);
        // Source ids 1 and 2 come back to _internalCallbackOnClick, which uses them to choose the
        // left or right handler method.
        mCallback34 = new com.callenia.android.gurukit.generated.callback.OnClickListener(this, 2);
        // This runs last, after the fields it reads are set, and sets the full-rebind bit so the
        // first pass attaches the listeners and sets the title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not OR-ed: 0x8 lies in both masks of executeBindings, so it alone
                // rebinds everything and no other pending bit adds work.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a setter, a LiveData change or invalidateAll, means
            // executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an unknown id so the caller can tell the variable was not taken; a
        // value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.handler == variableId) {
            setHandler((com.callenia.android.gurukit.popup.PopUpViewContainer) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.callenia.android.gurukit.popup.PopUpViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable com.callenia.android.gurukit.popup.PopUpViewContainer Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x2 lies in neither mask of executeBindings; the click callbacks read mHandler
            // directly, so storing the handler is enough.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    public void setViewModel(@Nullable com.callenia.android.gurukit.popup.PopUpViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 lies in the 0xd mask, so the next pass reads the new model's title and moves
            // the LiveData observation to it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the title LiveData registered by updateLiveDataRegistration(0, ...),
        // and no other slot is used.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitle, int fieldId) {
        // A LiveData change arrives as BR._all; setting bit 0x1 and returning true leads to a
        // rebind that reads the title again.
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
        synchronized(this) {
            // The bits are taken and cleared under the lock, so changes made during this pass set
            // new bits and get a later pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTitle = null;
        java.lang.String viewModelTitleGetValue = null;
        com.callenia.android.gurukit.popup.PopUpViewModel viewModel = mViewModel;

        // 0xd is 0x1 | 0x4 | 0x8, which covers a title change, a new view model or a full rebind.
        // For example, setViewModel leaves 0x4, so this block runs but the 0x8 block that sets the
        // listeners does not.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
                // Registers the title LiveData in slot 0 and replaces any earlier one; with a null
                // view model it passes null and stops observing.
                updateLiveDataRegistration(0, viewModelTitle);


                // A null view model or null LiveData leaves the text null, so the title from an
                // old model is cleared rather than kept.
                if (viewModelTitle != null) {
                    // read viewModel.title.getValue()
                    viewModelTitleGetValue = viewModelTitle.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1

            this.ivLeftButton.setOnClickListener(mCallback33);
            // The listeners are set only on a full rebind (0x8), which the constructor's
            // invalidateAll causes once; the callback objects never change after construction.
            this.ivRightButton.setOnClickListener(mCallback34);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelTitleGetValue);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each callback in the constructor: 1 for the left button and
        // 2 for the right button.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.callenia.android.gurukit.popup.PopUpViewContainer handler = mHandler;



                // mHandler is read once into a local, so a setHandler call between the check and
                // the call cannot make it null; with no handler the click is ignored.
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.leftButtonOnClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.callenia.android.gurukit.popup.PopUpViewContainer handler = mHandler;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.rightButtonOnClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): handler
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
