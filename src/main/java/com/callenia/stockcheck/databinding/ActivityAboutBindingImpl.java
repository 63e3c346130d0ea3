/*
 * Binds the about layout. The constructor finds the views, clears the tags on the root and text
 * view, creates the click callback and marks everything dirty. Setting the handler marks bit 0x1
 * and schedules a rebind. executeBindings takes and clears the dirty bits under the lock, and
 * attaches the click callback to the text view only when bit 0x2 is set, as it is on the first
 * full pass. A click on that text view calls the handler's onICPRecordClicked if a handler is
 * present at that moment.
 */
package com.callenia.stockcheck.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.callenia.stockcheck.BR;
import com.callenia.stockcheck.R;
import com.callenia.stockcheck.about.AboutActivity;
import com.callenia.stockcheck.generated.callback.OnClickListener;

public class ActivityAboutBindingImpl extends ActivityAboutBinding implements com.callenia.stockcheck.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // These are positions in the bindings array for the views with ids. Positions 0 and 1 hold the
    // root LinearLayout and the text view.
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.logo, 3);
    sViewsWithIds.put(R.id.list_view, 4);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;
  // callback impls
  private final android.view.View.OnClickListener mCallback1;
  // dirty flag
  private  long mDirtyFlags = -1L;

  public ActivityAboutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 5 is the size of the bindings array: the root, the text view and the three views with ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ActivityAboutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.qmuiteam.qmui.widget.grouplist.QMUIGroupListView) bindings[4]
        , (android.widget.ImageView) bindings[3]
        , (com.callenia.android.guruuicomponent.toolbar.standard.StdToolBar) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // This assigns rather than ORs, so a pending 0x1 bit is replaced. executeBindings tests only
      // 0x2, so no step depends on 0x1.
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
    // Only BR.handler is accepted. Any other id returns false and changes nothing. The cast throws
    // for a value that is neither null nor an AboutActivity.
    if (BR.handler == variableId) {
      setHandler((AboutActivity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setHandler(@Nullable AboutActivity Handler) {
    this.mHandler = Handler;
    synchronized(this) {
      // Bit 0x1 keeps hasPendingBindings true until the next executeBindings clears it.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.handler);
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
      // The bits are copied and reset under the lock, so a change that arrives while bindings run
      // sets fresh bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.callenia.stockcheck.about.AboutActivity handler = mHandler;
    // batch finished
    if ((dirtyFlags & 0x2L) != 0) {
      // api target 1

      this.mboundView1.setOnClickListener(mCallback1);
    }
  }
  // Listener Stub Implementations
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    // localize variables for thread safety
    // handler
    com.callenia.stockcheck.about.AboutActivity handler = mHandler;
    // handler != null
    boolean handlerJavaLangObjectNull = false;



    // The handler is read when the click happens, so a handler set after the listener is attached
    // still takes effect. With no handler, the click does nothing.
    handlerJavaLangObjectNull = (handler) != (null);
    if (handlerJavaLangObjectNull) {



      handler.onICPRecordClicked();
    }
  }
  /* flag mapping
      flag 0 (0x1L): handler
      flag 1 (0x2L): null
  flag mapping end*/
  //end
}
