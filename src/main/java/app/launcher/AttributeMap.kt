package app.launcher

/** Named attribute values collected for a log or report entry. */
class AttributeMap : LinkedHashMap<String, Any?>()
