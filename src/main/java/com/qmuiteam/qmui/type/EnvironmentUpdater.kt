/*
 * A single callback that receives a TypeEnvironment when it needs updating.
 */
package com.qmuiteam.qmui.type

interface EnvironmentUpdater {
    fun update(env: TypeEnvironment)
}
