/*
 * Binds the category row's spacer, title text and link text, plus its root layout, to the handler,
 * link, showTopSpace and title variables. Each setter stores its value, ORs one bit into
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * lock and touches only the views whose inputs changed. Bit 0x10, set by invalidateAll and present
 * in the initial all-ones value, is the only bit that attaches the click listener, so the listener
 * is wired on the first pass after construction. A tap on the link text runs
 * _internalCallbackOnClick, which passes the current link to the handler's gotoPDF.
 */
package com.callenia.android.gurukit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.callenia.android.gurukit.BR;

public class ItemPublishedDataCategoryBindingImpl extends ItemPublishedDataCategoryBinding  implements com.callenia.android.gurukit.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both are null because the layout has no included layouts and no views kept only by id,
        // so mapBindings works from the four tagged bound views alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemPublishedDataCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 4 must match the indices 0 to 3 that the private constructor casts out of
        // the returned array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemPublishedDataCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no variable here is observed for changes, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each tag is cleared once the view has been mapped, and setRootTag then marks the root as
        // belonging to this binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback23 = new com.callenia.android.gurukit.generated.callback.OnClickListener(this, 1);
        // This has to follow the callback's creation, because the rebind it schedules attaches
        // mCallback23 to the link text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x10 replaces any pending bits, and nothing is lost by it: 0x10 is in
                // every mask executeBindings tests (0x12, 0x14, 0x18, 0x10), so all four views
                // refresh.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings consumes every bit set by a setter or by
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not declare. The boolean cast below unboxes, so
        // passing null for showTopSpace throws NullPointerException.
        boolean variableSet = true;
        if (BR.handler == variableId) {
            setHandler((com.callenia.android.gurukit.newstock.publisheddata.viewholders.CategoryItemHolder) variable);
        }
        else if (BR.link == variableId) {
            setLink((java.lang.String) variable);
        }
        else if (BR.showTopSpace == variableId) {
            setShowTopSpace((boolean) variable);
        }
        else if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable com.callenia.android.gurukit.newstock.publisheddata.viewholders.CategoryItemHolder Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // No mask in executeBindings includes 0x1, because the handler is read only when a tap
            // happens. The bit still makes hasPendingBindings report true.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    public void setLink(@Nullable java.lang.String Link) {
        this.mLink = Link;
        synchronized(this) {
            // Bit 0x2 feeds the 0x12 mask, which drives the link text's visibility.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.link);
        super.requestRebind();
    }

    public void setShowTopSpace(boolean ShowTopSpace) {
        this.mShowTopSpace = ShowTopSpace;
        synchronized(this) {
            // Bit 0x4 feeds the 0x14 mask, which drives the spacer's visibility.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.showTopSpace);
        super.requestRebind();
    }

    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Bit 0x8 feeds the 0x18 mask, which sets the title text.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and then clearing under the lock means a setter running in the meantime leaves
        // fresh bits for the next pass instead of having them wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String link = mLink;
        boolean linkJavaLangObjectNull = false;
        int linkJavaLangObjectNullViewVISIBLEViewGONE = 0;
        int showTopSpaceViewVISIBLEViewGONE = 0;
        boolean showTopSpace = mShowTopSpace;
        java.lang.String title = mTitle;

        // 0x12 is the link bit or the full refresh. For example, setLink(null) leaves dirtyFlags
        // at 0x2, and 0x2 & 0x12 is nonzero, so the null check yields false and the link text
        // becomes GONE.
        if ((dirtyFlags & 0x12L) != 0) {



                // read link != null
                linkJavaLangObjectNull = (link) != (null);
            if((dirtyFlags & 0x12L) != 0) {
                if(linkJavaLangObjectNull) {
                        // 0x40 and 0x20 only record, in the local copy, which branch was taken; no
                        // later test reads them.
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read link != null ? View.VISIBLE : View.GONE
                linkJavaLangObjectNullViewVISIBLEViewGONE = ((linkJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x14 is showTopSpace or the full refresh. A false value gives GONE, which removes the
        // spacer from layout instead of just hiding it.
        if ((dirtyFlags & 0x14L) != 0) {
            if((dirtyFlags & 0x14L) != 0) {
                if(showTopSpace) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read showTopSpace ? View.VISIBLE : View.GONE
                showTopSpaceViewVISIBLEViewGONE = ((showTopSpace) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x14L) != 0) {
            // api target 1

            this.mboundView1.setVisibility(showTopSpaceViewVISIBLEViewGONE);
        }
        // 0x18 covers a title change or a full refresh; a null title is passed on to the adapter
        // unchanged.
        if ((dirtyFlags & 0x18L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, title);
        }
        // Only a full refresh reattaches the listener, and no setter does, so the one listener
        // lasts for the binding's lifetime.
        if ((dirtyFlags & 0x10L) != 0) {
            // api target 1

            this.mboundView3.setOnClickListener(mCallback23);
        }
        // The link text is visible only while link is non-null, so a row with no link offers
        // nothing to tap.
        if ((dirtyFlags & 0x12L) != 0) {
            // api target 1

            this.mboundView3.setVisibility(linkJavaLangObjectNullViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // link
        java.lang.String link = mLink;
        // handler
        com.callenia.android.gurukit.newstock.publisheddata.viewholders.CategoryItemHolder handler = mHandler;



        // The handler and link are read at tap time, not at bind time, so the values current at
        // that moment are used. A null handler makes the tap do nothing, while the link is passed
        // through as it stands.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {



            handler.gotoPDF(link);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): link
        flag 2 (0x4L): showTopSpace
        flag 3 (0x8L): title
        flag 4 (0x10L): null
        flag 5 (0x20L): link != null ? View.VISIBLE : View.GONE
        flag 6 (0x40L): link != null ? View.VISIBLE : View.GONE
        flag 7 (0x80L): showTopSpace ? View.VISIBLE : View.GONE
        flag 8 (0x100L): showTopSpace ? View.VISIBLE : View.GONE
    flag mapping end*/
    //end
}
