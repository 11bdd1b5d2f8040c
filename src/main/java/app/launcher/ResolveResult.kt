package app.launcher

/** How an item resolves: to its own target, or only to a fallback. */
enum class ResolveResult { INDIVIDUAL, FALLBACK }
