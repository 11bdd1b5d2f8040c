package app.launcher

/** Which of the dialogs' effects an [AnimationFactory] plays. */
class EffectBuilder(val index: Int)
