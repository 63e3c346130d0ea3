package com.callenia.android.statistic

/**
 * Settings are read once when the controller is created, so changes made after init have no
 * effect.
 */
class StatisticConfig() {
    /**
     * 上传路径 baseUrl
     */
    var uploadBaseUrl: String? = null
    /**
     * 上传路径
     */
    var uploadPath: String? = null
    /**
     * Logan日志缓存地址，加密后的byte数据
     * 默认: context.filesDir.absolutePath
     */
    var loganCachePath: String? = null
    /**
     * Logan日志地址，加密后的byte数据
     * 默认: context.filesDir/logan_v1
     */
    var loganLogPath: String? = null
    /**
     * 单独缓存当天的日志, 自动创建不用创建该文件夹
     * 默认: context.filesDir/glh_log_cache
     */
    var statisticCachePath: String? = null
    /**
     * 保存日志最大天数
     * Default 30
     */
    var expiredDays = 30
    /**
     * 上传日志最小条目
     * Default 20
     */
    var uploadCount = 20
    /**
     * 上传日志的最大时间间隔，ms
     * Default 30000
     */
    var uploadPeriodMax = 30000L
    /**
     * 上传日志的最小时间间隔，ms
     * Default 3000
     */
    var uploadPeriodMin = 3000L
    /**
     * 缓存日志的最大字节数
     * Default 50 * 1024 * 1024
     */
    var maxStatisticCache = 50 * 1024 * 1024
    /**
     * 上传任务执行循环触发间隔，ms
     * Default 3000
     */
    var uploadPeriod = 3000L
    /**
     * Logan 加密密钥key原始数据
     */
    internal var encryptKey = "86a207024c8d0db6"
    /**
     * Logan 加密密钥偏移量原始数据
     */
    internal var encryptVI = "0c12fc36ebe676cd"
    /**
     * 是否为Debug模式
     * Default false
     */
    var isDebugging = false
}
