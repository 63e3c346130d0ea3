package com.callenia.android.gurunetwork.webapi.model
