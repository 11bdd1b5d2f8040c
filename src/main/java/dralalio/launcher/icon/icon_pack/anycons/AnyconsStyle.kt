package dralalio.launcher.icon.icon_pack.anycons

/** The built-in Anycons icon styles, each with the name it is saved under. */
enum class AnyconsStyle(val serialized: String) {
    MARBLE("marble"),
    Stellar("stellar"),
}
