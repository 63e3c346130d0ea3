/*
 * Serializable topic summary with participateNum and a DynamicDataModel list; every field is
 * optional and defaults to null.
 */
package com.callenia.android.gurunetwork.webapi.model

import kotlinx.serialization.Serializable

@Serializable
class TopicDataModel (var topicName: String? = null, var link : String? = null, var participateNum : Int? = null,
                          var dynamicList :ArrayList<DynamicDataModel>? = null)
