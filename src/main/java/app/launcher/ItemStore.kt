package app.launcher

/** The launcher's store of items (apps), bound in Koin. */
interface ItemStore
