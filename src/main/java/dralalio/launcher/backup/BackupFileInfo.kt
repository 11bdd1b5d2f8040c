package dralalio.launcher.backup

import kotlinx.serialization.Serializable

/** backup_info.json: when the backup was made (epoch milliseconds). */
@Serializable
class BackupFileInfo(val timestamp: Long)
