package app.launcher

import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class DumpCoroutine : KoinComponent {

    // Fetch sources: 1 = intent, 2 = database, 4 = backend
    suspend fun dumpItems(): StringBuilder {
        val builder = StringBuilder()
        // Repository is resolved from Koin once here and reused for every item, whereas
        // dumpEntries resolves it again on each fetch.
        val repo: Repository = get()
        val allItems = get<ItemSource>().items()
        val iterator = allItems.iterator()
        // Each item adds one block, and an empty source returns an empty builder.
        while (iterator.hasNext()) {
            val item = iterator.next()
            val itemName = item.key.name
            builder.append(item.displayName)
                .append(" (")
                .append(itemName)
                .append("): [Intent: ")
            // The three fetches run one after another, so the intent result is appended before the
            // database and backend are queried.
            val fetch = repo.fetch(itemName, 1)
            builder.append(fetch)
            builder.append("], [Database: ")
            val fetch2 = repo.fetch(itemName, 2)
            builder.append(fetch2)
            builder.append("], [Backend: ")
            val fetch3 = repo.fetch(itemName, 4)
            // Two newlines leave a blank line between item blocks.
            builder.append(fetch3).append("]\n\n")
        }
        return builder
    }

    suspend fun dumpEntries(): StringBuilder {
        val builder = StringBuilder()
        // Only the keys of the default entries are dumped, and their default values are ignored.
        Settings.defaultEntries().keys.forEach { key ->
            val fetch = get<Repository>().fetch(key, 2)
            val fetch2 = get<Repository>().fetch(key, 4)
            builder.append(key)
                .append(": [Local: ")
                .append(fetch)
                .append("], [Backend: ")
                .append(fetch2)
                .append("]\n\n")
        }
        return builder
    }
}
