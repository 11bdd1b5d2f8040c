/*
 * Builds the Room database named DataBase from the stored context and registers a chain of schema
 * migrations, so an existing file at an older version can be upgraded in place. Each MigrationStep
 * pairs a start and an end version with the object that does the work. Most of these are
 * DatabaseMigration variants picked by an integer, and one is a ContextMigration that needs the
 * Context. Each call to getDatabase builds a new instance, so a caller wanting one shared database
 * has to keep the result.
 */
package app.launcher;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import dralalio.launcher.savesystem.Database;

import java.util.Arrays;

public final class DatabaseProvider
{
	public static final DatabaseProviderCompanion Companion = new DatabaseProviderCompanion();
	public final Context context;

	public final Database getDatabase()
	{
		RoomDatabase.Builder<Database> builder = Room.databaseBuilder(context, Database.class, "DataBase");
		// Room chains the steps from the file's version to the current one. With no builder
		// fallback set here, a version without a path fails when the database opens.
		MigrationStep[] migrations = new MigrationStep[22];
		// The integer picks which migration the DatabaseMigration runs and is not a schema
		// version: 49 to 50 uses 12, while 50 to 51 uses 10.
		migrations[0] = new MigrationStep(40, 41, new DatabaseMigration(0));
		migrations[1] = new MigrationStep(41, 42, new DatabaseMigration(2));
		migrations[2] = new MigrationStep(42, 43, new ContextMigration(context, 0));
		migrations[3] = new MigrationStep(43, 44, new DatabaseMigration(5));
		migrations[4] = new MigrationStep(44, 45, new DatabaseMigration(6));
		migrations[5] = new MigrationStep(45, 46, new DatabaseMigration(7));
		migrations[6] = new MigrationStep(46, 47, new DatabaseMigration(8));
		migrations[7] = new MigrationStep(47, 48, new DatabaseMigration(9));
		migrations[8] = new MigrationStep(48, 49, new DatabaseMigration(11));
		migrations[9] = new MigrationStep(49, 50, new DatabaseMigration(12));
		migrations[10] = new MigrationStep(50, 51, new DatabaseMigration(10));
		migrations[11] = new MigrationStep(51, 52, new DatabaseMigration(14));
		migrations[12] = new MigrationStep(52, 53, new DatabaseMigration(15));
		migrations[13] = new MigrationStep(53, 54, new DatabaseMigration(16));
		migrations[14] = new MigrationStep(54, 55, new DatabaseMigration(17));
		migrations[15] = new MigrationStep(55, 56, new DatabaseMigration(18));
		migrations[16] = new MigrationStep(56, 57, new DatabaseMigration(19));
		migrations[17] = new MigrationStep(57, 56, new DatabaseMigration(20));
		migrations[18] = new MigrationStep(57, 59, new DatabaseMigration(21));
		migrations[19] = new MigrationStep(58, 59, new DatabaseMigration(1));
		migrations[20] = new MigrationStep(59, 60, new DatabaseMigration(3));
		migrations[21] = new MigrationStep(60, 61, new DatabaseMigration(4));
		builder.addMigrations(Arrays.copyOf(migrations, 22));
		return builder.build();
	}

	public DatabaseProvider(Context context)
	{
		super();
		this.context = context;
	}

	/** The class's companion object; it holds nothing. */
	public static final class DatabaseProviderCompanion
	{
	}
}
