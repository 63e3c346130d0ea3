package com.callenia.android.baseextensions.convenience

import kotlin.reflect.KClass
import kotlin.reflect.cast
import kotlin.reflect.safeCast

/**
 * 案例一
 * ```kotlin
 *  val a: Number = 1
 *  val int = a.cast<Int>()
 * ```
 * 案例二
 * ```kotlin
 *  val a: Number = 1
 *  val int = cast<Int>(a)
 * ```
 * 案例三
 * ```kotlin
 *  val a: Any = "1"
 *  val int = a.cast<Int>()
 * ```
 */
fun <T: Any> Any.cast(type: KClass<T>): T = type.cast(this)

/**
 * 类似于[as?], 但是优雅一点，在Swift中的语法如下
 * ```
 *   let a: Any = "1"
 *   let b: Int = a as? IntegerLiteralType
 * ```
 *
 * *通常来说，QQ登陆时，我们outUserInfo字段为Any时，就必须手动类似这样写了一大串，可以把单行操作合并成多行, 使逻辑更简单
 * ```
 *  if (outUserInfo is Map<*, *>...) {
 *    val ui = (outUserInfo["userInfo"] as? Map<*, *>)
 *    if (ui != null) {
 *      kemChatService.fakeProfileLogin(ui)
 *    }
 *  }
 * ```
 */
fun <T: Any> Any.safeCast(type: KClass<T>): T? = type.safeCast(this)

/**
 * 方便的转换用法
 * ```kotlin
 *  val a: Number = 1;
 *  val int = a.cast<Int>()
 * ```
 */
inline fun <reified T : Any> Any.cast(): T = cast(T::class)

/**
 * 方便的转换用法
 *
 * 如果你定的接口是
 * ```java
 *  interface MyCallback {
 *    void onCall(Object t)
 *  }
 * ```
 * 那么通常来说你调用方会如此强转数据:
 * ```java
 *  callback.onCall(Map<String, Object> map)
 * ```
 * 但我个人建议是在onCall的参数中依旧使用Object,而在内部方法中使用安全类型强转
 */
inline fun <reified T : Any> Any.safeCast(): T? = safeCast(T::class)
