package com.callenia.android.statistic.channel

import android.content.Context

import com.meituan.android.walle.WalleChannelReader

object ChannelProvider {

    /**
     * app渠道
     */
    var channel: String = "callenia"
        private set

    fun init(context: Context?) {
        // A null context leaves the default channel unchanged.
        context ?: return

        // The current value is passed as the default and reused on a null result, so "callenia"
        // stays when no channel is written into the package.
        channel = WalleChannelReader.getChannel(context, channel) ?: channel
    }
}
