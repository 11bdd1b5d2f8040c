package b;

import android.content.Intent;

import androidx.room.util.DBUtil;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import androidx.room.RoomDatabase;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import kotlin.jvm.functions.Function1;

/** Where an item comes from. */
interface ItemSource {
}

/** An item by its id and label, and for a deep shortcut its key. */
final class ItemDescriptor implements ItemSource {
    final String id;
    final String label;
    final ShortcutKey shortcutKey;

    ItemDescriptor(String id, String label, ShortcutKey shortcutKey) {
        this.id = id;
        this.label = label;
        this.shortcutKey = shortcutKey;
    }
}

/** A search's text. */
final class SearchQuery {
    final String text;

    SearchQuery(String text) {
        this.text = text;
    }
}

/** The launcher's items. */
interface Repository {
}

/** Items held in memory, found by id or by label. */
final class RepositoryImpl implements Repository {
    final List<ItemDescriptor> items = new ArrayList<>();

    /** The stored item with descriptor's id, or null. */
    ItemDescriptor find(ItemDescriptor descriptor) {
        // This is a linear scan. When several stored items share an id, the first one wins.
        for (ItemDescriptor item : items) {
            if (item.id.equals(descriptor.id)) {
                return item;
            }
        }
        return null;
    }

    /** The items whose label contains the query, ignoring case, in stored order. */
    List<ItemDescriptor> search(SearchQuery query, Object filter) {
        // Locale.ROOT keeps case folding the same whatever the device locale is. Empty query text
        // matches every item, because contains("") is true.
        String text = query.text.toLowerCase(Locale.ROOT);
        List<ItemDescriptor> found = new ArrayList<>();
        for (ItemDescriptor item : items) {
            if (item.label.toLowerCase(Locale.ROOT).contains(text)) {
                found.add(item);
            }
        }
        return found;
    }
}

/** A screen's item lookups: its items and its deep shortcuts. */
final class ItemLookup {
    final Repository repository;
    final ShortcutRepository shortcutRepository;

    ItemLookup(Repository repository, ShortcutRepository shortcutRepository) {
        this.repository = repository;
        this.shortcutRepository = shortcutRepository;
    }
}

/** A search page and the items it searches. */
final class SearchHost {
    final Repository repository;

    SearchHost(Repository repository) {
        this.repository = repository;
    }
}

/** A deep shortcut's key: package, shortcut id and user serial. */
final class ShortcutKey {
    private final String packageName;
    private final String shortcutId;
    private final long userSerial;

    ShortcutKey(String packageName, String shortcutId, long userSerial) {
        this.packageName = packageName;
        this.shortcutId = shortcutId;
        this.userSerial = userSerial;
    }

    String getPackageName() {
        return packageName;
    }

    String getShortcutId() {
        return shortcutId;
    }

    long getUserSerial() {
        return userSerial;
    }
}

/** A stored deep shortcut (a row of the Shortcut table). */
final class ShortcutRecord {
    final long id;
    final String packageName;
    final long user;
    final String shortcutId;
    final String launchIntents;
    final String label;

    ShortcutRecord(long id, String packageName, long user, String shortcutId, String launchIntents, String label) {
        this.id = id;
        this.packageName = packageName;
        this.user = user;
        this.shortcutId = shortcutId;
        this.launchIntents = launchIntents;
        this.label = label;
    }
}

/** A deep shortcut ready to launch. */
final class ShortcutItem {
    final ShortcutRecord record;
    final Intent intent;

    ShortcutItem(ShortcutRecord record, Intent intent) {
        this.record = record;
        this.intent = intent;
    }
}

/** Makes launchable shortcuts from stored rows. */
final class ShortcutFactory {
    /** The shortcut with its first launch intent (stored as an intent URI, one a line). */
    ShortcutItem create(ShortcutRecord record) {
        // With limit -1, split always yields at least one element, so [0] exists even for empty
        // text. For example, "a\nb" gives "a".
        String first = record.launchIntents.split("\n", -1)[0];
        try {
            return new ShortcutItem(record, Intent.parseUri(first, Intent.URI_INTENT_SCHEME));
        } catch (URISyntaxException e) {
            return new ShortcutItem(record, null);
        }
    }
}

/** The Shortcut table's DAO. */
final class ShortcutDao {
    final RoomDatabase db;

    ShortcutDao(RoomDatabase db) {
        this.db = db;
    }
}

/** Deep shortcuts stored in the launcher's database. */
final class ShortcutRepository {
    final ShortcutDao shortcutDao;
    final ShortcutFactory shortcutFactory;

    ShortcutRepository(ShortcutDao shortcutDao, ShortcutFactory shortcutFactory) {
        this.shortcutDao = shortcutDao;
        this.shortcutFactory = shortcutFactory;
    }
}

