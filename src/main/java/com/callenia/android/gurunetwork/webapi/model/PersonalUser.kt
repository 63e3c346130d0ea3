package com.callenia.android.gurunetwork.webapi.model

/**
 * The profile that WebAPI.UpdateUserProfile sends as "user"; nothing in the app fills its fields,
 * so it declares none.
 */
class PersonalUser
