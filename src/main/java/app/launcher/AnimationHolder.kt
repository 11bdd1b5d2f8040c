package app.launcher

/** The index of the next keyframe an animation has to reach. */
class AnimationHolder {
    /**
     * It starts at 0, the first keyframe.
     */
    var next = 0
}
