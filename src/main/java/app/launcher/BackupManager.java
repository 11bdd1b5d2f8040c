package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;

import dralalio.launcher.savesystem.Database;
import dralalio.launcher.text.FontManager;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.security.SecureRandom;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

import kotlin.io.ByteStreamsKt;
import kotlin.io.ConstantsKt;
import kotlin.io.FilesKt;
import kotlinx.serialization.json.Json;

/**
 * Exports the launcher's data (database, preferences, fonts) as an encrypted backup; the export
 * body is LauncherSuspendLambda 24, which stages the files with the helpers here.
 */
public final class BackupManager {
    /** Directory of the backup keys; set by the first manager (the app's files, not backed up). */
    private static volatile File keyDir;

    public final Context context;
    public final SharedPreferences preferences;
    public final Database database;
    public final Analytics analytics;
    public final Object network;
    public final Json json = Json.Default;
    public final FontManager fontManager;

    public BackupManager(Context context, SharedPreferences preferences, Database database, Analytics analytics,
            Object network) {
        this.context = context;
        this.preferences = preferences;
        this.database = database;
        this.analytics = analytics;
        this.network = network;
        this.fontManager = new FontManager(context);
        // Each new manager overwrites keyDir, which the static createKey needs; the no-backup dir
        // keeps keys out of Android's auto backup.
        keyDir = context.getNoBackupFilesDir();
    }

    /** An empty cache/backup directory the backup's files are gathered in. */
    public static File createStagingDir(BackupManager manager) {
        File dir = new File(manager.context.getCacheDir(), "backup");
        // Clears an earlier run's leftovers so the archive holds only this export's files.
        FilesKt.deleteRecursively(dir);
        dir.mkdirs();
        return dir;
    }

    /** Copies source to target; an existing target is replaced only when overwrite is set. */
    public static void copyFile(File source, File target, boolean overwrite) {
        // copyTo throws if target exists and overwrite is false; the copy buffer is 8 × 1024 =
        // 8192 bytes.
        FilesKt.copyTo(source, target, overwrite, 8 * 1024);
    }

    /** Copies the database's -wal, -shm and -journal files that exist next to it, as launcher.db-*. */
    public static void copyDatabaseFiles(BackupManager manager, File databaseFile) {
        // Must be the same path createStagingDir makes; companions are staged under fixed
        // launcher.db names.
        File stagingDir = new File(manager.context.getCacheDir(), "backup");
        for (String suffix : new String[]{"-wal", "-shm", "-journal"}) {
            File companion = new File(databaseFile.getPath() + suffix);
            // A companion that does not exist is skipped; overwrite is false, so staging twice
            // without a fresh directory throws.
            if (companion.exists()) {
                copyFile(companion, new File(stagingDir, "launcher.db" + suffix), false);
            }
        }
    }

    /** The XML file behind the launcher's preferences. */
    public static File getPreferencesFile(BackupManager manager) {
        // getDataDir needs API 24; the file name must match the name the preferences are opened
        // with.
        return new File(new File(manager.context.getDataDir(), "shared_prefs"), PreferenceAccess.FILE + ".xml");
    }

    /** Adds every file under dir to zip, named by its path below dir (prefix null at the top). */
    public static void zipDirectory(File dir, ZipOutputStream zip, String prefix) throws IOException {
        File[] files = dir.listFiles();
        // listFiles gives null for a missing or unreadable dir; that is treated as empty.
        if (files == null) {
            return;
        }
        for (File file : files) {
            // Zip paths use '/', e.g. fonts/a.ttf for the file dir/fonts/a.ttf.
            String name = prefix == null ? file.getName() : prefix + "/" + file.getName();
            if (file.isDirectory()) {
                // Directories get no entry of their own, so an empty subdirectory does not appear
                // in the zip.
                zipDirectory(file, zip, name);
                continue;
            }
            zip.putNextEntry(new ZipEntry(name));
            try (FileInputStream input = new FileInputStream(file)) {
                ByteStreamsKt.copyTo(input, zip, ConstantsKt.DEFAULT_BUFFER_SIZE);
            }
            // Each entry must be closed before the next putNextEntry.
            zip.closeEntry();
        }
    }

    /**
     * The AES-256 backup key of params.version, kept in the app's no-backup files; made on first
     * use unless params.mustExist.
     */
    public static SecretKey createKey(KeyParams params) throws IOException {
        File dir = keyDir;
        // keyDir is set only in the constructor, so a manager must exist before any key is read.
        if (dir == null) {
            throw new IllegalStateException("No BackupManager created yet");
        }
        File file = new File(dir, "backup_key_v" + params.version);
        if (!file.exists()) {
            if (params.mustExist) {
                // With mustExist, a missing key fails instead of making a fresh one, which could
                // not decrypt data sealed with another key.
                throw new FileNotFoundException("No backup key v" + params.version);
            }
            // 32 random bytes make an AES-256 key.
            byte[] bytes = new byte[32];
            new SecureRandom().nextBytes(bytes);
            dir.mkdirs();
            FilesKt.writeBytes(file, bytes);
        }
        // The file is read back on every call, whether just written or already there.
        return new SecretKeySpec(FilesKt.readBytes(file), "AES");
    }
}
