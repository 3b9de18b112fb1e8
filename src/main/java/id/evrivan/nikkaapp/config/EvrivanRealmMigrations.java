/*
 * Upgrades a stored Realm schema step by step by adding fields to IdeasDatum, DatumEvent and
 * ReviewPost.
 */
package id.evrivan.nikkaapp.config;

import io.realm.DynamicRealm;
import io.realm.RealmMigration;
import io.realm.RealmSchema;

public class EvrivanRealmMigrations implements RealmMigration {

    @Override
    public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {

        RealmSchema schema = realm.getSchema();

        // Each step bumps oldVersion so the later checks chain. Starting at 2 adds slug, then
        // vendorId, then isUpdate, and ends at 5. Starting at 1 runs all four steps, and
        // newVersion is never read.
        if(oldVersion == 1){
            schema.get("IdeasDatum")
                    .addField("vendorName", String.class)
                    .addField("albumTitle", String.class)
                    .addField("vendorImage", String.class);
            oldVersion++;
        }

        if(oldVersion == 2){
            schema.get("DatumEvent")
                    .addField("slug", String.class);
            oldVersion++;
        }

        if(oldVersion == 3){
            schema.get("IdeasDatum")
                    .addField("vendorId", Integer.class);

            oldVersion++;
        }

        if(oldVersion == 4){
            schema.get("ReviewPost")
                    .addField("isUpdate", Boolean.class);

            oldVersion++;
        }

    }
}
