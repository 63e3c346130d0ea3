/*
 * Field-less singleton decoded wherever the feed's type tag is "shSzHkConnect".
 */
package com.callenia.android.gurunetwork.feedsflowmodel

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("shSzHkConnect")
object ShSzHkConnectPlaceHolderModel : FeedsFlowDataModel()
