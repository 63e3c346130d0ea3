/*
 * Implements the share dialog binding by wiring two click listeners that forward to the
 * ShareImageDialog handle. Each listener carries a source id, and _internalCallbackOnClick reads
 * mHandle at the moment of the click and calls onCancelClick on it when it isn't null. The
 * listeners are attached only when the full-refresh bit 0x2 is set, while setHandle sets bit 0x1,
 * which needs no view update because the handle is looked up again on each click.
 */
package com.callenia.android.gurukit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.callenia.android.gurukit.BR;
import com.callenia.android.gurukit.R;
import com.callenia.android.gurukit.generated.callback.OnClickListener;
import com.callenia.android.gurukit.utils.shareUtils.dialog.ShareImageDialog;

public class LayoutShareDialogBindingImpl extends LayoutShareDialogBinding implements com.callenia.android.gurukit.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.iv_top, 3);
    sViewsWithIds.put(R.id.fl_container, 4);
    sViewsWithIds.put(R.id.rl_share, 5);
    sViewsWithIds.put(R.id.tv_title, 6);
    sViewsWithIds.put(R.id.rv_share, 7);
  }

  // callback impls
  private final android.view.View.OnClickListener mCallback20;
  private final android.view.View.OnClickListener mCallback21;
  // dirty flag
  private  long mDirtyFlags = -1L;

  public LayoutShareDialogBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Collects eight views, covering every slot index that the constructor casts.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private LayoutShareDialogBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[2]
        , (android.widget.FrameLayout) bindings[4]
        , (android.widget.FrameLayout) bindings[1]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.RelativeLayout) bindings[0]
        , (android.widget.LinearLayout) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (android.widget.TextView) bindings[6]
        );
    // Clears the lookup tags only on the three tag-located views; the id-mapped views need no
    // clearing.
    this.cancel.setTag(null);
    this.flTopLayout.setTag(null);
    this.rlRootView.setTag(null);
    setRootTag(root);
    // listeners
    mCallback21 = new OnClickListener(this, 2);
    mCallback20 = new OnClickListener(this, 1);
    // Runs after the callbacks are created, so they exist when the first binding pass attaches
    // them.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // The full-refresh bit; only this bit makes executeBindings attach the click listeners.
      mDirtyFlags = 0x2L;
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

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.handle == variableId) {
      setHandle((ShareImageDialog) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setHandle(@Nullable ShareImageDialog Handle) {
    this.mHandle = Handle;
    synchronized(this) {
      // Bit 0x1 marks the handle as changed, but executeBindings has no check for it, because
      // clicks read mHandle directly.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.handle);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.callenia.android.gurukit.utils.shareUtils.dialog.ShareImageDialog handle = mHandle;
    // Attaches the listeners once per full refresh; replacing the handle later needs no
    // reattachment.
    if ((dirtyFlags & 0x2L) != 0) {

      this.cancel.setOnClickListener(mCallback21);
      this.flTopLayout.setOnClickListener(mCallback20);
    }
  }
  // Listener Stub Implementations
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    // Example: a tap on cancel arrives with id 2 and one on the top frame with id 1, and both
    // branches call onCancelClick on the current handle.
    switch(sourceId) {
      case 2: {
        // localize variables for thread safety
        // handle
        com.callenia.android.gurukit.utils.shareUtils.dialog.ShareImageDialog handle = mHandle;
        // handle != null
        boolean handleJavaLangObjectNull = false;



        handleJavaLangObjectNull = (handle) != (null);
        if (handleJavaLangObjectNull) {



          handle.onCancelClick();
        }
        break;
      }
      case 1: {
        // localize variables for thread safety
        // handle
        com.callenia.android.gurukit.utils.shareUtils.dialog.ShareImageDialog handle = mHandle;
        // handle != null
        boolean handleJavaLangObjectNull = false;



        handleJavaLangObjectNull = (handle) != (null);
        if (handleJavaLangObjectNull) {



          handle.onCancelClick();
        }
        break;
      }
    }
  }
}
