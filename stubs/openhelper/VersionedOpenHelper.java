// Stand-in for androidx.room.RoomOpenHelper under the app's name: a real subclass fed from the app's config holder.
package openhelper;

import androidx.room.RoomOpenHelper;

import database.DatabaseConfig;

public class VersionedOpenHelper extends RoomOpenHelper {
    public VersionedOpenHelper(DatabaseConfig config, RoomOpenHelper.Delegate delegate, String identityHash, String legacyHash) {
        super(config.configuration, delegate, identityHash, legacyHash);
    }
}
