/*
 * Binds a name row with three texts: a name that is tappable and enabled only when a link exists,
 * a ratio shown as a percent, and a formatted date. The last two are made visible according to
 * their raw values. Five setters each OR one bit from 0x1 to 0x10 and request a rebind, while
 * invalidateAll sets 0x20, which matches every mask in executeBindings. A tap on the name runs
 * _internalCallbackOnClick, which passes the current link to the handler's route whenever a
 * handler is set.
 */
package com.callenia.android.gurukit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.callenia.android.gurukit.BR;

public class ItemPublishedNameLinkBindingImpl extends ItemPublishedNameLinkBinding  implements com.callenia.android.gurukit.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no views kept only by id, so mapBindings uses only the tagged
        // bound views.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback25;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemPublishedNameLinkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: index 0 is the root layout, 1 the name, 2 the ratio and 3 the date.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemPublishedNameLinkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: none of the five variables is observed, so onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback25 = new com.callenia.android.gurukit.generated.callback.OnClickListener(this, 1);
        // This follows the callback's creation, because the first pass attaches mCallback25 to the
        // name text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 appears in 0x21, 0x24, 0x28, 0x30 and 0x20, so this one bit refreshes every
                // view and reattaches the listener.
                mDirtyFlags = 0x20L;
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
        // Returns false for an id outside date, handler, link, name and ratio. Both the Long and
        // Double casts accept null, because the fields are boxed.
        boolean variableSet = true;
        if (BR.date == variableId) {
            setDate((java.lang.Long) variable);
        }
        else if (BR.handler == variableId) {
            setHandler((com.callenia.android.gurukit.newstock.publisheddata.viewholders.LinkedNameHolder) variable);
        }
        else if (BR.link == variableId) {
            setLink((java.lang.String) variable);
        }
        else if (BR.name == variableId) {
            setName((java.lang.String) variable);
        }
        else if (BR.ratio == variableId) {
            setRatio((java.lang.Double) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDate(@Nullable java.lang.Long Date) {
        this.mDate = Date;
        synchronized(this) {
            // Bit 0x1 feeds the 0x21 mask, which formats and shows the date.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.date);
        super.requestRebind();
    }

    public void setHandler(@Nullable com.callenia.android.gurukit.newstock.publisheddata.viewholders.LinkedNameHolder Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // No mask includes 0x2, because the handler is read only when a tap happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    public void setLink(@Nullable java.lang.String Link) {
        this.mLink = Link;
        synchronized(this) {
            // Bit 0x4 feeds the 0x24 mask, which enables or disables the name.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.link);
        super.requestRebind();
    }

    public void setName(@Nullable java.lang.String Name) {
        this.mName = Name;
        synchronized(this) {
            // Bit 0x8 feeds the 0x28 mask, which sets the name text.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.name);
        super.requestRebind();
    }

    public void setRatio(@Nullable java.lang.Double Ratio) {
        this.mRatio = Ratio;
        synchronized(this) {
            // Bit 0x10 feeds the 0x30 mask, which formats and shows the ratio.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.ratio);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and then clearing the flags under the lock leaves bits set by a concurrent setter
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Long date = mDate;
        java.lang.String dateToolsFormatDayDate = null;
        java.lang.String link = mLink;
        boolean linkJavaLangObjectNull = false;
        java.lang.String name = mName;
        java.lang.Double ratio = mRatio;

        // 0x21 is the date bit or the full refresh. The date is formatted on every such pass, even
        // when it is null.
        if ((dirtyFlags & 0x21L) != 0) {



                // read DateTools.formatDay(date)
                dateToolsFormatDayDate = com.callenia.android.gurukit.utils.DateTools.formatDay(date);
        }
        // 0x24 is the link bit or the full refresh. For example, setLink(null) gives 0x4, so the
        // name text is disabled below and, being disabled, does not deliver clicks.
        if ((dirtyFlags & 0x24L) != 0) {



                // read link != null
                linkJavaLangObjectNull = (link) != (null);
        }
        // batch finished
        if ((dirtyFlags & 0x24L) != 0) {
            // api target 1

            this.mboundView1.setEnabled(linkJavaLangObjectNull);
        }
        // Only a full refresh attaches the listener; later setters leave it in place.
        if ((dirtyFlags & 0x20L) != 0) {
            // api target 1

            this.mboundView1.setOnClickListener(mCallback25);
        }
        // 0x28 covers a name change or a full refresh.
        if ((dirtyFlags & 0x28L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, name);
        }
        // 0x30 covers a ratio change or a full refresh. The same boxed ratio sets the percent text
        // and then, through visibleWhileNotEmpty, the view's visibility.
        if ((dirtyFlags & 0x30L) != 0) {
            // api target 1

            com.callenia.android.gurukit.utils.DataFormatUtil.formatPercent(this.mboundView2, ratio);
            com.callenia.android.guruuicomponent.view.View_VisibleWhileNotEmptyKt.visibleWhileNotEmpty(this.mboundView2, ratio);
        }
        // The formatted string is written first, and the next call then sets visibility from the
        // raw date rather than from that string.
        if ((dirtyFlags & 0x21L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dateToolsFormatDayDate);
            com.callenia.android.guruuicomponent.view.View_VisibleWhileNotEmptyKt.visibleWhileNotEmpty(this.mboundView3, date);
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
        com.callenia.android.gurukit.newstock.publisheddata.viewholders.LinkedNameHolder handler = mHandler;



        // The handler and link are read when the tap happens. A null handler makes the tap do
        // nothing, and the link is passed to route as it stands.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {



            handler.route(link);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): date
        flag 1 (0x2L): handler
        flag 2 (0x4L): link
        flag 3 (0x8L): name
        flag 4 (0x10L): ratio
        flag 5 (0x20L): null
    flag mapping end*/
    //end
}