/** Loads an item's deep shortcut. */
final class ItemLoader {
    private ItemLoader() {
    }

    /** The shortcut the item names, null when it names none or none is stored. */
    static ShortcutItem load(ShortcutRepository repository, ItemSource source, int defaults) {
        // Sources that are not descriptors, and descriptors without a key, give null without
        // touching the database.
        ShortcutKey key = source instanceof ItemDescriptor ? ((ItemDescriptor) source).shortcutKey : null;
        if (key == null) {
            return null;
        }
        ShortcutDao dao = repository.shortcutDao;
        // This is read-only and outside a transaction, and it blocks the calling thread until the
        // row is read. Index 6 selects the Shortcut query.
        ShortcutRecord record = (ShortcutRecord) DBUtil.performBlocking(dao.db, true, false,
                new DbQuery(key.getPackageName(), key.getShortcutId(), key.getUserSerial(), dao, 6));
        // No stored row gives null. The factory is only called for a row that exists.
        return record == null ? null : repository.shortcutFactory.create(record);
    }
}

/** A DAO over the AppUseId table (package name to internal id). */
final class IdDao {
    final RoomDatabase db;

    IdDao(RoomDatabase db) {
        this.db = db;
    }
}

/** Finds the internal id kept for a key. */
final class IdLookup {
    final IdDao dao;

    IdLookup(IdDao dao) {
        this.dao = dao;
    }
}

/** The icon cache: app icons stored in the launcher's database. */
final class IconCacheDao {
    final RoomDatabase db;

    IconCacheDao(RoomDatabase db) {
        this.db = db;
    }
}

/** Queries on the launcher's database; the index picks the query. */
final class DbQuery implements Function1<SQLiteConnection, Object> {
    private final int index;
    private final long userSerial;
    private final String packageName;
    private final String name;

    /** Index 1: the cached icon of a package's activity (any of its activities when className is null). */
    DbQuery(int index, long userSerial, String packageName, String className) {
        this.index = index;
        this.userSerial = userSerial;
        this.packageName = packageName;
        this.name = className;
    }

    /** Index 6: the stored deep shortcut with this package, id and user. */
    DbQuery(String packageName, String shortcutId, long userSerial, ShortcutDao dao, int index) {
        this.index = index;
        this.userSerial = userSerial;
        this.packageName = packageName;
        this.name = shortcutId;
    }

    @Override
    public Object invoke(SQLiteConnection connection) {
        // Only index 1 reads an icon. Every other index falls through to the Shortcut query.
        if (index == 1) {
            // A null class name gets its own SQL with no class_name placeholder. LIMIT 1 then
            // takes whichever of the package's rows comes first.
            String sql = name == null
                    ? "SELECT icon FROM App WHERE user = ? AND package_name = ? LIMIT 1"
                    : "SELECT icon FROM App WHERE user = ? AND package_name = ? AND class_name = ? LIMIT 1";
            try (SQLiteStatement statement = connection.prepare(sql)) {
                // Bind positions follow the placeholders. Here user is first, while in the
                // Shortcut query it is third.
                statement.bindLong(1, userSerial);
                statement.bindText(2, packageName);
                if (name != null) {
                    statement.bindText(3, name);
                }
                // The icon bytes come from column 0, or null when no row matches.
                return statement.step() ? statement.getBlob(0) : null;
            }
        }
        try (SQLiteStatement statement = connection.prepare(
                "SELECT id, package_name, user, shortcut_id, launch_intents, label FROM Shortcut WHERE package_name = ? AND shortcut_id = ? AND user = ?")) {
            statement.bindText(1, packageName);
            statement.bindText(2, name);
            statement.bindLong(3, userSerial);
            // No matching row gives null, which load turns into a null shortcut.
            if (!statement.step()) {
                return null;
            }
            // The selected column order matches the order of ShortcutRecord's constructor
            // parameters.
            return new ShortcutRecord(statement.getLong(0), statement.getText(1), statement.getLong(2),
                    statement.getText(3), statement.getText(4), statement.getText(5));
        }
    }
}

/** The internal id kept for a package in AppUseId; 0 when there is none (as Room reads a long column). */
final class IdQuery implements Function1<SQLiteConnection, Object> {
    private final String key;

    IdQuery(String key, int index) {
        this.key = key;
    }

    @Override
    public Object invoke(SQLiteConnection connection) {
        try (SQLiteStatement statement = connection.prepare("SELECT internal_id FROM AppUseId WHERE package_name = ?")) {
            statement.bindText(1, key);
            // The id is boxed as a Long because the function returns Object.
            return statement.step() ? statement.getLong(0) : 0L;
        }
    }
}
