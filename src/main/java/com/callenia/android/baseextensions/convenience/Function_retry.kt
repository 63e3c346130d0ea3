package com.callenia.android.baseextensions.convenience

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay

/**
 * 一个挂起构造的Util类，支持重连
 *
 * ```
 * private suspend fun fetchData(): String? {
 *   delay(500)
 *   val e = SocketTimeoutException("模拟使用过期URL下载的网络错误")
 *   if (kotlin.random.Random.nextBoolean()) {
 *     Log.e(TAG, "模拟一次失败")
 *     throw e
 *   }
 *   Log.e(TAG, "模拟一次成功")
 *   return ""
 * }
 *
 * private fun onClick() {
 *   GlobalScope.launch {
 *     launch {
 *       suspend { fetchData() }.retry(
 *         count = 3,
 *         interval = 500L,
 *         runImmediately = false,
 *         lastResult = "",
 *         stopWith = { it.isNotEmpty() }
 *       )
 *     }
 *   }
 * }
 * ```
 */
suspend fun <T> (suspend () -> T?).retry(
  count: Int = 3,
  interval: Long = 500L,
  runImmediately: Boolean = false,
  lastResult: T? = null,
  stopWith: ((t: T) -> Boolean)? = null,
): T? {
  var times = count
  var waitingTime = interval
  var lastResult: T? = lastResult
  fun innerCheck(value: T?): Boolean {
    return value != null && stopWith?.invoke(value) == true
  }

  // A negative count never reaches zero, so it loops until stopWith succeeds.
  while (times != 0) {
    lastResult = if (runImmediately) {
      // 先执行回调 失败等待失败间隔时间
      val tmp = try { this() } catch (e: CancellationException) { throw e } catch (e: Exception) { null }
      // In this mode the delay follows even the final attempt.
      delay(waitingTime)
      tmp
    } else {
      // 先等待一次失败间隔时间 再执行回调
      delay(waitingTime)
      try { this() } catch (e: CancellationException) { throw e } catch (e: Exception) { null }
    }

    // Without stopWith this is always false, so all attempts run and the last result is returned.
    if (innerCheck(lastResult)) {
      break
    }

    // 执行重联次数减一
    times--
    // 重连等待时间加倍
    waitingTime *= 2
  }

  return lastResult
}
