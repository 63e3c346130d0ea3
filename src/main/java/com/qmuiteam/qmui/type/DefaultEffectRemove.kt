/*
 * Stores a start and end range and a type list so that a later remove call passes them to
 * unsafeRemoveEffect.
 */
package com.qmuiteam.qmui.type

class DefaultEffectRemove(
    private val typeModel: TypeModel,
    private val start: Int,
    private val end: Int,
    private val types: List<Int>,
    private val environmentUpdater: EnvironmentUpdater
) : TypeModel.EffectRemover {

    override fun remove() {
        typeModel.unsafeRemoveEffect(start, end, types, environmentUpdater)
    }
}
