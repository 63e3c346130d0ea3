/*
 * Fills a message-top list item from an InteractionMessageModel and routes its clicks.
 * setDataModel, or setVariable with the dataModel id, stores the model and marks bit 0x1;
 * invalidateAll marks bit 0x2. Both end in requestRebind, after which executeBindings reads the
 * model once, derives texts and visibility inputs and pushes them to the views. Three click
 * listeners built in the constructor call back into _internalCallbackOnClick with ids 1 to 3. That
 * method reads the current model at click time and navigates through GuruRouter.
 */
package com.callenia.android.gurukit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.callenia.android.baseextensions.extensions.Second_timeFormaterKt;
import com.callenia.android.gurukit.BR;
import com.callenia.android.gurukit.R;
import com.callenia.android.gurukit.generated.callback.OnClickListener;
import com.callenia.android.gurukit.utils.router.GuruRouter;
import com.callenia.android.gurunetwork.webapi.model.Article;
import com.callenia.android.gurunetwork.webapi.model.InteractionMessageModel;
import com.callenia.android.gurunetwork.webapi.model.ReplyInfo;
import com.callenia.android.guruuicomponent.imageload.ImageView_loadCircleImageKt;
import com.callenia.android.guruuicomponent.textview.ReplicabilityTextView;
import com.callenia.android.guruuicomponent.view.View_VisibleWhileNotEmptyKt;

