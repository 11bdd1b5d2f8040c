package dralalio.launcher.icon.icon_pack.anycons

/** The stroke widths Anycons icons are drawn with. */
enum class AnyconsStrokeWidth { W10, W11, W12, W13, W15, W16, W17 }
