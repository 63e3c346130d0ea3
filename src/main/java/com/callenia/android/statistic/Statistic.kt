/*
 * Forwards app events to the single StatisticController built by the first init call and keeps the
 * upload base URL and path for later updates. init must run before logEvent, or events are dropped
 * silently. startThirdParty sets the channel and starts the statistics service.
 */
package com.callenia.android.statistic

import android.content.Context
import com.baidu.mobstat.StatService
import com.callenia.android.statistic.channel.ChannelProvider
import com.callenia.android.statistic.logger.StatisticLogEvent
import com.callenia.android.statistic.loggingview.LoggingView

object Statistic {

    internal var sStatisticController: StatisticController? = null
    var isDebugging: Boolean = false
        private set
    var uploadBaseURL: String? = null
        private set
    var uploadPath: String? = null
        private set

    /**
     * Statistic init 初始化基本配置和 Logan，只获取一次 deviceId
     */
    fun init(context: Context, config: StatisticConfig, isAgreedPrivacy: Boolean) {
        // Only the first call copies the config and logs a session; later calls keep the first
        // settings.
        if (sStatisticController == null) {
            isDebugging = config.isDebugging
            uploadBaseURL = config.uploadBaseUrl
            uploadPath = config.uploadPath
            sStatisticController = StatisticController.getInstance(context, config)
            sStatisticController?.sessionLog(isAgreedPrivacy)
        }
        // Runs on every init call; startThirdParty switches browse mode off again before starting
        // the service.
        StatService.browseMode(true)
    }

    /**
     * 第三方初始化
     */
    fun startThirdParty(context: Context) {
        StatService.browseMode(false)
        //设置渠道号
        StatService.setAppChannel(context, ChannelProvider.channel, true)
        //百度统计
        StatService.start(context)
    }

    fun logEvent(page: LoggingView, event: StatisticLogEvent, info: List<String>? = null) {
        logEvent(page.getViewName(), event.name, info)
    }

    /**
     * Before init, sStatisticController is null and the event is discarded without error.
     */
    fun logEvent(viewName: String?, eventName: String, info: List<String?>? = null) {
        sStatisticController?.eventLog(viewName, eventName, info)
    }

    /**
     * 更新上传路径
     */
    fun updateUploadPath(base: String, path: String) {
        // Overwrites the values that init copied from the config, at any time after or before
        // init.
        this.uploadBaseURL = base
        this.uploadPath = path
    }
}
