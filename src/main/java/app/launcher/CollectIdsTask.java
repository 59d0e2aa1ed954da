/*
 * Gathers item references for a set of named ids from three stores and hands them to a sink. For
 * each entry it runs one query per DAO, with kinds 1, 3 and 5, and tags the ids that come back
 * with 0, 2 or 1 in that order. All results go into one list. The sink sees them only after every
 * entry has been queried, ordered first by entry and then by store.
 */
package app.launcher;

import android.database.SQLException;

import dralalio.launcher.savesystem.Database;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;

import kotlin.Unit;

public final class CollectIdsTask extends DatabaseTask {
    public final Set entries;

    @Override
    public final Object execute(ItemSink sink) {
        Database db = database;
        ArrayList arrayList = new ArrayList();
        // The set's iteration order decides the output order, and nothing here removes an id that
        // repeats across stores or entries.
        Iterator it = this.entries.iterator();
        while (it.hasNext()) {
            NamedId key = (NamedId) it.next();
            String name = key.name;
            long id = key.id;
            try {
                int[] ids = (int[]) DatabaseAccess.perform(db.primaryDao().database, true, false, new IdQuery(1, id, name));
                // An empty result is treated like no result and adds nothing. For example, primary
                // ids {4, 9}, no secondary ids and tertiary {2} yield ItemRef(4,0), ItemRef(9,0),
                // ItemRef(2,1).
                if (ids.length == 0) {
                    ids = null;
                }
                if (ids != null) {
                    ArrayList arrayList2 = new ArrayList(ids.length);
                    int length = ids.length;
                    int i = 0;
                    while (i < length) {
                        ItemRef itemRef = new ItemRef(ids[i], 0);
                        i++;
                        arrayList2.add(itemRef);
                    }
                    arrayList.addAll(arrayList2);
                }
            } catch (SQLException e) {
                // A failing query is only reported, and the remaining stores and entries are still
                // queried.
                ErrorReporter.report(e);
            }
            try {
                int[] ids = (int[]) DatabaseAccess.perform(db.secondaryDao().database, true, false, new IdQuery(3, id, name));
                if (ids.length == 0) {
                    ids = null;
                }
                if (ids != null) {
                    for (int itemId : ids) {
                        arrayList.add(new ItemRef(itemId, 2));
                    }
                }
            } catch (SQLException e2) {
                ErrorReporter.report(e2);
            }
            try {
                int[] ids = (int[]) DatabaseAccess.perform(db.tertiaryDao().database, true, false, new IdQuery(5, id, name));
                if (ids.length == 0) {
                    ids = null;
                }
                if (ids != null) {
                    for (int itemId : ids) {
                        arrayList.add(new ItemRef(itemId, 1));
                    }
                }
            } catch (SQLException e3) {
                ErrorReporter.report(e3);
            }
        }
        int size = arrayList.size();
        int i2 = 0;
        while (i2 < size) {
            Object obj = arrayList.get(i2);
            i2++;
            sink.accept((ItemRef) obj);
        }
        return Unit.INSTANCE;
    }

    public CollectIdsTask(Set set, ParserProvider parserProvider, ProviderHolder providerHolder, Database database) {
        // The other arguments go to the base task unchanged, and true and 7 are the same for every
        // instance.
        super(true, parserProvider, providerHolder, database, 7);
        this.entries = set;
    }
}
