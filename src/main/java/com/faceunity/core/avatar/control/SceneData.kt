/*
 * Holds one scene's state: its id, a controller bundle, lists of item bundles, animations and
 * avatars, named parameter callbacks and an enable flag. Every setter is private, so only this
 * class can reassign these fields. equals, hashCode and toString cover every field, and read the
 * lateinit controller through controllerOrNull.
 */
package com.faceunity.core.avatar.control

class SceneData {
    /**
     * FUA场景ID
     */
    var id: Long = 0L
        private set
    /**
     * FUA场景下的控制器数据[ItemBundle]
     */
    private lateinit var controller: ItemBundle

    /**
     * Reading an unassigned lateinit property throws, so this checks isInitialized first and
     * returns null instead.
     */
    private fun controllerOrNull(): ItemBundle? = if (::controller.isInitialized) controller else null

    /**
     * FUA场景下的Bundle组数据[ItemBundle]
     */
    var itemBundles: ArrayList<ItemBundle> = arrayListOf()
        private set
    /**
     * FUA场景下的动画数据[AnimationData]
     */
    var animationData: ArrayList<AnimationData> = arrayListOf()
        private set
    /**
     * FUA场景下的形象数据[AvatarData]
     */
    var avatars: ArrayList<AvatarData> = arrayListOf()
        private set

    /**
     * FUA场景下的参数Map
     */
    var params: LinkedHashMap<String, () -> Unit> = linkedMapOf()
        private set
    /**
     * FUA场景开关
     */
    private var enable: Boolean = false

    /**
     * Once the ids match, equals reads controller, as do hashCode and toString; an unassigned
     * controller is treated as null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is SceneData) {
            return false
        }
        return id == other.id && controllerOrNull() == other.controllerOrNull() && itemBundles == other.itemBundles && animationData == other.animationData && avatars == other.avatars && params == other.params && enable == other.enable
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        // A null controller hashes to 0, so two scenes with no controller assigned still hash
        // alike.
        result = 31 * result + controllerOrNull().hashCode()
        result = 31 * result + itemBundles.hashCode()
        result = 31 * result + animationData.hashCode()
        result = 31 * result + avatars.hashCode()
        result = 31 * result + params.hashCode()
        result = 31 * result + (if (enable) 1 else 0)
        return result
    }

    override fun toString(): String {
        return "FUASceneData(id=$id, controller=${controllerOrNull()}, itemBundles=$itemBundles, animationData=$animationData, avatars=$avatars, params=$params, enable=$enable)"
    }
}