public class MessageTopListItemBindingImpl extends MessageTopListItemBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only iv_article_cover is located by id, in slot 13; it gets no tag reset and no bound
        // value below.
        sViewsWithIds.put(R.id.iv_article_cover, 13);
    }
    /**
     * The root LinearLayout, held here because the parent class has no field for it.
     */
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * The number given to each listener in the constructor is the id _internalCallbackOnClick
     * switches on: 1 for rlLogo, 2 for tvName, 3 for llArticleContent.
     */
    @Nullable
    private final View.OnClickListener mCallback4;
    @Nullable
    private final View.OnClickListener mCallback5;
    @Nullable
    private final View.OnClickListener mCallback3;

    /**
     * Bit 0x1 means the model changed and bit 0x2 means a full invalidation; the starting -1 sets
     * every bit, so the first pass runs every block.
     */
    private long mDirtyFlags = -1L;

    public MessageTopListItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private MessageTopListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root, kept separately in mboundView0, and slot 13 is the cover image found
        // by id; the other slots are cast in the order the parent constructor expects.
        super(bindingComponent, root, 0, (CheckedTextView) bindings[7], (ImageView) bindings[3], (ImageView) bindings[13], (ImageView) bindings[2], (LinearLayout) bindings[11], (LinearLayout) bindings[8], (RelativeLayout) bindings[1], (TextView) bindings[12], (TextView) bindings[6], (ReplicabilityTextView) bindings[9], (TextView) bindings[4], (TextView) bindings[10], (TextView) bindings[5]);
        this.ctvFocus.setTag(null);
        this.ivAddV.setTag(null);
        this.ivSmallLogo.setTag(null);
        this.llArticleContent.setTag(null);
        this.llBottom.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlLogo.setTag(null);
        this.tvArticleContent.setTag(null);
        this.tvBehavior.setTag(null);
        this.tvContent.setTag(null);
        this.tvName.setTag(null);
        this.tvReply.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        // The listeners are created before invalidateAll, so they exist when the rebind attaches
        // them under bit 0x2.
        mCallback4 = new OnClickListener(this, 2);
        mCallback5 = new OnClickListener(this, 3);
        mCallback3 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only 0x2, which the 0x3 mask also covers, so a full invalidation refreshes
            // every view and reattaches the click listeners.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id is ignored and reported by returning false; a matching id with an object of
        // the wrong type fails at the cast.
        if (BR.dataModel == variableId) {
            setDataModel((InteractionMessageModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDataModel(@Nullable InteractionMessageModel DataModel) {
        // The model is stored before the flag is set, so the next pass reads it. Only bit 0x1 is
        // set, so that pass refreshes the views without reattaching the listeners.
        this.mDataModel = DataModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.dataModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock lets a setDataModel call made during this
        // pass mark a fresh bit for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        InteractionMessageModel dataModel = mDataModel;
        Boolean dataModelFollow = null;
        boolean dataModelTypeEqualsFans = false;
        String dataModelArticleTitle = null;
        String ctvFocusText = null;
        String dataModelReplyInfoNick = null;
        ReplyInfo dataModelReplyInfo = null;
        Boolean dataModelVip = null;
        String dataModelType = null;
        String dataModelReplyInfoContent = null;
        String dataModelAvatar = null;
        Long dataModelTimestamp = null;
        boolean dataModelFollowSafeUnboxDataModelFollow = false;
        boolean dataModelVipSafeUnboxDataModelVip = false;
        String dataModelContent = null;
        Article dataModelArticle = null;
        String dataModelBehavior = null;
        String dataModelNick = null;
        String articleTimeText = null;
        String replyText = null;
        boolean showBottom = false;

        // Runs for either bit. With a null model every field stays null, and safeUnbox turns the
        // timestamp into 0 and follow and vip into false. The item then shows label_focus with
        // ctvFocus unchecked, articleTime receives 0 and showBottom is true.
        if ((dirtyFlags & 0x3L) != 0) {
                if (dataModel != null) {
                    // read dataModel.timestamp
                    dataModelTimestamp = dataModel.getTimestamp();
                    // read dataModel.content
                    dataModelContent = dataModel.getContent();
                    // read dataModel.follow
                    dataModelFollow = dataModel.isFollow();
                    // read dataModel.article
                    dataModelArticle = dataModel.getArticle();
                    // read dataModel.behavior
                    dataModelBehavior = dataModel.getBehavior();
                    // read dataModel.replyInfo
                    dataModelReplyInfo = dataModel.getReplyInfo();
                    // read dataModel.avatar
                    dataModelAvatar = dataModel.getAvatar();
                    // read dataModel.vip
                    dataModelVip = dataModel.getVip();
                    // read dataModel.type
                    dataModelType = dataModel.getType();
                    // read dataModel.nick
                    dataModelNick = dataModel.getNick();
                }

                long dataModelTimestampSafeUnbox = ViewDataBinding.safeUnbox(dataModelTimestamp);
                dataModelFollowSafeUnboxDataModelFollow = ViewDataBinding.safeUnbox(dataModelFollow);
                dataModelVipSafeUnboxDataModelVip = ViewDataBinding.safeUnbox(dataModelVip);
            if((dirtyFlags & 0x3L) != 0) {
                if(dataModelFollowSafeUnboxDataModelFollow) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // The nested article and reply info can be null even when the model is not; their
                // fields then stay null.
                if (dataModelArticle != null) {
                    // read dataModel.article.title
                    dataModelArticleTitle = dataModelArticle.getTitle();
                }
                if (dataModelReplyInfo != null) {
                    // read dataModel.replyInfo.nick
                    dataModelReplyInfoNick = dataModelReplyInfo.getNick();
                    // read dataModel.replyInfo.content
                    dataModelReplyInfoContent = dataModelReplyInfo.getContent();
                }
                if (dataModelType != null) {
                    // The match is exact and case-sensitive, and a null type counts as not equal.
                    dataModelTypeEqualsFans = dataModelType.equals("fans");
                }
                articleTimeText = Second_timeFormaterKt.articleTime(dataModelTimestampSafeUnbox);
                // Example: a follow value of true selects followed and checks ctvFocus; false or
                // null selects label_focus.
                ctvFocusText = ctvFocus.getResources().getString(
                    dataModelFollowSafeUnboxDataModelFollow? R.string.followed : R.string.label_focus
                );
                // Both reply fields are passed even when replyInfo is null; tvReply's visibility
                // below follows replyInfo itself.
                replyText = String.format(tvReply.getResources().getString(R.string.text_placeholder_comment), dataModelReplyInfoNick, dataModelReplyInfoContent);
                // the bottom bar is hidden for "fans" messages
                showBottom = !dataModelTypeEqualsFans;
        }
        // Every view here is written whenever either bit is set, so values from a previous model
        // never carry over, and nulls are written as well.
        if ((dirtyFlags & 0x3L) != 0) {
            this.ctvFocus.setChecked(dataModelFollowSafeUnboxDataModelFollow);
            TextViewBindingAdapter.setText(this.ctvFocus, ctvFocusText);
            // visibleWhileNotEmpty gets booleans for ctvFocus and llBottom, and raw values for the
            // rest: vip, the article, the content string, the reply info and the timestamp.
            View_VisibleWhileNotEmptyKt.visibleWhileNotEmpty(this.ctvFocus, dataModelTypeEqualsFans);
            View_VisibleWhileNotEmptyKt.visibleWhileNotEmpty(this.ivAddV, dataModelVip);
            ImageView_loadCircleImageKt.loadCircleImageUrl(this.ivSmallLogo, dataModelAvatar);
            View_VisibleWhileNotEmptyKt.visibleWhileNotEmpty(this.llArticleContent, dataModelArticle);
            View_VisibleWhileNotEmptyKt.visibleWhileNotEmpty(this.llBottom, showBottom);
            TextViewBindingAdapter.setText(this.tvArticleContent, dataModelArticleTitle);
            TextViewBindingAdapter.setText(this.tvBehavior, dataModelBehavior);
            View_VisibleWhileNotEmptyKt.visibleWhileNotEmpty(this.tvContent, dataModelContent);
            TextViewBindingAdapter.setText(this.tvName, dataModelNick);
            // tvName's selected state follows vip, with null read as false.
            this.tvName.setSelected(dataModelVipSafeUnboxDataModelVip);
            TextViewBindingAdapter.setText(this.tvReply, replyText);
            View_VisibleWhileNotEmptyKt.visibleWhileNotEmpty(this.tvReply, dataModelReplyInfo);
            TextViewBindingAdapter.setText(this.tvTime, articleTimeText);
            View_VisibleWhileNotEmptyKt.visibleWhileNotEmpty(this.tvTime, dataModelTimestamp);
        }
        // Listener setup depends only on invalidation, because the listeners read mDataModel when
        // clicked rather than capturing it here.
        if ((dirtyFlags & 0x2L) != 0) {
            this.llArticleContent.setOnClickListener(mCallback5);
            this.rlLogo.setOnClickListener(mCallback3);
            this.tvName.setOnClickListener(mCallback4);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Each case reads mDataModel at click time, so a click uses the latest model and does
        // nothing if no model is set.
        switch(sourceId) {
            // Ids 1 and 2, from the logo area and the name, both call gotoUserHome with the
            // model's userId, which can itself be null.
            case 1: {
                InteractionMessageModel dataModel = mDataModel;
                if (GuruRouter.INSTANCE != null && dataModel != null) {
                    Integer dataModelUserId = dataModel.getUserId();
                    GuruRouter.INSTANCE.gotoUserHome(this.getRoot().getContext(), dataModelUserId);
                }
                break;
            }
            case 2: {
                InteractionMessageModel dataModel = mDataModel;
                if (GuruRouter.INSTANCE != null && dataModel != null) {
                    Integer dataModelUserId = dataModel.getUserId();
                    GuruRouter.INSTANCE.gotoUserHome(this.getRoot().getContext(), dataModelUserId);
                }
                break;
            }
            // Id 3, from the article block, routes to the article's link; a model without an
            // article is ignored.
            case 3: {
                InteractionMessageModel dataModel = mDataModel;
                if (GuruRouter.INSTANCE != null && dataModel != null) {
                    Article dataModelArticle = dataModel.getArticle();
                    if (dataModelArticle != null) {
                        GuruRouter.INSTANCE.route(this.getRoot().getContext(), dataModelArticle.getLink());
                    }
                }
                break;
            }
        }
    }
}
